/*
 * Declares a SilverBonusFragment subcomponent and puts its factory into the injector map keyed by
 * SilverBonusFragment's class, so injecting that fragment goes through this subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.bonus.SilverBonusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SilverBonusModule.SilverBonusSubcomponent.class)
public abstract class SilverBonusModule {

    /**
     * Private because Dagger only uses this module's annotations.
     */
    private SilverBonusModule() {
    }

    /**
     * A second binding for this key in one component is a build error.
     */
    @Binds
    @ClassKey(SilverBonusFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SilverBonusSubcomponent.SilverBonusBuilder builder);

    /**
     * It lists no modules and relies on parent bindings.
     */
    @Subcomponent
    public interface SilverBonusSubcomponent extends AndroidInjector<SilverBonusFragment> {
        @Subcomponent.Factory
        interface SilverBonusBuilder extends AndroidInjector.Factory<SilverBonusFragment> {
        }
    }
}
