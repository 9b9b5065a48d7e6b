/*
 * Shows the self-scan cart as data-bound rows and lets the user change a row's quantity in place.
 * Tapping a row selects it and snapshots its lineType and unitPrice. The two quantity icons then
 * step lineType and unitPrice on that item object directly, and tapping the selected row again
 * writes the snapshot back. The remove icon hands the item to the listener as an edit, while the
 * image removes the row locally before telling the listener. bindItem flags every row whose code
 * matches the selection through setVoided on each bind.
 */
package com.lanlemex.view.selfscan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.ui.binding.StringUtils;
import com.lanlemex.databinding.ListItemSelfScanCartBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.selfscan.model.CartItem;
import com.lanlemex.view.utils.FormatUtils;

public class CartAdapter extends DataBindingListAdapter<CartItem, ListItemSelfScanCartBinding> {

    private CartItemListener listener;
    private Template template;
    private String currencyCode;
    /**
     * Snapshot of the selected row, taken on tap: the item, its lineType, unitPrice and position.
     * It is used to restore the row when the edit is undone or another row is chosen.
     */
    private CartItem selectedItem;
    private int selectedQuantity = 0;
    private double selectedPrice = 0.0;
    private int selectedPosition = 0;

    @Override
    protected ListItemSelfScanCartBinding createBinding(final ViewGroup parent) {

        final ListItemSelfScanCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                                            R.layout.list_item_self_scan_cart,
                                                                            parent,
                                                                            false);

        binding.getRoot().setOnClickListener(view -> {

            final CartItem item = binding.getCartItem();

            if (selectedItem != null) {

                // A second tap on the already selected item, matched by code and quantity, cancels
                // the edit: the snapshot values go back into the item, the voided flag is cleared
                // and the snapshot is reset.
                if (selectedItem.getCode().equals(item.getCode()) && selectedItem.getQuantity() == item.getQuantity()) {

                    //Отменяем изменение количества.
                    final int position = indexOfItem(item);
                    item.setLineType(selectedQuantity);
                    item.setUnitPrice(selectedPrice);
                    item.setVoided(false);
                    selectedItem = null;
                    selectedQuantity = 0;
                    selectedPrice = 0;
                    selectedPosition = 0;
                    notifyItemChanged(position);
                } else {

                    // Another row was tapped. The previous row at selectedPosition gets its
                    // snapshot back before the new row's values are snapshotted, and the whole
                    // list is redrawn so both rows update.
                    final CartItem beforeChange = getItems().get(selectedPosition);
                    beforeChange.setUnitPrice(selectedPrice);
                    beforeChange.setLineType(selectedQuantity);
                    //Возобновляем количество актуального состояния.
                    selectedItem = item;
                    selectedQuantity = item.getLineType();
                    selectedPrice = item.getUnitPrice();
                    selectedPosition = indexOfItem(item);

                    notifyDataSetChanged();
                }
            } else {

                //Выбираем элемент и активируем его для внесения измеения.
                selectedItem = item;
                selectedQuantity = item.getLineType();
                selectedPrice = item.getUnitPrice();
                selectedPosition = indexOfItem(item);

                //Перерисовываем отмеченное состояние.
                notifyItemChanged(selectedPosition);
            }
        });

        binding.image.setOnClickListener(view -> {

            final CartItem item = binding.getCartItem();

            final int position = indexOfItem(item);
            // The row leaves the adapter's list at once and the selection is dropped, so a pending
            // snapshot is discarded rather than restored.
            getItems().remove(item);
            selectedItem = null;
            notifyItemRemoved(position);

            if (listener != null) {

                listener.onItemRemoved(item);
            }
        });

        binding.plusIcon.setOnClickListener(view -> {

            final CartItem item = binding.getCartItem();
            final int quantity = item.getLineType();

            // Lowers lineType by one and takes getTotalPrice off unitPrice, but never goes below a
            // lineType of 1. For example, lineType 3, unitPrice 30 and totalPrice 10 become 2 and
            // 20.
            if (quantity > 1) {

                item.setLineType(quantity - 1);
                item.setUnitPrice(item.getUnitPrice() - item.getTotalPrice());
            }
            notifyItemChanged(indexOfItem(item));
        });

        binding.minusIcon.setOnClickListener(view -> {

            final CartItem item = binding.getCartItem();

            // Raises lineType by one and adds getTotalPrice to unitPrice, with no upper limit. For
            // example, lineType 2, unitPrice 20 and totalPrice 10 become 3 and 30.
            item.setLineType(item.getLineType() + 1);
            item.setUnitPrice(item.getUnitPrice() + item.getTotalPrice());
            notifyItemChanged(indexOfItem(item));
        });

        binding.removeIcon.setOnClickListener(view -> {

            // Clears the selection without redrawing or restoring the snapshot, so the edited
            // values reach the listener as they stand.
            selectedItem = null;

            final CartItem item = binding.getCartItem();

            if (listener != null) {

                listener.onItemEdited(item);
            }
        });
        return binding;
    }

    @Override
    protected boolean areItemsSame(final CartItem oldItem, final CartItem newItem) {

        // Rows count as the same entry when both name and code match; content changes are then
        // judged by CartItem.equals.
        return oldItem.getName()
                      .equals(newItem.getName()) && oldItem.getCode()
                                                           .equals(newItem.getCode());
    }

    @Override
    protected void bindItem(final ListItemSelfScanCartBinding binding, final CartItem item) {

        // Recomputed on every bind, so voided is true for each row sharing the selected code, and
        // false for all rows once the selection is cleared.
        item.setVoided(selectedItem != null && StringUtils.isEqual(selectedItem.getCode(), item.getCode()));

        binding.setCartItem(item);
        binding.setPrice(FormatUtils.formatCurrencyLocalized(item.getUnitPrice(), currencyCode));
        binding.setName(FormatUtils.formatCurrencyLocalized(item.getDiscount(), currencyCode));
        binding.setTemplate(template);
    }

    @Override
    protected boolean areContentsSame(final CartItem oldItem, final CartItem newItem) {

        return oldItem.equals(newItem);
    }

    public void setTemplate(final Template template) {
        this.template = template;
    }

    public void setListener(final CartItemListener listener) {

        this.listener = listener;
    }

    public void setCurrencyCode(final String code) {
        this.currencyCode = code;
    }

    public interface CartItemListener {

        void onItemRemoved(CartItem item);

        void onItemEdited(CartItem item);

        CartItem getItemAt(int pos);
    }
}
