/*
 * Abstract generic base class, typed by T, with no members.
 */
package com.lanlemex.service.base;

public abstract class Resource<T> {
}
