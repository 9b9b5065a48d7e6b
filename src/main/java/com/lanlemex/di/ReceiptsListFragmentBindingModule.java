/*
 * Adds ReceiptsListFragment to the class-keyed injector map with its own subcomponent builder. No
 * modules are listed, so the fragment's dependencies come from the parent component.
 */
package com.lanlemex.di;

import com.lanlemex.view.receipts.ReceiptsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiptsListFragmentBindingModule.ReceiptsListFragmentSubcomponent.class)
public abstract class ReceiptsListFragmentBindingModule {

    /**
     * Private constructor; annotation-only module, never created.
     */
    private ReceiptsListFragmentBindingModule() {
    }

    /**
     * Registering under ReceiptsListFragment.class is what makes that fragment injectable through
     * this path.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceiptsListFragment.class)
    abstract AndroidInjector.Factory<?> bindReceiptsListFragment(ReceiptsListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ReceiptsListFragmentSubcomponent extends AndroidInjector<ReceiptsListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceiptsListFragment> {
        }
    }
}
