/*
 * Registers injection for RegistrationStatusFragment by binding the factory of a subcomponent
 * without modules into the injector map under that class.
 */
package com.lanlemex.di;

import com.lanlemex.view.registration.RegistrationStatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationStepSubcomponentModule.RegistrationStepSubcomponent.class)
public abstract class RegistrationStepSubcomponentModule {

    /**
     * Private constructor; only the abstract members are used.
     */
    private RegistrationStepSubcomponentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(RegistrationStatusFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationStepInjectorFactory(RegistrationStepSubcomponent.RegistrationStepSubcomponentBuilder builder);

    /**
     * Since it lists no modules, every dependency of RegistrationStatusFragment must already be
     * bound in an enclosing component.
     */
    @Subcomponent
    public interface RegistrationStepSubcomponent extends AndroidInjector<RegistrationStatusFragment> {

        @Subcomponent.Factory
        interface RegistrationStepSubcomponentBuilder extends AndroidInjector.Factory<RegistrationStatusFragment> {

        }

    }
}
