/*
 * Lets Dagger inject ReceiptsActivity through a subcomponent that also installs
 * ReceiptsFragmentModule.
 */
package com.lanlemex.di;

import com.lanlemex.view.receipts.ReceiptsActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ReceiptsModule {

    @ContributesAndroidInjector(modules = {ReceiptsFragmentModule.class})
    abstract ReceiptsActivity contributeReceiptsActivity();

}
