/*
 * Shows a receipt's detail rows with data binding and lets the user select one line-item row at a
 * time. bindItem fills a LINE_ITEM row with one child view per formatted receipt line. When the
 * item is enabled, it also wires two taps: a body tap toggles which row is checked, tracked in
 * selectedItem, and a header tap clears the selection and passes the item to the
 * OnItemClickListener. Rows are matched by receipt id and redrawn with notifyItemChanged after
 * each change.
 */
package com.lanlemex.view.receipts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.databinding.ListItemReceiptDetailBinding;
import com.lanlemex.databinding.ReceiptDetailLineItemBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceiptItem;

public class ReceiptDetailAdapter extends DataBindingListAdapter<ReceiptDetailItem, ListItemReceiptDetailBinding> {

    private Template template;

    private OnItemClickListener itemClickListener;
    /**
     * The single checked row shared by all bound rows; null when none is checked.
     */
    private ReceiptDetailItem selectedItem;
    /**
     * Captured in createBinding and reused by bindItem for the line views, so binding assumes at
     * least one row has been created first.
     */
    private LayoutInflater inflater;

    @Override
    protected ListItemReceiptDetailBinding createBinding(ViewGroup parent) {
        inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.list_item_receipt_detail, parent, false);
    }

    @Override
    protected void bindItem(ListItemReceiptDetailBinding binding, ReceiptDetailItem item) {
        binding.setTemplate(template);
        binding.setItem(item);

        switch (item.getType()) {
            case LINE_ITEM:
                // A recycled row still holds the line views of the item it showed before; without
                // clearing them, lines would pile up.
                binding.detailBinding.recyclerView.removeAllViews();
                if(item.getItems()!=null && item.getItems().size()>0) {
                    for (FormattedReceiptItem receiptItem : item.getItems()) {
                        // Inflated with no parent and attached by hand below, one view per receipt
                        // line, with the left side as primary text and the right side as secondary
                        // text.
                        ReceiptDetailLineItemBinding lineBinding = DataBindingUtil.inflate(inflater,
                                R.layout.view_receipt_detail_line_item,
                                null,
                                false);

                        lineBinding.setTemplate(template);
                        lineBinding.setPrimaryText(receiptItem.getLeftSide());
                        lineBinding.setSecondaryText(receiptItem.getRightSide());

                        binding.detailBinding.recyclerView.addView(lineBinding.getRoot());
                    }
                }
                if (item.isEnabled()) {
                    // Toggles selection by receipt id. With nothing selected, tapping A checks A;
                    // tapping B then unchecks A and checks B, redrawing both rows; tapping B again
                    // unchecks it and leaves nothing selected.
                    binding.detailBinding.bodyBinding.setOnClickListener(v -> {
                        if (item.getType().equals(ReceiptDetailItem.ItemType.LINE_ITEM)) {
                            if(selectedItem!=null) {
                                if (selectedItem.getReceiptId().equals(item.getReceiptId())) {
                                    int position = indexOfItem(item);
                                    item.setChecked(false);
                                    selectedItem = null;
                                    notifyItemChanged(position);
                                } else {
                                    selectedItem.setChecked(false);
                                    notifyItemChanged(indexOfItem(selectedItem));
                                    selectedItem = item;
                                    selectedItem.setChecked(true);
                                    notifyItemChanged(indexOfItem(selectedItem));
                                }
                            }else{
                                selectedItem = item;
                                selectedItem.setChecked(true);
                                notifyItemChanged(indexOfItem(item));
                            }
                        }
                    });

                    // A header tap always ends with no row checked, including this one, before the
                    // listener gets the item.
                    binding.detailBinding.headerBinding.setOnClickListener(v -> {
                        if (selectedItem != null) {
                            selectedItem.setChecked(false);
                            notifyItemChanged(indexOfItem(selectedItem));
                        }
                        selectedItem = null;

                        item.setChecked(false);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClicked(item);
                        }
                        notifyItemChanged(indexOfItem(item));
                    });
                }else{
                    // Disabled rows drop any listeners a reused view may still carry from an
                    // enabled item.
                    binding.detailBinding.bodyBinding.setOnClickListener(null);
                    binding.detailBinding.headerBinding.setOnClickListener(null);
                }
                break;
            default:
        }
    }

    @Override
    protected boolean areItemsSame(ReceiptDetailItem oldItem, ReceiptDetailItem newItem) {
        return oldItem.getReceiptId().equals(newItem.getReceiptId());
    }

    @Override
    protected boolean areContentsSame(ReceiptDetailItem oldItem, ReceiptDetailItem newItem) {
        return oldItem.equals(newItem);
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(ReceiptDetailItem item);
    }
}
