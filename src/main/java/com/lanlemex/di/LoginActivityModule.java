/*
 * Declares a LoginActivity subcomponent with LoginFragmentsModule installed, and maps
 * LoginActivity's class to that subcomponent's factory so the activity can be injected by class
 * lookup.
 */
package com.lanlemex.di;

import com.lanlemex.view.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule {

    private LoginActivityModule() {
    }

    /**
     * Binds maps the factory interface directly and Dagger supplies its implementation; repeating
     * this class key in one component fails the build.
     */
    @Binds
    @ClassKey(LoginActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginActivitySubcomponent.LoginActivityBuilder builder);

    @Subcomponent(modules = LoginFragmentsModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        /**
         * create(activity) is inherited from AndroidInjector.Factory and builds a subcomponent for
         * the activity being injected.
         */
        @Subcomponent.Factory
        interface LoginActivityBuilder extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
