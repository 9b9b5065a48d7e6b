/*
 * Binds a registration form to a template and a password-strength value. setTemplate and
 * setPasswordStrength store their value, set bit 0x1 or 0x2 in a dirty mask and request a rebind;
 * invalidateAll sets 0x4. executeBindings snapshots and clears the mask under a lock, restyles
 * input layouts, icons, toggles, button and footer from the template, binds the strength onto
 * termsText, and writes the footer's terms-and-privacy text only on a full refresh. No included
 * layouts or observed fields exist, so onFieldChange never queues work.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public class LayoutRegistrationBindingImpl extends LayoutRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 template, 0x2 password strength, 0x4 full refresh; -1 keeps all bits set until the
     * constructor's invalidateAll replaces the value.
     */
    private long dirtyFlags = -1;

    static {
        // Nothing is included; the ten entries below map views that have ids but no bound
        // expression into slots 12 to 21, next to the bound views in slots 0 to 11.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center, 12);
        sViewsWithIds.put(R.id.guideline_quater_left, 13);
        sViewsWithIds.put(R.id.guideline_quater_right, 14);
        sViewsWithIds.put(R.id.salutation_error, 15);
        sViewsWithIds.put(R.id.input_first_name, 16);
        sViewsWithIds.put(R.id.input_last_name, 17);
        sViewsWithIds.put(R.id.input_email, 18);
        sViewsWithIds.put(R.id.input_phone, 19);
        sViewsWithIds.put(R.id.input_password, 20);
        sViewsWithIds.put(R.id.label_terms_and_privacy, 21);
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.template = template;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the mask, so a change
            // made during a pass survives into the next one.
            dirtyFlags |= 0x1L;
        }
        // Notifies id 32, the same id that setVariable maps to the template.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public LayoutRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LayoutRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The cast slots are matched to the superclass
        // constructor by position, so each index must stay in step with that parameter order.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (com.lanlemex.view.components.GkEditText) bindings[18]
                , (com.lanlemex.view.components.GkEditText) bindings[16]
                , (com.lanlemex.view.components.GkEditText) bindings[17]
                , (com.lanlemex.view.components.GkEditText) bindings[20]
                , (com.lanlemex.view.components.GkEditText) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.lanlemex.view.components.GkTextView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.lanlemex.view.components.GkButton) bindings[11]
                , (com.lanlemex.view.components.GkTextView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.lanlemex.view.components.GkTextView) bindings[10]
        );
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.firstNameIcon.setTag(null);
        this.phoneLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout, held here rather than in the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmLayout.setTag(null);
        this.termsText.setTag(null);
        this.zipLayout.setTag(null);
        this.submitButton.setTag(null);
        this.passwordToggle.setTag(null);
        this.confirmToggle.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which is the only time the footer text is written unless
        // invalidateAll is called again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        // The value stored by setPasswordStrength is read here under the local name formState.
        com.lanlemex.view.registration.validation.PasswordStrengthLiveData.PasswordStrength formState = this.formState;
        java.lang.String boxStrokeColor = null;
        java.lang.String hintTextColor = null;
        java.lang.String iconButtonColor = null;

        // Template colors are read only when the template changed or a full refresh is pending;
        // with a null template all three stay null and are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (template != null) {
                // read template.getLineColor()
                boxStrokeColor = template.getLineColor();
                // read template.getSecondaryTextColor()
                hintTextColor = template.getSecondaryTextColor();
                // read template.getPrimaryIconColor()
                iconButtonColor = template.getPrimaryIconColor();
            }
        }
        // The line color tints firstNameIcon, the primary icon color tints both toggles, and the
        // secondary text color feeds the submit button's text color and the toggles' circle tint.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryTextInputLayout(this.emailLayout, template);
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryTextInputLayout(this.passwordLayout, template);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setTintFromColorString(this.firstNameIcon, boxStrokeColor);
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryTextInputLayout(this.phoneLayout, template);
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryTextInputLayout(this.confirmLayout, template);
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryTextInputLayout(this.zipLayout, template);
            com.lanlemex.view.components.adapters.ButtonBindingAdapters.bindFilledButton(this.submitButton, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setButtonTextColor(this.submitButton, hintTextColor);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setTintFromColorString(this.passwordToggle, iconButtonColor);
            com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTint(this.passwordToggle, hintTextColor);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setTintFromColorString(this.confirmToggle, iconButtonColor);
            com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTint(this.confirmToggle, hintTextColor);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setSecondaryTextColor(this.footerText, template);
        }
        // A strength change (0x2) or a full refresh rebinds the strength onto termsText; a
        // template change alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlemex.view.components.adapters.ViewBindingAdapters.bindPasswordStrength(this.termsText, formState);
        }
        // Depends only on string resources, so it runs only for bit 0x4. The terms label and the
        // privacy label are the two format arguments of Registration_terms_and_privacy.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, this.footerText.getResources().getString(R.string.Registration_terms_and_privacy, this.footerText.getResources().getString(R.string.Registration_terms), this.footerText.getResources().getString(R.string.Registration_privacy)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices: the masks 0x5, 0x6 and 0x4 all contain it, so every block runs
            // on the next pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no observed fields, so no field change can mark work here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 sets the template and 33 the password strength; any other id returns false.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        } else if (33 == variableId) {
            setPasswordStrength((com.lanlemex.view.registration.validation.PasswordStrengthLiveData.PasswordStrength) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordStrength(@Nullable com.lanlemex.view.registration.validation.PasswordStrengthLiveData.PasswordStrength registrationState) {
        this.formState = registrationState;
        synchronized(this) {
            // Under the same lock as the other mask updates, so a strength change arriving
            // mid-pass is bound on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
