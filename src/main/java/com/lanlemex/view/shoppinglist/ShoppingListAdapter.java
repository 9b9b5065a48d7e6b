/*
 * Binds WalletItem rows and keeps the editing state. At most one item, editingItem, is expanded,
 * and its id decides which row shows the edit controls at full opacity while the others dim. Row
 * clicks toggle used, expand or collapse, delete, step sourceType or finish naming an entry row.
 * Each then rebinds the touched positions and reports to the Listener, which persists the change.
 * A pinned row is treated as the unsaved entry row: appendPendingItem keeps it at the end when a
 * new list arrives, and setItemId writes the saved id back by position.
 */
package com.lanlemex.view.shoppinglist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import io.reactivex.Completable;

import com.lanlemex.R;
import com.lanlemex.databinding.ListItemShoppingListBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.utils.FormatUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShoppingListAdapter extends DataBindingListAdapter<WalletItem, ListItemShoppingListBinding> {

    private Listener listener;

    /**
     * Holds the expanded item, or null. Each bind compares its getItemId with the bound item's.
     */
    private WalletItem editingItem;
    /**
     * Passed to every row binding; the fragment sets it before it subscribes to items.
     */
    private Template template;

    public ShoppingListAdapter(@NonNull  Listener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds each row one by one so every row recomputes its alpha against the current
     * editingItem.
     */
    void refreshAll() {
        int count = getItemCount();
       for (int i=0;i<count;i++) {
           notifyItemChanged(i);
       }
    }

    /**
     * editingItem is nulled before notifying so the rebind no longer treats the row as expanded.
     * If nothing is being edited, nothing happens.
     */
    void clearEditing() {
        if (editingItem!=null) {
            WalletItem current = editingItem;
            editingItem= null;
            current.setExpanded(false);
            notifyItemChanged(indexOfItem(current));

        }
    }

    @Override
    protected ListItemShoppingListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_shopping_list, parent,
                false
        );
    }

    @Override
    protected void bindItem(ListItemShoppingListBinding binding, final WalletItem item) {
        binding.setTemplate(template);

        // Recomputed on every bind, so the expanded flag follows editingItem rather than any
        // earlier value on the item.
        item.setExpanded(editingItem!=null && editingItem.getItemId() == item.getItemId());
        binding.setItem(item);
        // Starts at full opacity; the branches below override it.
        setAlpha(binding, FormatUtils.getFloatResource(binding.getRoot().getContext(), R.dimen.alpha_normal));

        if (item.isPinned()) {
            // A pinned row dims only its price to alpha_new while quantity stays normal. Every
            // bind of such a row schedules its own focus request.
            binding.setPrice(FormatUtils.getFloatResource(binding.getRoot().getContext(), R.dimen.alpha_new));
            // focus the title input once the new row has been laid out
            Completable.timer(100, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(() -> binding.editText.requestFocus());

        } else if (item.isUsed() && !item.isExpanded()) {
            // A used row dims to alpha_checked only while collapsed.
            setAlpha(binding, FormatUtils.getFloatResource(binding.getRoot().getContext(), R.dimen.alpha_checked));
        }

        // While any row is expanded, this block wins over the pinned and used alphas: other rows
        // take alpha_edit and the expanded row returns to alpha_normal. For example, a used row
        // beside an expanded one shows alpha_edit, not alpha_checked.
        if (editingItem!=null) {
            setAlpha(binding, FormatUtils.getFloatResource(binding.getRoot().getContext(), R.dimen.alpha_edit));
            if (editingItem.getItemId() == item.getItemId()) {
                setAlpha(binding, FormatUtils.getFloatResource(binding.getRoot().getContext(), R.dimen.alpha_normal));
            }
        }

        // Pinned rows cannot expand. Tapping the expanded row collapses it. Tapping another row
        // moves the expansion and rebinds both the old and the new position, so the old row drops
        // its edit controls.
        binding.panel.setOnClickListener(v -> {
            if (!item.isPinned()) {
                if (editingItem!=null) {
                    if (editingItem.getItemId() == item.getItemId()) {
                        editingItem = null;
                        notifyItemChanged(indexOfItem(item));
                    } else {
                        int prev = indexOfItem(editingItem);
                        editingItem = item;
                        notifyItemChanged(prev);
                        notifyItemChanged(indexOfItem(item));
                    }
                } else {
                    editingItem = item;
                    notifyItemChanged(indexOfItem(item));
                }
            }
        });

        binding.imageView.setOnClickListener(v -> {
            if (!item.isPinned()) {
                // Rebinds before reporting, so the row shows the new used state while the save is
                // under way.
                item.setUsed(!item.isUsed());
                notifyItemChanged(indexOfItem(item));
                listener.onItemChanged(item);
            }
        });

        binding.contentBinding.nameBinding.getRoot().setOnClickListener(v -> {
            editingItem=null;
            // The position is read before removal because indexOfItem cannot find the item
            // afterwards. The adapter's list is changed in place and only that position is
            // announced.
            int position = indexOfItem(item);
            getItems().remove(item);
            notifyItemRemoved(position);
            listener.onItemDeleted(item);
        });

        binding.contentBinding.quantityBinding.getRoot().setOnClickListener(v -> {
            // sourceType has a floor of 1: from 2 a click gives 1, and at 1 further clicks do
            // nothing. Making the item editingItem keeps its row expanded.
            if (item.getSourceType()>1) {
                item.setSourceType(item.getSourceType()-1);
                editingItem = item;
                notifyItemChanged(indexOfItem(item));
                listener.onItemChanged(item);
            }
        });

        binding.contentBinding.actionBinding.getRoot().setOnClickListener(v -> {
            // Increments with no upper limit and keeps the row expanded.
            item.setSourceType(item.getSourceType()+1);
            editingItem = item;
            notifyItemChanged(indexOfItem(item));
            listener.onItemChanged(item);
        });

        binding.contentBinding.priceBinding.getRoot().setOnClickListener(v -> {
            // Collapses whichever row is being edited.
            int index = indexOfItem(editingItem);
            editingItem = null;
            notifyItemChanged(index);
        });


        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is handled; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                int position = indexOfItem(item);
                // A title that is non-empty after trimming unpins the row and reports it with its
                // position for saving. An empty or blank title removes the row and reports null
                // instead.
                if (!TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                    item.setPinned(false);
                    item.setTitle(binding.editText.getText().toString().trim());

                    listener.onItemRenamed(item, position);
                } else {
                    getItems().remove(position);
                    notifyDataSetChanged();

                    listener.onItemRenamed(null, position);
                }
                return true;
            }
            return false;
        });
    }

    void setItemId(Long aLong, int position) {
        // The position is the one captured when naming finished.
        getItems().get(position).setItemId(aLong);
        notifyItemChanged(position);
    }

    @Override
    protected boolean areItemsSame(WalletItem oldItem, WalletItem newItem) {
        // Rows count as the same item when ids match; their contents are then compared with
        // WalletItem.equals.
        return oldItem.getItemId() == newItem.getItemId();
    }

    @Override
    protected boolean areContentsSame(WalletItem oldItem, WalletItem newItem) {
        return oldItem.equals(newItem);
    }

    // keeps a not yet saved last item at the end of the new list
    public boolean appendPendingItem(List<WalletItem> items) {
        boolean returnValue;
        // Adds to the caller's own list. With current [A, P], where P is pinned, and incoming [A,
        // B], the adapter ends with [A, B, P] and returns true. If the adapter is empty or its
        // last item is not pinned, the incoming list is set unchanged and false is returned.
        if (getItems()!=null && getItemCount()>0 && getItems().get(getItemCount()-1).isPinned()) {
            items.add(getItems().get(getItemCount()-1));
            returnValue = true;
        } else {
            returnValue = false;
        }
        setItems(items);
        return returnValue;
    }

    /**
     * Sets the quantity and price binding variables to the same alpha.
     */
    private void setAlpha(ListItemShoppingListBinding binding, float alpha) {
        binding.setQuantity(alpha);
        binding.setPrice(alpha);
    }

    /**
     * Callbacks that persist row changes. onItemRenamed gets null when an empty title removed the
     * row.
     */
    public interface Listener {
        void onItemChanged(WalletItem item);
        void onItemRenamed(WalletItem item, int position);
        void onItemDeleted(WalletItem item);
    }

    public void setTemplate(Template template) {
        this.template = template;
    }
}
