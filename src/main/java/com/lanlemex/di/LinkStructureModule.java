/*
 * Declares a subcomponent that injects LinkStructureFragment and files its factory in the injector
 * map under that fragment's class, so injecting such a fragment goes through this subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.linkstructure.LinkStructureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LinkStructureModule.LinkStructureSubcomponent.class)
public abstract class LinkStructureModule {

    /**
     * Private because the module is abstract and only its annotations are used.
     */
    private LinkStructureModule() {
    }

    @Binds
    @ClassKey(LinkStructureFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(LinkStructureSubcomponent.LinkStructureBuilder builder);

    /**
     * It has no modules of its own, so the fragment draws only on bindings visible from the parent
     * component.
     */
    @Subcomponent
    public interface LinkStructureSubcomponent extends AndroidInjector<LinkStructureFragment> {
        @Subcomponent.Factory
        interface LinkStructureBuilder extends AndroidInjector.Factory<LinkStructureFragment> {
        }
    }
}
