/*
 * Shows a list of strings in data-bound rows, gives every row the same Template, and reports taps
 * on a row's text to an optional listener. DataBindingListAdapter decides when to call
 * createBinding and bindItem, and the two comparison methods treat strings with equal content as
 * the same item with the same contents.
 */
package com.lanlemex.view.components.text;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.databinding.ListItemTextBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.DataBindingListAdapter;

public class TemplateTextAdapter extends DataBindingListAdapter<String, ListItemTextBinding> {

    private Template template;
    private OnTextClickListener listener;

    public TemplateTextAdapter(Template template, OnTextClickListener listener) {
        this.template = template;
        this.listener = listener;
    }

    @Override
    protected boolean areItemsSame(String oldItem, String newItem) {
        // Strings have no identity apart from their text, so the identity check and the content
        // check are the same equality test.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(ListItemTextBinding holder, String item) {
        holder.setTemplate(template);
        holder.setText(item);
    }

    @Override
    protected ListItemTextBinding createBinding(ViewGroup parent) {
        ListItemTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_text,
                parent,
                false
        );
        // The tap reads the text from the binding when it happens rather than capturing an item,
        // because bindItem later rebinds the same binding to other strings. A null listener makes
        // taps do nothing.
        binding.textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTextClick(binding.getText());
            }
        });
        return binding;
    }

    public interface OnTextClickListener {
        void onTextClick(String text);
    }

}
