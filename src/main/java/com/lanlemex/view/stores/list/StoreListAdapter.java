/*
 * Renders StoreItem rows through data binding and reports taps on them. Two items count as the
 * same row when their storeId matches, and as unchanged when StoreItem.equals holds. Each row is
 * bound with the adapter's current template and its own item. A tap on a row's content layout
 * passes that item's RetailerShop to the click listener, if one is set.
 */
package com.lanlemex.view.stores.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.databinding.ListItemStoresBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.stores.model.StoreItem;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

public class StoreListAdapter extends DataBindingListAdapter<StoreItem, ListItemStoresBinding> {

    private Template template;
    private StoreClickListener clickListener;

    @Override
    protected boolean areItemsSame(StoreItem oldItem, StoreItem newItem) {
        return oldItem.getStoreId().equals(newItem.getStoreId());
    }

    @Override
    protected boolean areContentsSame(StoreItem oldItem, StoreItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected ListItemStoresBinding createBinding(ViewGroup parent) {
        final ListItemStoresBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_stores,
                        parent,
                        false);

        binding.contentLayout.setOnClickListener(v -> {
            // The item is read from the binding at tap time, so a recycled row reports the store
            // it currently shows, not the one it was created for.
            final StoreItem storeItem = binding.getStore();

            // With no listener set, taps are ignored.
            if (clickListener != null) {
                clickListener.onStoreClick(storeItem.getRetailerShop());
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(ListItemStoresBinding holder, StoreItem item) {
        // The template is applied when a row binds, so setTemplate only reaches rows bound after
        // it is called.
        holder.setTemplate(template);
        holder.setStore(item);
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public void setClickListener(StoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface StoreClickListener {
        void onStoreClick(RetailerShop shop);
    }
}
