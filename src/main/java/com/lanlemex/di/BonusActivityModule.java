/*
 * Declares a BonusActivity subcomponent that installs BonusFragmentsModule, and puts that
 * subcomponent's factory into the injector map keyed by BonusActivity's class, where class-based
 * dispatching injection finds it.
 */
package com.lanlemex.di;

import com.lanlemex.view.bonus.BonusActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BonusActivityModule.BonusActivitySubcomponent.class)
public abstract class BonusActivityModule {

    /**
     * Private because Dagger only reads this abstract module's annotations and never needs an
     * instance.
     */
    private BonusActivityModule() {
    }

    /**
     * A second binding for the same class key in one component is a build error.
     */
    @Binds
    @ClassKey(BonusActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(BonusActivitySubcomponent.BonusActivityBuilder builder);

    @Subcomponent(modules = BonusFragmentsModule.class)
    public interface BonusActivitySubcomponent extends AndroidInjector<BonusActivity> {
        @Subcomponent.Factory
        interface BonusActivityBuilder extends AndroidInjector.Factory<BonusActivity> {
        }
    }
}
