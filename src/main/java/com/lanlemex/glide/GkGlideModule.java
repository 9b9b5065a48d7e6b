package com.lanlemex.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideRequests and the module
 * Glide loads from it, so Glide.with hands out GlideRequests.
 */
@GlideModule
public final class GkGlideModule extends AppGlideModule {

    // Every setting is made here, none in the manifest.
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
