/*
 * Declares a subcomponent for PermissionsSettingsFragment and adds its factory to the injector map
 * under that fragment's class, so an injection request for the fragment resolves to this
 * subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.permissions.PermissionsSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PermissionsSettingsModule.PermissionsSettingsSubcomponent.class)
public abstract class PermissionsSettingsModule {

    /**
     * Private because the module only carries annotations for Dagger.
     */
    private PermissionsSettingsModule() {
    }

    /**
     * The key is matched against the instance's exact class, so subclasses are not covered by this
     * entry.
     */
    @Binds
    @ClassKey(PermissionsSettingsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PermissionsSettingsSubcomponent.PermissionsSettingsBuilder builder);

    /**
     * It installs no modules and relies on the parent component's bindings.
     */
    @Subcomponent
    public interface PermissionsSettingsSubcomponent extends AndroidInjector<PermissionsSettingsFragment> {
        @Subcomponent.Factory
        interface PermissionsSettingsBuilder extends AndroidInjector.Factory<PermissionsSettingsFragment> {
        }
    }
}
