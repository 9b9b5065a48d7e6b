/*
 * Builds MapViewModelFactory instances for Dagger. get() reads the creators map from its provider
 * and wraps it in a new factory, while the static helpers build either this provider or a factory
 * directly from a given map.
 */
package com.lanlemex.view.common;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MapViewModelFactoryProvider implements Factory<MapViewModelFactory> {
    private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

    public MapViewModelFactoryProvider(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public static MapViewModelFactoryProvider create(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
        return new MapViewModelFactoryProvider(creatorsProvider);
    }

    public static MapViewModelFactory proxyMapViewModelFactory(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
        return new MapViewModelFactory(creators);
    }

    @Override
    public MapViewModelFactory get() {
        // Each call builds a new instance and reads the map provider again.
        return new MapViewModelFactory(creatorsProvider.get());
    }
}
