/*
 * Registers an injector for OfferDetailFragment. The nested subcomponent has no modules, and its
 * factory interface is bound into the class-keyed injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.mainscreen.OfferDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainScreenBottomBarSubcomponentModule.MainScreenBottomBarSubcomponent.class)
public abstract class MainScreenBottomBarSubcomponentModule {

    /**
     * Private and empty, so the class that holds these abstract declarations cannot be created.
     */
    private MainScreenBottomBarSubcomponentModule() {

    }

    /**
     * The map key is OfferDetailFragment.class. Lookup goes by the injected object's exact class,
     * so subclasses are not matched by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(OfferDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindMainScreenBottomBarInjectorFactory(MainScreenBottomBarSubcomponent.MainScreenBottomBarSubcomponentBuilder builder);

    @Subcomponent
    public interface MainScreenBottomBarSubcomponent extends AndroidInjector<OfferDetailFragment> {

        @Subcomponent.Factory
        interface MainScreenBottomBarSubcomponentBuilder extends AndroidInjector.Factory<OfferDetailFragment> {

        }

    }
}
