package com.lanlemex.di;

/**
 * A marker interface.
 */
public interface AppComponentMarker {
}
