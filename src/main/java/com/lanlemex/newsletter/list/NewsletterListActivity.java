/*
 * Activity that hosts NewsletterListFragment in a container built in code and answers its
 * fragments' navigation events. The list is added only on first creation. A newsletter-open event
 * swaps in WebViewFragment through FragmentNavigator on the same container.
 */
package com.lanlemex.newsletter.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.webview.WebViewFragment;

/**
 * Hosts the newsletter list; an opened newsletter (NEWS_LIST with its portal URL) goes into the web view on the
 * back stack, so back returns to the list.
 */
public class NewsletterListActivity extends NavigationEventAwareActivity {

    private FragmentNavigator navigator;

    public static Intent createIntent(Context context) {
        return new Intent(context, NewsletterListActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs this id, because both the fragment transaction and FragmentNavigator
        // address fragments by it.
        container.setId(R.id.container);
        setContentView(container);
        navigator = new FragmentNavigator(R.id.container, getSupportFragmentManager());
        // After recreation the fragment manager restores the list fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, NewsletterListFragment.newInstance()).commit();
        }
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {
        // Both checks are needed before the cast: other destinations, and NEWS_LIST events that
        // are not web-view events, are ignored.
        if (event.getDestination() == NavigationDestination.NEWS_LIST && event instanceof InternalWebViewEvent) {
            InternalWebViewEvent webViewEvent = (InternalWebViewEvent) event;
            navigator.replaceWithBackStack(WebViewFragment.newInstance(webViewEvent.getTitle(), webViewEvent.getUrl()));
        }
    }
}
