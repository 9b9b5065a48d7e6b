/*
 * Adapts a list of templates to list_item_templates rows and binds each row to two templates.
 * firstTemplate is the template given to the constructor, the same on every row, and
 * secondTemplate is the row's own item. A click on a row passes its current item to the click
 * listener.
 */
package com.lanlemex.view.settings.template;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.databinding.ListItemTemplatesBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.DataBindingListAdapter;

public class TemplateAdapter extends DataBindingListAdapter<Template, ListItemTemplatesBinding> {

    private OnTemplateClickListener clickListener;
    private final Template template;

    public TemplateAdapter(Template template) {
        this.template = template;
    }

    @Override
    protected ListItemTemplatesBinding createBinding(ViewGroup parent) {
        ListItemTemplatesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_templates, parent, false);
        // The item is read from the binding at click time, so a recycled row reports the item that
        // bindItem gave it last.
        binding.getRoot().setOnClickListener(v -> {
            Template template = binding.getSecondTemplate();
            // A null listener makes clicks do nothing; the listener can be set after rows already
            // exist.
            OnTemplateClickListener listener = clickListener;
            if (listener != null) {
                listener.onTemplateClick(template);
            }
        });
        binding.setFirstTemplate(template);
        return binding;
    }

    @Override
    protected boolean areItemsSame(Template oldItem, Template newItem) {
        // Both checks use equals, so they always agree: an item is either unchanged or treated as
        // a different item.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsSame(Template oldItem, Template newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(ListItemTemplatesBinding binding, Template item) {
        binding.setSecondTemplate(item);
    }

    public void setOnTemplateClickListener(OnTemplateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnTemplateClickListener {
        void onTemplateClick(Template template);
    }
}
