/*
 * Supplies an ImageRepository built by ServicesModule.provideImageRepository from the Images
 * service that imagesProvider yields. The Images service is fetched at each get() and passed
 * straight to the module, and the result is null-checked before it is returned.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.ImageRepository;
import com.dratarel.wsmodule.remote.Images;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagesRepositoryFactory implements Factory<ImageRepository> {
    private final ServicesModule module;

    private final Provider<Images> imagesProvider;

    public ImagesRepositoryFactory(ServicesModule module, Provider<Images> imagesProvider) {
        this.module = module;
        this.imagesProvider = imagesProvider;
    }

    @Override
    public ImageRepository get() {
        return provideRepository(module, imagesProvider.get());
    }

    public static ImagesRepositoryFactory create(
            ServicesModule module, Provider<Images> imagesProvider) {
        return new ImagesRepositoryFactory(module, imagesProvider);
    }

    /**
     * Static entry point for code that already holds an Images instance. Throws
     * NullPointerException with the message below if the module returns null.
     */
    public static ImageRepository provideRepository(ServicesModule instance, Images imageService) {
        return Preconditions.checkNotNull(
                instance.provideImageRepository(imageService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
