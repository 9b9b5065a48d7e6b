/*
 * Recycler adapter for the offer list that binds each OfferListItem together with one template
 * shared by all rows. Rows are diffed by key for identity and by equals for content. Clicks on
 * rows that are not headers go to a single listener that OffersListFragment registers.
 */
package com.lanlemex.view.offers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.image.loader.ImageLoader;
import com.lanlemex.databinding.ListItemOfferBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BaseListItem;
import com.lanlemex.view.common.BindingViewHolder;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.offers.model.OfferListItem;

public class OfferListAdapter extends DataBindingListAdapter<OfferListItem, ListItemOfferBinding> {
    /**
     * Only rows bound after setTemplate pick up a new template, because this field is read only in
     * bindItem.
     */
    private Template template;

    @Override
    protected boolean areItemsSame(OfferListItem oldItem, OfferListItem newItem) {
        // If either item or the old key is null, the items count as different, so keyless rows are
        // always treated as new.
        return oldItem != null && newItem != null &&
                oldItem.getKey() != null && oldItem.getKey().equals(newItem.getKey());
    }

    @Override
    protected boolean areContentsSame(OfferListItem oldItem, OfferListItem newItem) {
        // Returns false when the old item is null, even if the new one is also null.
        return oldItem != null && oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(ListItemOfferBinding binding, OfferListItem items) {
        binding.setOfferItem(items);
        binding.setTemplate(template);
    }

    @Override
    protected ListItemOfferBinding createBinding(ViewGroup parent) {
        ListItemOfferBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_offer,
                parent,
                false);

        // Header rows are not clickable
        binding.getRoot().setOnClickListener(v -> {
            // The item is read from the binding at click time, so a recycled row reports the offer
            // it currently shows.
            OfferListItem item = binding.getOfferItem();

            // Clicks before setOnItemClickListener is called are dropped.
            if (item.getType() != BaseListItem.ListItemType.HEADER && listener != null) {
                listener.onItemClick(item);
            }
        });

        return binding;
    }

    @Override
    public void onViewRecycled(@NonNull BindingViewHolder<ListItemOfferBinding> holder) {
        super.onViewRecycled(holder);

        // Cancels the badge image load so an image from the previous offer does not appear in the
        // reused row.
        ImageLoader.getInstance(holder.binding.getRoot().getContext()).clear(holder.binding.badgeView);
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public interface OnItemClickListener {

        void onItemClick(OfferListItem offer);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
