/*
 * Maps LinkStructureActivity.class to LinkStructureActivitySubcomponent.Factory in the class-keyed
 * injector map. The subcomponent includes LinkStructureFragmentsModule. The fragment injector that
 * module contributes therefore becomes a child of the activity's subcomponent and can use its
 * bindings.
 */
package com.lanlemex.di;

import com.lanlemex.view.linkstructure.LinkStructureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link LinkStructureActivity}.
 */
@Module(subcomponents = LinkStructureActivityModule.LinkStructureActivitySubcomponent.class)
public abstract class LinkStructureActivityModule {
    private LinkStructureActivityModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(LinkStructureActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(LinkStructureActivitySubcomponent.Factory factory);

    /**
     * Including the fragments module here is what places LinkStructureFragment's injector under
     * this activity; without it, that fragment has no injector in this subcomponent.
     */
    @Subcomponent(modules = {LinkStructureFragmentsModule.class})
    public interface LinkStructureActivitySubcomponent extends AndroidInjector<LinkStructureActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LinkStructureActivity> {
        }
    }
}
