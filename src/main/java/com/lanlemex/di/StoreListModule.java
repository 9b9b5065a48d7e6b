/*
 * Declares a StoreListFragment subcomponent and maps StoreListFragment's class to its factory in
 * the injector map, so the fragment is injected through this subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.stores.list.StoreListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StoreListModule.StoreListSubcomponent.class)
public abstract class StoreListModule {

    /**
     * Private because only Dagger reads this abstract module.
     */
    private StoreListModule() {
    }

    /**
     * Binding this class key twice in the same component fails the build.
     */
    @Binds
    @ClassKey(StoreListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(StoreListSubcomponent.StoreListBuilder builder);

    /**
     * No modules are listed, so the fragment uses parent bindings.
     */
    @Subcomponent
    public interface StoreListSubcomponent extends AndroidInjector<StoreListFragment> {
        @Subcomponent.Factory
        interface StoreListBuilder extends AndroidInjector.Factory<StoreListFragment> {
        }
    }
}
