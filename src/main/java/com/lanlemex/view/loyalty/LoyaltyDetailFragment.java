/*
 * Detail screen that uses the fragment_loyalty_detail layout to fill in the base class's hooks.
 * createView inflates it and creates the fragment-bound binding and ErrorLogger. bindTemplate sets
 * the template, the item and the icon that toggles the wish list. setFavorite switches the icon
 * and the selected state. No image is loaded on this screen.
 */
package com.lanlemex.view.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.databinding.FragmentLoyaltyDetailBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public class LoyaltyDetailFragment extends LoyaltyBaseDetailFragment {

    private FragmentBoundValue<FragmentLoyaltyDetailBinding> binding;

    /**
     * Stores the item under ARGUMENT_KEY, where readArguments expects it.
     */
    public static Fragment newInstance(LoyaltyItem item) {

        Fragment fragment = new LoyaltyDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_KEY, item);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected View createView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        FragmentLoyaltyDetailBinding detailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_detail, container, false);
        this.binding = new FragmentBoundValue<>(this, detailBinding);
        // Assigned here so the base class's initView finds a non-null presenter.
        this.presenter = new FragmentBoundValue<>(this, new ErrorLogger(LoyaltyDetailFragment.class.getSimpleName()));

        return detailBinding.getRoot();
    }

    @Override
    protected View getRootView() {
        // The header's menu button opens the content menu.
        return binding.getValue().includedHeader.menuButton;
    }

    @Override
    public void showMessage(final String message) {
        showSnackbar(binding.getValue().getRoot(), message);
    }

    @Override
    protected void bindTemplate(final Template template) {
        // The loading LiveData drives the binding's visible flag for as long as this fragment's
        // lifecycle is active.
        viewModel.getLoading().observe(this, selected -> binding.getValue().setVisible(selected));
        binding.getValue().setTemplate(template);
        binding.getValue().setLoyaltyItem(item);
        binding.getValue().iconView.setOnClickListener(v -> toggleWishlist());
    }

    @Override
    protected void setFavorite(boolean selected) {
        binding.getValue().setIcon(selected ? getSelectedIcon() : getIcon());
        // The icon and the selected flag both follow the saved state.
        binding.getValue().setSelected(selected);
    }
}
