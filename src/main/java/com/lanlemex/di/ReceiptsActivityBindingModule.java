/*
 * Registers an injector factory for ReceiptsActivity. Its subcomponent installs
 * ReceiptsFragmentModule, so the receipt detail and list fragments become injectable within that
 * activity.
 */
package com.lanlemex.di;

import com.lanlemex.view.receipts.ReceiptsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiptsActivityBindingModule.ReceiptsActivitySubcomponent.class)
public abstract class ReceiptsActivityBindingModule {

    /**
     * Private constructor; this module is used only for its annotations.
     */
    private ReceiptsActivityBindingModule() {
    }

    /**
     * Looking up ReceiptsActivity.class in the injector map returns this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceiptsActivity.class)
    abstract AndroidInjector.Factory<?> bindReceiptsActivity(ReceiptsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ReceiptsFragmentModule.class)
    public interface ReceiptsActivitySubcomponent extends AndroidInjector<ReceiptsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceiptsActivity> {
        }
    }
}
