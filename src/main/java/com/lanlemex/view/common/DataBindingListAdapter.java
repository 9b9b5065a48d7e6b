package com.lanlemex.view.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter whose rows are data-binding layouts; subclasses supply binding creation, item binding
 * and the two equality checks used for diffing.
 */
public abstract class DataBindingListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {

    @Nullable
    private List<T> items;

    /**
     * Incremented on every {@link #setItems(List)} call, so that a background diff can tell on completion
     * whether a newer list has been set since it was started.
     */
    private int version = 0;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public final BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = createBinding(parent);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<V> holder, int position) {
        bindItem(holder.binding, items.get(position));
        // Applies the bound values now rather than on the next frame, so the row is laid out with
        // this item's data.
        holder.binding.executePendingBindings();
    }

    /**
     * Called when a new list of items is set. There are two ways implementation can behave,
     * depending on items presence:
     * <ul>
     * <li>If there are no items yet, list just replaces them and {@link RecyclerView.Adapter#notifyDataSetChanged()} is called.</li>
     * <li>If there are items and the new list is null, the items are cleared and their removal is notified.</li>
     * <li>Otherwise {@link DiffUtil#calculateDiff(DiffUtil.Callback)} is executed on a background thread and the
     * result is dispatched to this adapter, unless a newer list has been set in the meantime.</li>
     * </ul>
     *
     * This is intended to be called from the list container on the UI thread.
     *
     * @param newItems - new items to be set.
     */
    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void setItems(final List<T> newItems) {
        // Increment the version to the next request we're making, in order to determine whether the last one is up to date.
        int runVersion = ++version;

        // Every call has already bumped the version, so any diff still running is discarded even
        // when this branch returns early or clears the list.
        if (items == null) {
            if (newItems == null) {
                return;
            }
            items = newItems;
            notifyDataSetChanged();
        } else if (newItems == null) {
            // The old size is read before clearing, e.g. 5 rows notifies removal of positions 0 to
            // 4.
            int oldSize = items.size();
            items = null;
            notifyItemRangeRemoved(0, oldSize);
        } else {
            // Until the diff finishes the adapter keeps showing the old list; neither list may be
            // changed meanwhile, since the background diff reads both.
            final List<T> oldItems = items;
            int currentVersion = runVersion;

            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... params) {
                    // Runs off the main thread, so areItemsSame and areContentsSame must not touch
                    // views.
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return DataBindingListAdapter.this.areContentsSame(oldItem, newItem);
                        }
                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return DataBindingListAdapter.this.areItemsSame(oldItem, newItem);
                        }
                        @Override
                        public int getNewListSize() {
                            return newItems.size();
                        }
                        @Override
                        public int getOldListSize() {
                            return oldItems.size();
                        }
                    });
                }

                // onPostExecute runs on the main thread, like setItems, so version is only read
                // and written there.
                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    if (currentVersion != version) {
                        // A newer list has been set meanwhile, so this result is stale
                        return;
                    }
                    // The list is swapped just before dispatching, so item counts match the new
                    // list while the updates are applied.
                    items = newItems;
                    diffResult.dispatchUpdatesTo(DataBindingListAdapter.this);
                }
            }.execute();
        }
    }

    @Nullable
    public List<T> getItems() {
        // Returns the list last set, not a copy; while a diff is pending that is still the old
        // list.
        return items;
    }

    /**
     * @return the index of the given item in the current list of items (provided
     * by {@link #setItems(List)}). If the item is not in the list, returns -1.
     * @param item item to search for in the current list
     */
    public int indexOfItem(T item) {
        // A null item gives -1 without searching; matching uses the list's equals-based indexOf.
        return item != null && items != null ? items.indexOf(item) : -1;
    }

    /**
     * Called to create the DataBinding instance to inflate the item view.
     * @param parent - parent {@link ViewGroup} to provide context for creating {@link BindingViewHolder}.
     * @return new DataBinding instance.
     */
    protected abstract V createBinding(ViewGroup parent);

    /**
     * Called to bind data to the item view in the given ViewDataBinding.
     *
     * For efficiency, the DataBinding instance is reused when binding data to a view. If the previous state
     * of the binding restored by the data should be reset, it should be done by the implementation of this
     * method; otherwise, it is not necessary.
     *
     * @param binding - the DataBinding instance that was created for the item view (corresponding to the layout
     *                in {@link #createBinding(ViewGroup)}).
     * @param item - data item to bind to view.
     */
    protected abstract void bindItem(V binding, T item);

    /**
     * Called to check whether two objects represent the same item, providing a way for {@link #setItems(List)}
     * to decide whether to animate item changing.
     */
    protected abstract boolean areItemsSame(T oldItem, T newItem);

    /**
     * Called to check whether two items have the same contents, providing a way for {@link #setItems(List)}
     * to decide whether to animate item changing and to replace the view contents
     */
    protected abstract boolean areContentsSame(T oldItem, T newItem);
}
