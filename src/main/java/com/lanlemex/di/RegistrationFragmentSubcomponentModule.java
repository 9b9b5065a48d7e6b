/*
 * Registers an injector for RegistrationFormFragment. The nested subcomponent has no modules, and
 * its factory is entered in the class-keyed injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.registration.RegistrationFormFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentSubcomponentModule.RegistrationFragmentSubcomponent.class)
public abstract class RegistrationFragmentSubcomponentModule {

    /**
     * Never instantiated; it exists to hold abstract declarations.
     */
    private RegistrationFragmentSubcomponentModule() {

    }

    /**
     * Lookup matches the injected fragment's exact class, so only RegistrationFormFragment itself
     * resolves to this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RegistrationFormFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationFragmentInjectorFactory(RegistrationFragmentSubcomponent.RegistrationFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFormFragment> {

        @Subcomponent.Factory
        interface RegistrationFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegistrationFormFragment> {

        }

    }
}
