/*
 * Declares a PermissionsPagerFragment subcomponent and registers its factory in the injector map
 * keyed by that fragment's class, so injecting the fragment is routed through this subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.permissions.PermissionsPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PermissionsPagerModule.PermissionsPagerSubcomponent.class)
public abstract class PermissionsPagerModule {

    /**
     * Private because Dagger only reads this abstract module.
     */
    private PermissionsPagerModule() {
    }

    @Binds
    @ClassKey(PermissionsPagerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PermissionsPagerSubcomponent.PermissionsPagerBuilder builder);

    /**
     * It has no modules, so only the parent component's bindings reach the fragment.
     */
    @Subcomponent
    public interface PermissionsPagerSubcomponent extends AndroidInjector<PermissionsPagerFragment> {
        /**
         * create(fragment) comes from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface PermissionsPagerBuilder extends AndroidInjector.Factory<PermissionsPagerFragment> {
        }
    }
}
