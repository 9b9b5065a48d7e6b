/*
 * Immutable holder of a single boolean enabled state, set at construction.
 */
package com.lanlemex.service.holders;

public class FeatureFlag {
    private boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
