/*
 * Declares a PermissionsActivity subcomponent that installs PermissionsFragmentsModule and
 * registers its factory under PermissionsActivity's class in the injector map. The fragment
 * injectors from that module thus become children of this activity's subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.permissions.PermissionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PermissionsActivityModule.PermissionsActivitySubcomponent.class)
public abstract class PermissionsActivityModule {

    /**
     * Private because the module is abstract and is never constructed.
     */
    private PermissionsActivityModule() {
    }

    /**
     * A second entry for this class key in one component fails the build.
     */
    @Binds
    @ClassKey(PermissionsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PermissionsActivitySubcomponent.PermissionsActivityBuilder builder);

    @Subcomponent(modules = PermissionsFragmentsModule.class)
    public interface PermissionsActivitySubcomponent extends AndroidInjector<PermissionsActivity> {
        @Subcomponent.Factory
        interface PermissionsActivityBuilder extends AndroidInjector.Factory<PermissionsActivity> {
        }
    }
}
