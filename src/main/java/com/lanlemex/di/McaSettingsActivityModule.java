/*
 * Declares the subcomponent that injects McaSettingsActivity and registers its factory in the
 * injector map under McaSettingsActivity's class. Fragments covered by SettingsModule2 are then
 * injected from inside that activity's subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.McaSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = McaSettingsActivityModule.McaSettingsActivitySubcomponent.class)
public abstract class McaSettingsActivityModule {

    /**
     * Private because Dagger only reads the annotations of this abstract module.
     */
    private McaSettingsActivityModule() {
    }

    /**
     * The key is the exact runtime class, so a subclass of the activity would not find this
     * factory.
     */
    @Binds
    @ClassKey(McaSettingsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(McaSettingsActivitySubcomponent.McaSettingsActivityBuilder builder);

    /**
     * Includes SettingsModule2, making its fragment injectors children of this
     * activity's subcomponent.
     */
    @Subcomponent(modules = SettingsModule2.class)
    public interface McaSettingsActivitySubcomponent extends AndroidInjector<McaSettingsActivity> {
        /**
         * create(activity) is inherited from AndroidInjector.Factory; Dagger supplies the
         * implementation.
         */
        @Subcomponent.Factory
        interface McaSettingsActivityBuilder extends AndroidInjector.Factory<McaSettingsActivity> {
        }
    }
}
