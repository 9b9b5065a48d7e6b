/*
 * Hosts the store-finder screens and routes navigation events to them. onCreate inflates the
 * layout and gets the shared StoresViewModel through the injected factory. It then subscribes to
 * the view model's template; each template is bound to the layout and then sends the screen to the
 * store list. onNavigationEvent turns each destination into one of three things: a fragment change
 * through StoresNavigator, a background change on the left container, or closing the activity.
 * viewModelFactory and navigator are read in onCreate and onNavigationEvent, so both must be
 * injected before onCreate runs.
 */
package com.lanlemex.view.stores;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityStoresBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.webview.WebViewFragment;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.navigation.event.StoresDetailEvent;
import com.lanlemex.view.settings.ImprintFragment;
import com.lanlemex.view.stores.viewmodel.StoresViewModel;

import javax.inject.Inject;

public class StoresActivity extends NavigationEventAwareActivity {

    /**
     * Public so that StoresActivityMembersInjector can assign it directly; navigator below is
     * package-private for the same injector, which sits in this package.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private ActivityStoresBinding binding;
    @Inject
    StoresNavigator navigator;

    /**
     * Kept so onDestroy can dispose the template subscription; its callbacks touch binding and
     * navigator.
     */
    private CallbackSubscriber<Template> subscription;

    /**
     * A plain explicit intent with no extras; the screen takes its data from the view model.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, StoresActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stores);

        // Scoped to this activity, so the list and detail fragments get this same instance when
        // they call ViewModelProviders.of(getActivity(), ...).
        final StoresViewModel storesViewModel = ViewModelProviders.of(this, viewModelFactory).get(StoresViewModel.class);
        subscription = storesViewModel.getTemplate().subscribeWith(new CallbackSubscriber<Template>(
                template -> {
                    binding.setTemplate(template);
                    // The first fragment appears only once a template arrives; every later
                    // template calls showList again, which builds a new StoreListFragment.
                    this.onNavigationEvent(new NavigationEvent(NavigationDestination.STORES_LIST));
                },
                () -> {},
                () -> {},
                new ErrorHandler[]{new ErrorLogger(StoresActivity.class.getSimpleName())}
        ));
    }

    @Override
    protected void onDestroy() {
        // Assumes onCreate assigned subscription, since it is dereferenced without a check.
        subscription.dispose();
        super.onDestroy();
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {
        // Fragments send the *_BG destinations from onStart, as StoreListFragment and
        // StoreDetailFragment do, so the background follows whatever screen is visible.
        switch (event.getDestination()) {
            case STORES_LIST:
                navigator.showList();
                break;
            case STORES_MAP:
                navigator.showMap();
                break;
            case STORES_MAP_LIST:
                navigator.showListAnimated();
                break;
            case STORES_DETAIL:
                // The cast requires STORES_DETAIL events to be StoresDetailEvent instances
                // carrying the chosen shop; a plain NavigationEvent with this destination throws
                // ClassCastException.
                final StoresDetailEvent storesDetailEvent = (StoresDetailEvent) event;
                navigator.showDetail(storesDetailEvent.getShop());
                break;
            case CONTENT_MENU:
                navigator.showScreen(ItemModel.STORE);
                break;
            case INTERNAL_WEB_VIEW_STORE:
                // Same rule as above: INTERNAL_WEB_VIEW_STORE must arrive as an
                // InternalWebViewEvent with a title and a URL.
                final InternalWebViewEvent webViewEvent = (InternalWebViewEvent) event;
                navigator.replaceWithBackStack(WebViewFragment.newInstance(webViewEvent.getTitle(), webViewEvent.getUrl()));
                break;
            case IMPRINT_STORE:
                navigator.replaceWithBackStack(ImprintFragment.newInstance());
                break;
            case CONTENT_MENU_CLICK:
                // Picking from the content menu closes the whole store finder instead of going
                // back to an earlier fragment.
                finish();
                break;
            case STORES_MAP_BG:
            case STORES_LIST_BG:
                // The list and map screens share one presenter value on the binding.
                binding.setPresenter(ItemModel.HOME);
                break;
            case CONTENT_MENU_BG:
                // Scales the content-menu drawable to the left container before fading it in.
                ViewImageUtils.applyBackgroundWithFade(
                        binding.leftContainer,
                        ViewImageUtils.fitFullView(
                                this,
                                ContextCompat.getDrawable(this, R.drawable.bg_content_menu),
                                binding.leftContainer
                        )
                );
                break;
            case STORES_DETAIL_BG:
            case INTERNAL_WEB_VIEW_BG:
            case IMPRINT_BG:
                // The detail, web view and imprint screens clear the left container by fading to a
                // fully transparent color.
                final ColorDrawable transparent = new ColorDrawable();
                transparent.setColor(Color.TRANSPARENT);
                ViewImageUtils.applyBackgroundWithFade(binding.leftContainer, transparent);
                break;
            default:
                break;
        }
    }
}
