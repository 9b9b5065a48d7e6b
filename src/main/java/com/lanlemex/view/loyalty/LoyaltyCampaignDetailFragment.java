/*
 * Detail screen that uses the campaign layout and fills in the base detail flow. createView
 * inflates the layout and wraps the binding and an ErrorLogger in fragment-bound holders.
 * bindTemplate fills in the item and template, then starts the image load. setFavorite reflects
 * the wish-list state. The expanded flag is true while the image loads and turns false when a
 * bitmap arrives or the third callback runs.
 */
package com.lanlemex.view.loyalty;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.LoyaltyCampaignDetailBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.SubscriptionManager;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public class LoyaltyCampaignDetailFragment extends LoyaltyBaseDetailFragment {

    private FragmentBoundValue<LoyaltyCampaignDetailBinding> binding;

    /**
     * Passes the item under ARGUMENT_KEY for readArguments.
     */
    public static Fragment newInstance(LoyaltyItem item) {

        Fragment fragment = new LoyaltyCampaignDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_KEY, item);
        fragment.setArguments(arguments);

        return fragment;
    }

    private void loadCampaignImage(final LoyaltyItem item){
        binding.getValue().setExpanded(true);

        // The requested width is the image view's current width, which is 0 if the view has not
        // been laid out yet.
        SubscriptionManager.getInstance().add(
                viewModel.loadBitmap(item.getSerialNumber(), binding.getValue().includedHeader.imageView.getWidth())
                        .subscribeWith(new CallbackSubscriber<Bitmap>(
                                image -> {
                                    binding.getValue().includedHeader.imageView.setImageBitmap(image);
                                    binding.getValue().setExpanded(false);
                                },
                                () -> {},
                                () -> {binding.getValue().setExpanded(false);},
                                new ErrorHandler[]{this.presenter.getValue()}
                        )));
    }

    @Override
    protected View createView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        LoyaltyCampaignDetailBinding detailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_campaign_detail, container, false);
        this.binding = new FragmentBoundValue<>(this, detailBinding);
        // presenter is assigned here so that initView can read it.
        this.presenter = new FragmentBoundValue<>(this, new ErrorLogger(LoyaltyCampaignDetailFragment.class.getSimpleName()));

        return detailBinding.getRoot();
    }

    @Override
    protected View getRootView() {
        return binding.getValue().includedContent.menuButton;
    }

    @Override
    protected void bindTemplate(final Template template) {

        binding.getValue().setLoyaltyItem(item);
        binding.getValue().setTemplate(template);
        binding.getValue().setExpanded(false);
        // Removing earlier observers first keeps repeated template emissions from stacking several
        // observers on the same LiveData.
        viewModel.getLoading().removeObservers(this);
        viewModel.getLoading().observe(this, selected -> binding.getValue().setSelected(selected));
        // An unparseable primary text colour makes Color.parseColor throw
        // IllegalArgumentException.
        binding.getValue().includedHeader.progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(template.getPrimaryTextColor())));

        // The image is loaded only when the QR code is not hidden and a serial number exists;
        // otherwise expanded stays false.
        if (!item.isHideQr() && item.getSerialNumber() != null) {
            loadCampaignImage(binding.getValue().getLoyaltyItem());
        }

        binding.getValue().image.setOnClickListener(v -> toggleWishlist());
    }

    @Override
    protected void setFavorite(boolean selected) {
        binding.getValue().setIcon(selected ? getSelectedIcon() : getIcon());
        // The enabled flag always mirrors the saved state.
        binding.getValue().setEnabled(selected);
    }

    @Override
    public void showMessage(final String message) {
        // Shows the message as a snackbar anchored to the layout root.
        showSnackbar(binding.getValue().getRoot(), message);
    }
}
