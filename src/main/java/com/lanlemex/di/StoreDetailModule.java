/*
 * Declares a subcomponent that injects StoreDetailFragment and registers its factory in the
 * injector map under that fragment's class, where class-based dispatching injection looks it up.
 */
package com.lanlemex.di;

import com.lanlemex.view.stores.detail.StoreDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StoreDetailModule.StoreDetailSubcomponent.class)
public abstract class StoreDetailModule {

    /**
     * Private because the module is abstract and never instantiated.
     */
    private StoreDetailModule() {
    }

    /**
     * The key is matched against the exact runtime class of the fragment.
     */
    @Binds
    @ClassKey(StoreDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(StoreDetailSubcomponent.StoreDetailBuilder builder);

    /**
     * With no modules, only the parent component's bindings are available.
     */
    @Subcomponent
    public interface StoreDetailSubcomponent extends AndroidInjector<StoreDetailFragment> {
        @Subcomponent.Factory
        interface StoreDetailBuilder extends AndroidInjector.Factory<StoreDetailFragment> {
        }
    }
}
