package com.dratarel.wsmodule.core;

/**
 * Callback of an asynchronous service call. It receives the call's outcome as a ServiceResult.
 */
public interface Response<T> {
    void onFinished(ServiceResult<T> serviceResult);
}
