/*
 * Contributes injectors for both receipt fragments, detail and list, to whichever activity
 * subcomponent installs this module.
 */
package com.lanlemex.di;

import com.lanlemex.view.receipts.ReceiptDetailFragment;
import com.lanlemex.view.receipts.ReceiptsListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ReceiptsFragmentModule {
    @ContributesAndroidInjector
    abstract ReceiptDetailFragment contributeReceiptDetailFragment();

    @ContributesAndroidInjector
    abstract ReceiptsListFragment contributeReceiptsListFragment();
}
