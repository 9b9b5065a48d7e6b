/*
 * Sets up RegistrationActivity injection by hand. A nested subcomponent installs
 * RegistrationFragmentsModule, and its factory is bound into the injector map under
 * RegistrationActivity.class.
 */
package com.lanlemex.di;

import com.lanlemex.view.registration.RegistrationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationActivitySubcomponentModule.RegistrationActivitySubcomponent.class)
public abstract class RegistrationActivitySubcomponentModule {

    /**
     * Private and empty; the class carries only abstract binding declarations.
     */
    private RegistrationActivitySubcomponentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(RegistrationActivity.class)
    abstract AndroidInjector.Factory<?> bindRegistrationActivityInjectorFactory(RegistrationActivitySubcomponent.RegistrationActivitySubcomponentBuilder builder);

    @Subcomponent(modules = RegistrationFragmentsModule.class)
    public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {

        @Subcomponent.Factory
        interface RegistrationActivitySubcomponentBuilder extends AndroidInjector.Factory<RegistrationActivity> {

        }

    }
}
