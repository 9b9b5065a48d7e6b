/*
 * Sets up injection for OffersActivity by hand. The nested subcomponent installs
 * OffersBindingModule, and its factory is bound into the class-keyed injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.offers.OffersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OffersActivitySubcomponentModule.OffersActivitySubcomponent.class)
public abstract class OffersActivitySubcomponentModule {

    /**
     * Private; the class is only a holder for abstract declarations.
     */
    private OffersActivitySubcomponentModule() {

    }

    /**
     * The entry key is OffersActivity.class. Injecting an OffersActivity finds this factory
     * through that key and builds a fresh subcomponent from it.
     */
    @Binds
    @IntoMap
    @ClassKey(OffersActivity.class)
    abstract AndroidInjector.Factory<?> bindOffersActivityInjectorFactory(OffersActivitySubcomponent.OffersActivitySubcomponentBuilder builder);

    @Subcomponent(modules = OffersBindingModule.class)
    public interface OffersActivitySubcomponent extends AndroidInjector<OffersActivity> {

        @Subcomponent.Factory
        interface OffersActivitySubcomponentBuilder extends AndroidInjector.Factory<OffersActivity> {

        }

    }
}
