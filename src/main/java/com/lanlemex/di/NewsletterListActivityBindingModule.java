/*
 * Declares two Dagger Android injectors, one for NewsletterListActivity and one for
 * NewsletterListFragment. The fragment's subcomponent is a sibling of the activity's, not a child
 * of it, so it gets nothing bound inside the activity's subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.newsletter.list.NewsletterListActivity;
import com.lanlemex.newsletter.list.NewsletterListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Wires the {@link NewsletterListActivity} and its {@link NewsletterListFragment}.
 */
@Module
public abstract class NewsletterListActivityBindingModule {

    @ContributesAndroidInjector
    abstract NewsletterListActivity bindNewsletterListActivity();

    @ContributesAndroidInjector
    abstract NewsletterListFragment bindNewsletterListFragment();
}
