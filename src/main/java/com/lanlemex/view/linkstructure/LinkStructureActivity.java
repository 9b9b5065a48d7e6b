/*
 * Hosts the link-structure screen. onCreate inflates the layout and fetches the template from the
 * activity-scoped LinkStructureViewModel; once the template arrives, it binds it and sends itself
 * a LINKS_STRUCTURES event, which places the list fragment. onNavigationEvent is where events from
 * the fragments end up: it swaps fragments through the navigator, changes the container background
 * or finishes the activity. webViewOpen and linkFragment together decide whether a back press goes
 * to the list's own level history or to default handling.
 */
package com.lanlemex.view.linkstructure;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.LinkStructureBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.webview.WebViewFragment;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.linkstructure.viewmodel.LinkStructureViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.settings.ImprintFragment;

import javax.inject.Inject;

public class LinkStructureActivity extends NavigationEventAwareActivity {

    @Inject
    LinkStructureNavigator navigator;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    private LinkStructureFragment linkFragment;

    private LinkStructureBinding binding;

    /**
     * Set to true by IMPRINT_BG and INTERNAL_WEB_VIEW_BG and reset by LINKS_STRUCTURES_BG, which
     * LinkStructureFragment posts from onStart each time the list becomes visible again.
     */
    private boolean webViewOpen = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, LinkStructureActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_link_structure);


        // The provider is scoped to this activity, and LinkStructureFragment asks for the same
        // class from getActivity(), so both share one view model instance.
        BaseViewModel viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(LinkStructureViewModel.class);

        disposables.add(
                viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<Template>(
                        template -> {
                            binding.setTemplate(template);
                            // The list is placed only after a template has arrived. If
                            // fetchTemplate emits again, createFragment reuses a list already
                            // shown in the container instead of creating a new one.
                            onNavigationEvent(new NavigationEvent(NavigationDestination.LINKS_STRUCTURES));
                        },
                        () -> {
                        },
                        () -> {
                        },
                        new ErrorLogger(LinkStructureActivity.class.getSimpleName())
                ))
        );
    }

    private void clearBackground() {
        ColorDrawable bg = new ColorDrawable();
        // Color 0 is fully transparent, so the web view or imprint shows without the menu or list
        // background behind it.
        bg.setColor(0);
        binding.linkContainer.setBackground(bg);
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {
        switch (event.getDestination()) {
            case LINKS_STRUCTURES:
                // The reference is kept so that onBackPressed can offer back presses to the list.
                linkFragment = (LinkStructureFragment) navigator.createFragment();
                break;
            case CONTENT_MENU:
                navigator.showScreen(ItemModel.LINKS_STRUCTURES);
                break;
            case CONTENT_MENU_CLICK:
                finish();
                break;
            case INTERNAL_WEB_VIEW_LINKS_STRUCTURES:
                // The cast relies on events for this destination being InternalWebViewEvents,
                // which is the type the list fragment sends for them.
                InternalWebViewEvent webViewEvent = (InternalWebViewEvent) event;
                WebViewFragment fragment = (WebViewFragment) WebViewFragment.newInstance(webViewEvent.getTitle(), webViewEvent.getUrl());
                navigator.replaceWithBackStack(fragment);
                break;
            case IMPRINT_LINKS_STRUCTURES:
                ImprintFragment imprint = ImprintFragment.newInstance();
                navigator.replaceWithBackStack(imprint);
                break;
            case LINKS_STRUCTURES_BG:
                this.webViewOpen = false;
                binding.setViewStyle(ItemModel.HOME);
                break;
            case CONTENT_MENU_BG:
                // Scales the content-menu drawable to the container's size and fades it in as the
                // new background.
                ViewImageUtils.applyBackgroundWithFade(
                        binding.linkContainer,
                        ViewImageUtils.fitFullView(
                                this,
                                ContextCompat.getDrawable(this, R.drawable.bg_content_menu),
                                binding.linkContainer
                        )
                );
                break;
            case IMPRINT_BG:
            case INTERNAL_WEB_VIEW_BG:
                this.webViewOpen = true;
                clearBackground();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Short-circuit order matters: isBackHandled, which also changes the fragment's scroll
        // flag, is called only when no web view or imprint is open and the list exists. Default
        // back handling runs when the list reports no earlier level to return to.
        if (webViewOpen || linkFragment == null || !linkFragment.isBackHandled()) {
            super.onBackPressed();
        }
    }
}
