/*
 * Shows the editable shopping list. It gets the activity-scoped ShoppingItemsViewModel, waits for
 * the template, then subscribes to the items and feeds them to a ShoppingListAdapter. The
 * adapter's listener turns row edits, deletions and names into update, delete and add calls on the
 * view model. Each subscription is added to the inherited presenterHolder, and the binding,
 * adapter and error handlers sit in FragmentBoundValue wrappers. toolbarInclude hides while an
 * entry row is open or the list is loading, and shows again once an entry is named or items arrive
 * without a pending row.
 */
package com.lanlemex.view.shoppinglist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentShoppingListBinding;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.shoppinglist.viewmodel.ShoppingItemsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListFragment extends NavigationEventAwareFragment {

    public static ShoppingListFragment newInstance() {
        return new ShoppingListFragment();
    }

    private ShoppingItemsViewModel viewModel;
    private FragmentBoundValue<FragmentShoppingListBinding> bindingHolder;
    private FragmentBoundValue<ShoppingListAdapter> adapterHolder;
    private FragmentBoundValue<ErrorLogger> titleHolder;
    private FragmentBoundValue<SnackbarErrorHandler> inputHolder;

    @Override
    public void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start requests the shopping list background destination.
        navigateTo(NavigationDestination.SHOPPING_LIST_BG);
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentShoppingListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_shopping_list, viewGroup, false);
        bindingHolder = new FragmentBoundValue<>(this, binding);
        // The logger goes to every error-reporting subscription here, while the snackbar handler
        // goes only to the item stream.
        titleHolder = new FragmentBoundValue<>(this, new ErrorLogger(ShoppingListFragment.class.getSimpleName()));
        inputHolder = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) binding.getRoot()));
        return binding.getRoot();
    }

    private void hideKeyboard() {
        // Needs an attached activity and a live binding; the window token comes from the root
        // view.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(bindingHolder.getValue().getRoot().getWindowToken(), 0);
    }

    private void showKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses the activity as the owner, so this fragment shares one view model with
        // ShoppingListActivity.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShoppingItemsViewModel.class);

        adapterHolder = new FragmentBoundValue<>(this, new ShoppingListAdapter(new ShoppingListAdapter.Listener() {
            @Override
            public void onItemChanged(WalletItem item) {
                presenterHolder.getValue().add(updateItem(item));
            }

            @Override
            public void onItemDeleted(WalletItem item) {
                presenterHolder.getValue().add(deleteItem(item));
                // Deleting the last row puts the list back into the loading state and hides the
                // toolbar until items arrive.
                if (adapterHolder.getValue().getItemCount() < 1) {
                    bindingHolder.getValue().setRefreshing(true);
                    setPlaceholderVisible(false);
                }
            }

            @Override
            public void onItemRenamed(WalletItem item, int position) {
                // A null item means an empty title removed the entry row, so nothing is saved. The
                // toolbar returns and the keyboard closes in both cases.
                if (item != null)
                    presenterHolder.getValue().add(saveItemId(item, position));

                setPlaceholderVisible(true);
                hideKeyboard();
            }
        }));

        setupViews();

        // Stays in the loading state until a non-empty item list arrives.
        setPlaceholderVisible(false);
        bindingHolder.getValue().setRefreshing(true);
        presenterHolder.getValue()
                .add(viewModel.loadTemplate()
                        .subscribeWith(new CallbackSubscriber<>(template -> {
                            adapterHolder.getValue().setTemplate(template);
                            bindingHolder.getValue().setTemplate(template);
                            // Items are subscribed only after a template arrives, and each further
                            // template emission adds another item subscription.
                            presenterHolder.getValue().add(subscribeItems());
                        }, () -> {}, () -> {}, titleHolder.getValue())));
    }

    private Disposable updateItem(WalletItem item) {
        // The result and any error go to a CallbackSubscriber built with no callbacks.
        return viewModel.updateItem(item).subscribeWith(new CallbackSubscriber<>());

    }

    private Disposable subscribeItems() {
        return viewModel.getItems().subscribeWith(new CallbackSubscriber<>(items -> {
            // Null or empty lists are ignored, so the loading state stays on. Otherwise the
            // toolbar shows only when no pending entry row was carried over: appendPendingItem
            // returning true hides it.
            if (items != null && items.size()>0) {
                bindingHolder.getValue().setRefreshing(false);
                setPlaceholderVisible(!adapterHolder.getValue().appendPendingItem(items));
            }
        }, () -> {}, () -> {}, titleHolder.getValue(), inputHolder.getValue()));
    }

    private void setPlaceholderVisible(boolean isVisible) {
        // GONE also removes the toolbar from the layout, unlike INVISIBLE.
        bindingHolder.getValue().toolbarInclude.getRoot().setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    private Disposable saveItemId(WalletItem item, int position) {
        // addItem emits the new id, which is written into the row at the position it had when
        // naming finished.
        return viewModel.addItem(item).subscribeWith(new CallbackSubscriber<>(itemId -> {
            adapterHolder.getValue().setItemId(itemId, position);
        }, () -> {}, () -> {}, titleHolder.getValue()));
    }

    private Disposable deleteItem(WalletItem item) {
        return viewModel.deleteItem(item).subscribeWith(new CallbackSubscriber<>());
    }

    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        bindingHolder.getValue().itemList.setHasFixedSize(false);
        bindingHolder.getValue().itemList.setLayoutManager(layoutManager);
        bindingHolder.getValue().itemList.setAdapter(adapterHolder.getValue());
        bindingHolder.getValue().titleText.setOnClickListener((v) -> {
            // Replaces any shown items with a list holding one entry row, then opens the keyboard
            // for its title.
            List<WalletItem> list = new ArrayList<>();
            list.add(WalletItem.createPlaceholder());
            adapterHolder.getValue().setItems(list);
            bindingHolder.getValue().setRefreshing(false);
            setPlaceholderVisible(false);
            showKeyboard();
        });
        bindingHolder.getValue().toolbarInclude.imageView.setOnClickListener(v -> {
            List<WalletItem> list = adapterHolder.getValue().getItems();
            WalletItem placeholder = WalletItem.createPlaceholder();
            // Appends to the adapter's own list in place. clearEditing runs first so no row stays
            // expanded, and refreshAll rebinds every row to drop the edit dimming before the list
            // scrolls to the new last row.
            list.add(placeholder);

            adapterHolder.getValue().clearEditing();
            adapterHolder.getValue().setItems(list);
            adapterHolder.getValue().notifyItemInserted(adapterHolder.getValue().indexOfItem(placeholder));
            adapterHolder.getValue().refreshAll();
            setPlaceholderVisible(false);
            bindingHolder.getValue().itemList.scrollToPosition(adapterHolder.getValue().getItemCount() - 1);
            showKeyboard();
        });

        // The empty state's menu button routes CONTENT_MENU.
        bindingHolder.getValue().emptyStateInclude.menuButton.setOnClickListener(view -> navigateTo(NavigationDestination.CONTENT_MENU));
    }
}
