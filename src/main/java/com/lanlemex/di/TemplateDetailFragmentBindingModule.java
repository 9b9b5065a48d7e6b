package com.lanlemex.di;

import com.lanlemex.view.settings.template.TemplateDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers TemplateDetailFragment's injector builder under its exact class. The subcomponent
 * declares no modules, so everything injected comes from parent bindings.
 */
@Module(subcomponents = TemplateDetailFragmentBindingModule.TemplateDetailFragmentSubcomponent.class)
public abstract class TemplateDetailFragmentBindingModule {

    /**
     * Never instantiated; only the abstract binding is read.
     */
    private TemplateDetailFragmentBindingModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(TemplateDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindTemplateDetailFragment(TemplateDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface TemplateDetailFragmentSubcomponent extends AndroidInjector<TemplateDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TemplateDetailFragment> {
        }
    }
}
