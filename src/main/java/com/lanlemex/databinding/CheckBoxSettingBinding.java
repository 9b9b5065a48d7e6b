package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.view.settings.model.SettingItem;

/**
 * Binding for list_item_settings_payment: the payment option's name on the label and its enabled
 * field on the check box. The enabled field is observed, so setting it checks or unchecks the box.
 */
public class CheckBoxSettingBinding extends SettingsPaymentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CheckBoxSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root row, 1 the label and 2 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckBoxSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the option's enabled field, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, included in every mask.
                mDirtyFlags = 0x4L;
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
        // Id 15 sets the payment option. Other ids return false.
        if (15 == variableId) {
            setPaymentOption((SettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentOption(@Nullable SettingItem PaymentOption) {
        this.paymentOption = PaymentOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentOptionEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentOptionEnabled(ObservableField<Boolean> PaymentOptionEnabled, int fieldId) {
        // Field id 0 is the value of the observed field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingItem paymentOption = this.paymentOption;
        java.lang.String paymentOptionName = null;
        boolean paymentOptionEnabled = false;

        // 0x7 = enabled field (0x1) | option (0x2) | full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> enabledField = paymentOption != null ? paymentOption.getEnabled() : null;
            // Moves the listener to the current option's field; null unregisters.
            updateRegistration(0, enabledField);
            // A null field or null value counts as false, so the box is unchecked.
            paymentOptionEnabled = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
            if ((dirtyFlags & 0x6L) != 0 && paymentOption != null) {
                paymentOptionName = paymentOption.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, paymentOptionEnabled);
        }
        // 0x6 = option (0x2) | full rebind. A null option clears the label.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, paymentOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentOption.enabled
        flag 1 (0x2L): paymentOption
        flag 2 (0x4L): null
    flag mapping end*/
}
