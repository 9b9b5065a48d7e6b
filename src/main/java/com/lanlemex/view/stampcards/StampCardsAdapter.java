/*
 * RecyclerView adapter for stamp cards in which at most one card's content is expanded at a time.
 * selectedItem tracks the expanded card, and each holder's content click toggles it and reports
 * the newly expanded card and its position to the listener. The subtitle click clears the
 * selection and reports a delete request with the card's index. setItems replaces the list and
 * expands a lone card. removeItem drops one row.
 */
package com.lanlemex.view.stampcards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.image.loader.ImageLoader;
import com.lanlemex.databinding.ListItemStampCardsBinding;
import com.lanlemex.view.stampcards.model.StampCardItem;

import java.util.List;

public class StampCardsAdapter extends RecyclerView.Adapter<StampCardsAdapter.StampCardViewHolder> {

    private final OnStampCardClickListener listener;
    /**
     * Null until setItems is called; getItemCount reports 0 in that state.
     */
    private List<StampCardItem> items;
    /**
     * The card whose content is currently shown, or null; cards are matched by content id.
     */
    private StampCardItem selectedItem;

    public StampCardsAdapter(OnStampCardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Needs items to be set and the position to be in range; otherwise the List call throws.
     */
    public void removeItem(int adapterPosition) {
        this.items.remove(adapterPosition);
        this.notifyItemRemoved(adapterPosition);
    }

    /**
     * Callbacks raised from row clicks; a null listener simply receives nothing.
     */
    public interface OnStampCardClickListener {
        void onCardSelected(StampCardItem item, int position);

        void onCardDeleteRequested(StampCardItem contentId, int adapterPosition);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public StampCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StampCardViewHolder holder = new StampCardViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_item_stamp_cards, parent, false));
        // Selecting toggles the card's content; only one card is expanded at a time
        holder.getBinding().content.setOnClickListener(view -> {
            // With zero or one card, clicks do nothing, so a lone card that setItems expanded
            // stays expanded.
            if (items != null && items.size() > 1) {
                StampCardItem item = holder.getBinding().getStampCardItem();
                if (selectedItem == null) {
                    item.setContentShown(true);
                    selectedItem = item;
                    if (listener != null) {
                        listener.onCardSelected(item, holder.getAdapterPosition());
                    }
                } else {
                    // Content ids are compared, not object identity. For example, with card 7
                    // expanded, tapping 7 collapses it; tapping 9 collapses 7, expands 9 and
                    // reports 9's position.
                    if (selectedItem.getContentId() == item.getContentId()) {
                        item.setContentShown(false);
                        selectedItem = null;
                    } else {
                        selectedItem.setContentShown(false);
                        item.setContentShown(true);
                        selectedItem = item;
                        if (listener != null) {
                            listener.onCardSelected(item, holder.getAdapterPosition());
                        }
                    }
                }
            }
        });
        holder.getBinding().subtitle.setOnClickListener(view -> {
            // Clearing the selection means the next content click on any card expands it fresh.
            selectedItem = null;
            StampCardItem item = holder.getBinding().getStampCardItem();
            // The index is found by content id in the current list, not by adapter position, and
            // is -1 when the card is no longer there.
            int i = indexOf(item);
            if (listener != null) {
                listener.onCardDeleteRequested(item, i);
            }
        });
        return holder;
    }

    /**
     * Linear scan on content id; it assumes items is non-null.
     */
    private int indexOf(StampCardItem item) {
        int count = items.size();
        for (int i = 0; i < count; ++i) {
            if (items.get(i).getContentId() == item.getContentId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull StampCardViewHolder holder, int position) {
        holder.getBinding().setStampCardItem(items.get(position));
    }

    public void setItems(List<StampCardItem> items) {
        // This mutates the caller's list element, so the caller's card object also shows as
        // expanded.
        if (items != null && items.size() == 1) {
            items.get(0).setContentShown(true);
        }
        this.items = items;
        // Rebinds every row, because the list may have any size or order.
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull StampCardViewHolder holder) {
        super.onViewRecycled(holder);
        // Asks the ImageLoader to clear the badge view before the holder is reused for another
        // card.
        ImageLoader.getInstance(holder.binding.getRoot().getContext()).clear(holder.binding.badge);
    }

    class StampCardViewHolder extends RecyclerView.ViewHolder {

        private ListItemStampCardsBinding binding;

        StampCardViewHolder(ListItemStampCardsBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        public ListItemStampCardsBinding getBinding() {
            return binding;
        }
    }
}
