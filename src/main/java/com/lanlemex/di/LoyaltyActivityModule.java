/*
 * Declares a subcomponent for LoyaltyActivity that installs LoyaltyModule, so the activity's
 * injected members can use LoyaltyModule's bindings. It also maps LoyaltyActivity's class to the
 * subcomponent's factory.
 */
package com.lanlemex.di;

import com.lanlemex.view.loyalty.LoyaltyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoyaltyActivityModule.LoyaltyActivitySubcomponent.class)
public abstract class LoyaltyActivityModule {

    /**
     * Private because only Dagger reads this abstract module.
     */
    private LoyaltyActivityModule() {
    }

    /**
     * Class-based dispatch reaches this subcomponent through this map entry; without it the
     * activity would have no injector.
     */
    @Binds
    @ClassKey(LoyaltyActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(LoyaltyActivitySubcomponent.LoyaltyActivityBuilder builder);

    @Subcomponent(modules = LoyaltyModule.class)
    public interface LoyaltyActivitySubcomponent extends AndroidInjector<LoyaltyActivity> {
        @Subcomponent.Factory
        interface LoyaltyActivityBuilder extends AndroidInjector.Factory<LoyaltyActivity> {
        }
    }
}
