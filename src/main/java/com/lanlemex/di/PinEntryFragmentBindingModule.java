/*
 * Registers an injector factory for PinEntryFragment under its class key. The subcomponent has no
 * modules, so it relies on bindings from whichever component installs this module.
 */
package com.lanlemex.di;

import com.lanlemex.view.fingerprint.PinEntryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PinEntryFragmentBindingModule.PinEntryFragmentSubcomponent.class)
public abstract class PinEntryFragmentBindingModule {

    /**
     * Private constructor; this module is only read for its declarations.
     */
    private PinEntryFragmentBindingModule() {
    }

    /**
     * A lookup under PinEntryFragment.class returns this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ClassKey(PinEntryFragment.class)
    abstract AndroidInjector.Factory<?> bindPinEntryFragment(PinEntryFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PinEntryFragmentSubcomponent extends AndroidInjector<PinEntryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PinEntryFragment> {
        }
    }
}
