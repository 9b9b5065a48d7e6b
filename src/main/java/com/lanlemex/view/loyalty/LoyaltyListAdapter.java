/*
 * Adapts LoyaltyItem values to data-bound rows through the DataBindingListAdapter base. Rows are
 * identified by key and compared by equals for updates. Each bound row receives its item and the
 * adapter-wide template, and taps go to a single listener. Header rows ignore taps. When a row is
 * recycled, its thumbnail is cleared through ImageLoader.
 */
package com.lanlemex.view.loyalty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.image.loader.ImageLoader;
import com.lanlemex.databinding.ListItemLoyaltyBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BaseListItem;
import com.lanlemex.view.common.BindingViewHolder;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public class LoyaltyListAdapter extends DataBindingListAdapter<LoyaltyItem, ListItemLoyaltyBinding> {

    private Template template;
    private LoyaltyListAdapter.OnItemClickListener clickListener;

    @Override
    protected boolean areItemsSame(LoyaltyItem oldItem, LoyaltyItem newItem) {
        // Two items with the same key count as the same row even if other fields differ;
        // areContentsSame then compares them with equals.
        return oldItem.getKey().equals(newItem.getKey());
    }

    @Override
    protected boolean areContentsSame(LoyaltyItem oldItem, LoyaltyItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected ListItemLoyaltyBinding createBinding(final ViewGroup parent) {
        ListItemLoyaltyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_loyalty, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            // The item is read from the binding at click time, so a reused view reports the item
            // it currently shows.
            final LoyaltyItem item = binding.getLoyaltyItem();

            // Header rows and a missing listener both swallow the tap.
            if (item.getType() != BaseListItem.ListItemType.HEADER && clickListener != null) {
                clickListener.onItemClick(item);
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(final ListItemLoyaltyBinding binding, final LoyaltyItem item) {
        binding.setLoyaltyItem(item);
        // A template set later reaches only rows bound after that point.
        binding.setTemplate(template);
    }

    @Override
    public void onViewRecycled(@NonNull final BindingViewHolder<ListItemLoyaltyBinding> holder) {
        super.onViewRecycled(holder);
        // Clears thumbView through ImageLoader when the holder is recycled, before it shows
        // another item.
        ImageLoader.getInstance(holder.binding.getRoot().getContext()).clear(holder.binding.thumbView);
    }

    public void setTemplate(final Template template) {
        this.template = template;
    }

    /**
     * Only one listener is kept; setting a new one replaces the old.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(LoyaltyItem loyaltyItem);
    }
}
