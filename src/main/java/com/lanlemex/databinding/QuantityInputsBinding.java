/*
 * Styles a quantity entry layout from a template. The template is its only variable and is held as
 * bit 0x1, with 0x2 forcing a full refresh. setTemplate marks the bit and requests a rebind.
 * executeBindings then passes the template to three text inputs and three labels whenever either
 * bit is set.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class QuantityInputsBinding extends SelfScanQuantityInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Views with no binding expressions are found by id and placed in slots 7 to 12 of the
        // 13-slot array.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.quantity_input_layout_one, 7);
        viewsWithIds.put(R.id.quantity_text_input_layout_one, 8);
        viewsWithIds.put(R.id.quantity_input_layout_two, 9);
        viewsWithIds.put(R.id.quantity_text_input_layout_two, 10);
        viewsWithIds.put(R.id.quantity_input_layout_three, 11);
        viewsWithIds.put(R.id.quantity_text_input_layout_three, 12);
    }

    private long mDirtyFlags = -1;

    public QuantityInputsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                includes, viewsWithIds));
    }

    private QuantityInputsBinding(DataBindingComponent bindingComponent, View pRoot, Object [] bindings) {
        // Array slots do not follow the base class's parameter order. For example, slot 0 is the
        // first-row root and slot 7 is a later row container.
        super(bindingComponent, pRoot, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.lanlemex.view.components.GkTextView) bindings[2]
                , (com.lanlemex.view.components.GkTextView) bindings[6]
                , (com.lanlemex.view.components.GkTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Only the tagged views (slots 0 to 6) get their tag cleared; the id-mapped views had no
        // binding tag.
        this.firstRow.setTag(null);
        this.notesInput.setTag(null);
        this.priceInput.setTag(null);
        this.quantityInput.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.hintLabel.setTag(null);
        setRootTag(pRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 (template) is handled; any other id returns false.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template template) {
        this.mTemplate = template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent setTemplate for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        // A null template is passed through to the adapters unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryEditText(this.notesInput, template);
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryEditText(this.priceInput, template);
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryEditText(this.quantityInput, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.subtitleLabel, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.titleLabel, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.hintLabel, template);
        }
    }
}
