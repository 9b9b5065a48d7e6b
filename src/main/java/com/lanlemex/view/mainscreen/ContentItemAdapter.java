/*
 * Binds ItemModel entries to list_item_content rows and forwards clicks on either the button or
 * the text to an ItemClickListener with that row's current model. Rows whose item has an icon get
 * a fixed height when a positive one was supplied. Rows without an icon get back the layout params
 * recorded when they were inflated, plus a menu text style and typeface. Recycled rows are
 * restyled on every bind, so both branches must reset what the other may have changed.
 */
package com.lanlemex.view.mainscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.databinding.ListItemContentBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.common.callbacks.ItemModel;

import java.util.Map;
import java.util.WeakHashMap;

public class ContentItemAdapter extends DataBindingListAdapter<ItemModel, ListItemContentBinding> {

    private ItemClickListener listener;
    private Template template;
    /**
     * Only a positive height is applied to rows. The constructor always overwrites the -1 start
     * value.
     */
    private int height = -1;
    /**
     * Layout params each root view had when inflated, restored for untyped items.
     */
    private final Map<View, ViewGroup.LayoutParams> inflatedParams = new WeakHashMap<>();

    public interface ItemClickListener {
        void onItemClicked(ItemModel model);
    }

    public ContentItemAdapter(ItemClickListener listener, Template template, int height) {
        super();
        this.listener = listener;
        this.template = template;
        this.height = height;
    }

    @Override
    protected ListItemContentBinding createBinding(ViewGroup parent) {
        ListItemContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_content, parent, false);
        // The params are recorded before any bindItem call can replace them, so untyped items can
        // restore the original size later. The WeakHashMap drops an entry once its root view is no
        // longer referenced.
        inflatedParams.put(binding.getRoot(), binding.getRoot().getLayoutParams());
        // The model is read from the binding at click time, so a recycled row reports the item it
        // was last bound to, not the one it was created for.
        binding.contentButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClicked(binding.getModel());
            }
        });
        binding.contentText.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClicked(binding.getModel());
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(ListItemContentBinding binding, ItemModel item) {
        // Rows are recycled between item kinds, so each branch resets the root's size. When the
        // height is not positive, an icon row keeps whatever params it already has.
        if (item.getIconResId() != null) {
            if (height > 0) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height);

                binding.getRoot().setLayoutParams(layoutParams);
            }
        } else {
            binding.getRoot().setLayoutParams(inflatedParams.get(binding.getRoot()));
        }

        // Forced visible on every bind so a recycled row never inherits another visibility.
        binding.getRoot().setVisibility(View.VISIBLE);

        binding.setModel(item);
        binding.setTemplate(template);

        // Items without a content type use the menu text style
        if (item.getIconResId() == null) {
            // The style is applied before the asset typeface, so the custom typeface is not
            // replaced by the appearance's font.
            TextViewCompat.setTextAppearance(binding.contentText, R.style.Theme_TextView_ContentItemList);
            binding.contentText.setTypefaceFromAssetPath(binding.getRoot().getContext().getString(R.string.contentItemMenu));
        }
    }

    @Override
    protected boolean areItemsSame(ItemModel oldItem, ItemModel newItem) {
        // Identity uses the same equals check as content, so an item counts as the same only when
        // it is fully equal.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsSame(ItemModel oldItem, ItemModel newItem) {
        return oldItem.equals(newItem);
    }
}
