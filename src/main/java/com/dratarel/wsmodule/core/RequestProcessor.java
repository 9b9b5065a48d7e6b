/*
 * Pairs a result callback and SOAP envelope with conversion of the raw result.
 */
package com.dratarel.wsmodule.core;

public interface RequestProcessor<A extends a.c.a.c.a_2, T> {
    Response<T> getCallback();

    A getSoapEnvelope();

    Object processResult(A envelope, Object result);
}
