/*
 * Class with no fields or methods; it holds nothing.
 */
package com.lanlemex.service.holders;

public class EmptyHolder {
}
