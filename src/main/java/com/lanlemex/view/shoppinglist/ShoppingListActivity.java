/*
 * Hosts the shopping list screen. On creation it binds the layout and fetches the template from a
 * ShoppingItemsViewModel scoped to this activity. For each template emitted, it stores the
 * template in the binding and routes a SHOPPING_LIST event, which shows the list fragment.
 * onNavigationEvent is the one switch that turns navigation events into fragment swaps through the
 * injected navigator, background fades on the content frame, or finishing the activity. The view
 * model factory and navigator must be injected before onCreate and the template callback read
 * them.
 */
package com.lanlemex.view.shoppinglist;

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
import com.lanlemex.databinding.ActivityShoppingListBinding;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.settings.ImprintFragment;
import com.lanlemex.view.shoppinglist.viewmodel.ShoppingItemsViewModel;
import com.lanlemex.webview.WebViewFragment;

import javax.inject.Inject;

public class ShoppingListActivity extends NavigationEventAwareActivity {
    /**
     * Explicit intent with no extras; the screen reads no arguments.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ShoppingListActivity.class);
    }

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    ShoppingListNavigator navigator;
    private ActivityShoppingListBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_list);

        // Scoped to this activity, so ShoppingListFragment, which also asks ViewModelProviders
        // with its activity, gets this same instance.
        ShoppingItemsViewModel model = ViewModelProviders.of(this, viewModelFactory).get(ShoppingItemsViewModel.class);
        model.loadTemplate().subscribeWith(new CallbackSubscriber<>(
                template -> {
                    binding.setTemplate(template);
                    // Runs for every emitted template, so a re-emission replaces the list fragment
                    // with a new one.
                    onNavigationEvent(new NavigationEvent(NavigationDestination.SHOPPING_LIST));
                },() -> {}, () -> {}, new ErrorLogger("")
        ));

    }

    @Override
    public void onNavigationEvent(NavigationEvent navigationEvent) {
        // Destinations without a case here are ignored.
        switch (navigationEvent.getDestination()) {
            case SHOPPING_LIST_BG:
                // Sets the binding's viewModel variable to ItemModel.HOME.
                binding.setViewModel(ItemModel.HOME);
                break;
            case SHOPPING_LIST:
                navigator.showShoppingList();
                break;
            case IMPRINT_SHOPPING_LIST:
                navigator.replaceWithBackStack(ImprintFragment.newInstance());
                break;
            case IMPRINT_BG:
            case INTERNAL_WEB_VIEW_BG:
                ColorDrawable colorDrawable = new ColorDrawable();
                // ARGB colour 0 is fully transparent, so the frame fades to no visible background.
                colorDrawable.setColor(0);
                ViewImageUtils.applyBackgroundWithFade(binding.contentFrame, colorDrawable);
                break;
            case INTERNAL_WEB_VIEW_SHOPPING_LIST:
                // The cast requires every event with this destination to be an
                // InternalWebViewEvent; any other type throws ClassCastException.
                InternalWebViewEvent internalWebViewEvent = (InternalWebViewEvent) navigationEvent;
                navigator.replaceWithBackStack(WebViewFragment.newInstance(internalWebViewEvent.getTitle(), internalWebViewEvent.getUrl()));
                break;
            case CONTENT_MENU_CLICK:
                // A content-menu click leaves the screen by finishing the activity.
                finish();
                break;
            case CONTENT_MENU:
                // Selects the shopping list screen before showing its fragment again.
                navigator.showScreen(ItemModel.SHOPPING_LIST);
                navigator.showShoppingList();
                break;
            case CONTENT_MENU_BG:
                // Passes the content-menu drawable and the frame to fitFullView and fades the
                // result in.
                ViewImageUtils.applyBackgroundWithFade(binding.contentFrame, ViewImageUtils.fitFullView(this,
                        ContextCompat.getDrawable(this, R.drawable.bg_content_menu),
                        binding.contentFrame));
                break;
        }
    }
}
