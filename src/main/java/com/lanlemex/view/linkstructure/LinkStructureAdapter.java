/*
 * RecyclerView adapter for link items, built on DataBindingListAdapter. Items are matched by id
 * and compared by equals when the list changes. Each row binding gets the template once, when it
 * is created, and its item on every bind. A row click reports whatever item is bound to that row
 * at click time.
 */
package com.lanlemex.view.linkstructure;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.image.loader.ImageLoader;
import com.lanlemex.databinding.ListItemLinkStructureBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BindingViewHolder;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.linkstructure.model.LinkStructureItem;

public class LinkStructureAdapter extends DataBindingListAdapter<LinkStructureItem, ListItemLinkStructureBinding> {

    /**
     * It may be null, in which case row clicks are ignored.
     */
    private OnItemClickListener2 itemClickListener;
    private Template template;

    public interface OnItemClickListener2 {
        void onItemClick(LinkStructureItem linkStructureItem);
    }

    public LinkStructureAdapter(OnItemClickListener2 clickListener, Template template) {
        this.itemClickListener = clickListener;
        this.template = template;
    }

    @Override
    protected boolean areItemsSame(LinkStructureItem oldItem, LinkStructureItem newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsSame(LinkStructureItem oldItem, LinkStructureItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected ListItemLinkStructureBinding createBinding(ViewGroup parent) {
        ListItemLinkStructureBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_link_structure,
                parent,
                false);
        // The listener reads the item from the binding at click time rather than capturing it,
        // because a recycled row shows a different item.
        binding.getRoot().setOnClickListener(
                v -> {
                    LinkStructureItem linkStructureItem = binding.getLinkStructureItem();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(linkStructureItem);
                    }
                }
        );
        // The template is fixed when the adapter is constructed and is set on every newly created
        // row.
        binding.setTemplate(template);
        return binding;
    }

    @Override
    public void onViewRecycled(@NonNull BindingViewHolder<ListItemLinkStructureBinding> holder) {
        super.onViewRecycled(holder);
        // Tells the image loader to clear the iconFirst view when its row is recycled, before the
        // row is bound to another item.
        ImageLoader.getInstance(holder.binding.getRoot().getContext()).clear(holder.binding.iconFirst);
    }

    @Override
    protected void bindItem(ListItemLinkStructureBinding binding, LinkStructureItem linkStructureItem) {
        binding.setLinkStructureItem(linkStructureItem);
    }
}
