/*
 * Puts an injector factory for FingerprintActivity into the class-keyed injector map. The
 * subcomponent behind it installs PinEntryFragmentModule, so pin-entry fragments hosted by the
 * activity are injected through it.
 */
package com.lanlemex.di;

import com.lanlemex.view.fingerprint.FingerprintActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FingerprintActivityBindingModule.FingerprintActivitySubcomponent.class)
public abstract class FingerprintActivityBindingModule {

    /**
     * Private constructor: the module is only read through its annotations and is never
     * instantiated.
     */
    private FingerprintActivityBindingModule() {
    }

    /**
     * The subcomponent builder is the map value, so a lookup under FingerprintActivity.class
     * yields this builder.
     */
    @Binds
    @IntoMap
    @ClassKey(FingerprintActivity.class)
    abstract AndroidInjector.Factory<?> bindFingerprintActivity(FingerprintActivitySubcomponent.Builder builder);

    @Subcomponent(modules = PinEntryFragmentModule.class)
    public interface FingerprintActivitySubcomponent extends AndroidInjector<FingerprintActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FingerprintActivity> {
        }
    }
}
