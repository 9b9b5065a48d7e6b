/*
 * Makes ReceiptDetailFragment injectable by placing its subcomponent builder in the class-keyed
 * injector map. The subcomponent declares no modules and draws only on parent bindings.
 */
package com.lanlemex.di;

import com.lanlemex.view.receipts.ReceiptDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiptDetailFragmentBindingModule.ReceiptDetailFragmentSubcomponent.class)
public abstract class ReceiptDetailFragmentBindingModule {

    /**
     * Private constructor; the abstract module is never instantiated.
     */
    private ReceiptDetailFragmentBindingModule() {
    }

    /**
     * Key and value pair the fragment class with the builder that creates its per-instance
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceiptDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindReceiptDetailFragment(ReceiptDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ReceiptDetailFragmentSubcomponent extends AndroidInjector<ReceiptDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceiptDetailFragment> {
        }
    }
}
