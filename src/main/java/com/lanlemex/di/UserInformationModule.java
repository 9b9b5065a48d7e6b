/*
 * Declares a subcomponent for UserInformationFragment and registers its factory in the injector
 * map keyed by that fragment's class, so class-based dispatch injects the fragment through it.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.UserInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInformationModule.UserInformationSubcomponent.class)
public abstract class UserInformationModule {

    /**
     * Private because this abstract module is never instantiated.
     */
    private UserInformationModule() {
    }

    /**
     * The key names UserInformationFragment, and the lookup matches that exact runtime class.
     */
    @Binds
    @ClassKey(UserInformationFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(UserInformationSubcomponent.UserInformationBuilder builder);

    /**
     * It has no modules and draws on the parent component's bindings.
     */
    @Subcomponent
    public interface UserInformationSubcomponent extends AndroidInjector<UserInformationFragment> {
        @Subcomponent.Factory
        interface UserInformationBuilder extends AndroidInjector.Factory<UserInformationFragment> {
        }
    }
}
