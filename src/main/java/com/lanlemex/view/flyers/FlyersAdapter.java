/*
 * Binds FlyerItem rows to list_item_flyer views through the DataBindingListAdapter base. Items are
 * matched by id and compared by equals for updates, and each row is bound by setting its
 * FlyerItem. A row click forwards the bound item to the listener set with setClickListener.
 */
package com.lanlemex.view.flyers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.databinding.ListItemFlyerBinding;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.flyers.model.FlyerItem;

public class FlyersAdapter extends DataBindingListAdapter<FlyerItem, ListItemFlyerBinding> {

    private OnFlyerClickListener clickListener;

    @Override
    protected boolean areItemsSame(FlyerItem oldItem, FlyerItem newItem) {
        // Two nulls count as different items.
        return oldItem != null && newItem != null && oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsSame(FlyerItem oldItem, FlyerItem newItem) {
        return oldItem != null && oldItem.equals(newItem);
    }

    @Override
    protected ListItemFlyerBinding createBinding(ViewGroup parent) {
        ListItemFlyerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_flyer, parent, false);
        // The listener is read at click time, so a listener set after the rows exist still takes
        // effect, and clicks made before any listener is set are dropped.
        binding.getRoot().setOnClickListener(view -> {
            if (clickListener != null) {
                FlyerItem flyerItem = binding.getFlyerItem();
                clickListener.onFlyerClick(flyerItem);
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(ListItemFlyerBinding binding, FlyerItem item) {
        binding.setFlyerItem(item);
    }

    public void setClickListener(final OnFlyerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnFlyerClickListener {
        void onFlyerClick(FlyerItem flyerItem);
    }
}
