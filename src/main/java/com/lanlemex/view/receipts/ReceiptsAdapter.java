package com.lanlemex.view.receipts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.databinding.ReceiptsItemBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.receipts.model.ReceiptListItem;

public class ReceiptsAdapter extends DataBindingListAdapter<ReceiptListItem, ReceiptsItemBinding> {

    private Template template;

    private OnReceiptClickListener clickListener;

    @Override
    protected boolean areItemsSame(ReceiptListItem oldItem, ReceiptListItem newItem) {
        // Rows match on receipt id; areContentsTheSame then uses ReceiptListItem.equals to decide
        // whether a row is redrawn.
        return oldItem.getReceiptId().equals(newItem.getReceiptId());
    }

    @Override
    protected ReceiptsItemBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ReceiptsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_receipts_item, parent, false);
        // One listener per created view; it reads the bound item at click time, so it stays
        // correct when the view is recycled for another item.
        binding.getRoot().setOnClickListener(v -> {
            ReceiptListItem item = binding.getItem();
            // items of type 1 are not clickable
            if (item.getItemType() != 1) {
                // Clicks are dropped when no listener has been set.
                if (clickListener!=null) clickListener.onReceiptClick(item);
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(ReceiptsItemBinding binding, ReceiptListItem item) {
        binding.setItem(item);
        binding.setTemplate(template);
    }

    @Override
    protected boolean areContentsSame(ReceiptListItem oldItem, ReceiptListItem newItem) {
        return oldItem.equals(newItem);
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public void setOnReceiptClickListener(OnReceiptClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnReceiptClickListener {
        void onReceiptClick(ReceiptListItem item);
    }

}
