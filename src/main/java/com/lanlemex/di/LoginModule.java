/*
 * Declares a LoginFragment subcomponent with no modules and registers its factory in the injector
 * map under LoginFragment's class.
 */
package com.lanlemex.di;

import com.lanlemex.view.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginModule.LoginSubcomponent.class)
public abstract class LoginModule {

    /**
     * Private because Dagger never instantiates a module that holds only abstract bindings.
     */
    private LoginModule() {
    }

    /**
     * The key must match the fragment's exact runtime class, or the lookup will not find this
     * factory.
     */
    @Binds
    @ClassKey(LoginFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginSubcomponent.LoginBuilder builder);

    @Subcomponent
    public interface LoginSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface LoginBuilder extends AndroidInjector.Factory<LoginFragment> {
        }
    }
}
