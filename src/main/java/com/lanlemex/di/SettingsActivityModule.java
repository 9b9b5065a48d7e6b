/*
 * Registers an injector for SettingsListFragment. A subcomponent with no modules of its own has
 * its factory entered in the class-keyed injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.template.SettingsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsActivityModule.SettingsActivitySubcomponent.class)
public abstract class SettingsActivityModule {

    /**
     * Private; the class only carries abstract declarations.
     */
    private SettingsActivityModule() {

    }

    /**
     * The map key decides which injected class this factory serves; here it is
     * SettingsListFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsListFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsActivityInjectorFactory(SettingsActivitySubcomponent.SettingsActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsListFragment> {

        @Subcomponent.Factory
        interface SettingsActivitySubcomponentBuilder extends AndroidInjector.Factory<SettingsListFragment> {

        }
    }
}
