/*
 * Shows one retailer shop and lets the user call it or choose it as the default. newInstance
 * stores the shop in the arguments as a Parcelable, and initView reads it back. initView binds it
 * along with the template from the activity-shared StoresViewModel and wires the address and
 * action buttons. Choosing the shop calls saveDefaultShop: success closes the whole activity,
 * failure shows a snackbar. Every subscription goes into presenterHolder.
 */
package com.lanlemex.view.stores.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.StoreDetailsBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.glide.IntentLauncher;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.stores.viewmodel.StoresViewModel;

public class StoreDetailFragment extends NavigationEventAwareFragment {

    /**
     * Arguments key for the parcelable RetailerShopEntity; createArguments writes it and
     * getRetailerShopEntity reads it back.
     */
    public final static String RETAILER_SHOP_KEY = "RETAILER_SHOP_KEY";
    private FragmentBoundValue<StoreDetailsBinding> binding;

    public static Fragment newInstance(RetailerShopEntity shop) {
        StoreDetailFragment fragment = new StoreDetailFragment();
        fragment.setArguments(createArguments(shop));
        return fragment;
    }

    protected static Bundle createArguments(RetailerShopEntity shop) {
        final Bundle args = new Bundle();
        args.putParcelable(RETAILER_SHOP_KEY, shop);
        return args;
    }

    /**
     * Throws IllegalArgumentException when the fragment was built without the newInstance
     * arguments, so the problem shows during view setup rather than as a null shop later.
     */
    private RetailerShopEntity getRetailerShopEntity() {
        final Bundle arguments = getArguments();
        if (arguments == null || !arguments.containsKey(RETAILER_SHOP_KEY))
            throw new IllegalArgumentException(StoreDetailFragment.class.getSimpleName() + " needs to be " +
                    "initialized with Arguments");

        return arguments.getParcelable(RETAILER_SHOP_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks the host to fade the left container to transparent each time the detail becomes
        // visible.
        navigateTo(NavigationDestination.STORES_DETAIL_BG);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final StoreDetailsBinding fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_details, container, false);

        this.binding = new FragmentBoundValue<>(this, fragmentBinding);
        return fragmentBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        final RetailerShopEntity store = getRetailerShopEntity();
        final ErrorLogger tracker = new ErrorLogger(StoreDetailFragment.class.getSimpleName());
        // Activity-scoped, so this is the same view model the host and the list use, and its
        // template stream styles this view too.
        final StoresViewModel storesViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(StoresViewModel.class);

        presenterHolder.getValue().add(storesViewModel.getTemplate().subscribeWith(new CallbackSubscriber<Template>(
                template -> binding.getValue().setTemplate(template),
                () -> {},
                () -> {},
                new ErrorHandler[]{tracker})));

        // Tapping the address dials the shop's phone; a null or empty number makes the tap do
        // nothing.
        binding.getValue().addressView.setOnClickListener(v -> {
            final String phone = store.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                IntentLauncher.dial(getContext(), phone);
            }
        });

        binding.getValue().actionButton.setOnClickListener(view -> {
            // saveDefaultShop emits a boolean. True finishes the activity and leaves the store
            // finder; false keeps the user here with the Shop_select_error snackbar.
            presenterHolder.getValue().add(storesViewModel
                    .saveDefaultShop(store)
                    .subscribe(success -> {
                        if (success) {
                            getActivity().finish();
                        } else {
                            showSnackbar(binding.getValue().getRoot(), getString(R.string.Shop_select_error));
                        }
                    })
            );
        });

        // The shop is bound directly, while the template arrives separately through the
        // subscription above.
        binding.getValue().setStore(store);
    }
}
