/*
 * Declares a UserInformationActivity subcomponent that installs SettingsFragmentsModule, so the
 * UserInformationFragment injector becomes its child. It also maps UserInformationActivity's class
 * to this subcomponent's factory in the injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.UserInformationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInformationActivityModule.UserInformationActivitySubcomponent.class)
public abstract class UserInformationActivityModule {

    /**
     * Private because Dagger only reads the annotations of this abstract module.
     */
    private UserInformationActivityModule() {
    }

    /**
     * A second binding for this class key in one component is a build error.
     */
    @Binds
    @ClassKey(UserInformationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(UserInformationActivitySubcomponent.UserInformationActivityBuilder builder);

    @Subcomponent(modules = SettingsFragmentsModule.class)
    public interface UserInformationActivitySubcomponent extends AndroidInjector<UserInformationActivity> {
        /**
         * create(activity) comes from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface UserInformationActivityBuilder extends AndroidInjector.Factory<UserInformationActivity> {
        }
    }
}
