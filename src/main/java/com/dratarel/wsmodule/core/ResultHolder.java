package com.dratarel.wsmodule.core;

/**
 * Carries the result of a request from the background thread to the main thread.
 */
class ResultHolder<T> {
    T value;
}
