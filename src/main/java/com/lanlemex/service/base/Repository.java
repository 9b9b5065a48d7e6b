/*
 * Marker interface with no methods, which the repository interfaces here extend.
 */
package com.lanlemex.service.base;

public interface Repository {
}
