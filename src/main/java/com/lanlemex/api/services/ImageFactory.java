/*
 * Supplies ImageRepositoryImpl instances for Dagger: get() resolves Images from the provider and
 * wraps it in a new repository, and newInstance does the same with an Images object passed in
 * directly.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Images;

import javax.inject.Provider;

public final class ImageFactory implements Factory<ImageRepositoryImpl> {

    private final Provider<Images> provider;

    public ImageFactory(Provider<Images> provider) {
        this.provider = provider;
    }

    public static ImageFactory create(Provider<Images> provider) {
        return new ImageFactory(provider);
    }

    public static ImageRepositoryImpl newInstance(Images images) {
        return new ImageRepositoryImpl(images);
    }

    @Override
    public ImageRepositoryImpl get() {
        return new ImageRepositoryImpl(provider.get());
    }
}
