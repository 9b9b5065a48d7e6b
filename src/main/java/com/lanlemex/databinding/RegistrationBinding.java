/*
 * Binds the registration screen, whose inner ConstraintLayout hosts two included layouts, a title
 * bar and the form, each with its own binding. The Template and password-strength state are set
 * here and forwarded to the children in executeBindings. Changes inside the children arrive as
 * local fields 0 and 1 and set bits 0x1 and 0x2. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also walk both children, so parent and includes are invalidated, queried and
 * given a lifecycle owner together. Every executeBindings pass ends by running the children's
 * pending bindings.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.registration.validation.PasswordStrengthLiveData;

@SuppressWarnings("SpellCheckingInspection")
public class RegistrationBinding extends FragmentRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots match mapBindings. setIncludes(1, ...) places both includes inside view
        // slot 1, with the title in slot 2 and the form in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"view_registration_title", "layout_registration"},
            new int[] {2, 3},
            new int[] {R.layout.view_registration_title,
                    R.layout.layout_registration});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the ScrollView root and slot 1 the inner ConstraintLayout, so the id-mapped
        // views take the higher slots 4 and 5.
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final ScrollView containerLayout;
    @NonNull
    private final ConstraintLayout mboundView1;
    // one bit per variable or included binding that still has to be bound
    private long mDirtyFlags = -1L;

    public RegistrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the included bindings, which onFieldChange receives as ids 0
        // and 1.
        super(bindingComponent, root, 2
            , (Guideline) bindings[4]
            , (ImageView) bindings[5]
            , (LayoutRegistrationBinding) bindings[3]
            , (ViewRegistrationTitleBinding) bindings[2]
        );
        // The root and the inner layout are not exposed by the base class, so they are kept here
        // only to have their tags cleared.
        this.containerLayout = (ScrollView) bindings[0];
        this.containerLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set. Both masks in executeBindings contain it, so a full
                // invalidation forwards the template and the password strength.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full refresh rebinds the title bar and the form
        // and not just the forwarded values.
        actionBar.invalidateAll();
        registrationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so callers that wait on this
        // binding also wait for the includes.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (registrationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not handled here returns false, and nothing is stored for it.
        if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else if (33 == variableId) {
            setFormState((PasswordStrengthLiveData.PasswordStrength) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFormState(@Nullable PasswordStrengthLiveData.PasswordStrength FormState) {
        this.formState = FormState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ViewRegistrationTitleBinding) object, fieldId);
            case 1 :
                return onChangeRegistrationLayout((LayoutRegistrationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ViewRegistrationTitleBinding ActionBar, int fieldId) {
        // Only field id 0 marks the child as changed. The resulting 0x1 bit is in neither
        // forwarding mask, so it only keeps bindings pending and leads to
        // executeBindingsOn(actionBar) in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationLayout(LayoutRegistrationBinding RegistrationLayout, int fieldId) {
        // Works the same way for the form: bit 0x2 only schedules the pass that ends by running
        // registrationLayout's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is given to the parent first and then to each child, so LiveData inside the
        // includes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        registrationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // template
        Template template = this.template;
        // formState
        PasswordStrengthLiveData.PasswordStrength formState = this.formState;

        // 0x18 is the formState bit 0x8 plus the full-invalidation bit 0x10. After only
        // setTemplate the flags are 0x4, so 0x4 & 0x18 is zero and the strength is not pushed
        // again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.registrationLayout.setPasswordStrength(formState);
        }
        // 0x14 is the template bit 0x4 plus 0x10, so a template change reaches both children in
        // the same pass.
        if ((dirtyFlags & 0x14L) != 0) {

            this.registrationLayout.setTemplate(template);
            this.actionBar.setTemplate(template);
        }
        // The children run after receiving their new values, so the forwarded template and
        // strength reach their views within this same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(registrationLayout);
    }
}
