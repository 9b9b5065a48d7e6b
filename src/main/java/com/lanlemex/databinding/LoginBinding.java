/*
 * Binds the login screen's views to a Template and an enabled flag, and drives the included
 * view_login_button and layout_progress layouts. Each setter stores its value, sets a bit in
 * dirtyFlags under the object lock and requests a rebind. executeBindings later copies and clears
 * those bits, updates only the views whose bits are set, then runs the included bindings. The bits
 * are 0x1 for a reported change in the login-button binding, 0x2 for the template, 0x4 for the
 * enabled flag and 0x8 for a full refresh.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkEditText;
import com.lanlemex.view.components.GkTextView;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBinding extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes two layouts whose bindings are stored in slots 4 and 5.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"view_login_button", "layout_progress"},
                new int[]{4, 5},
                new int[]{R.layout.view_login_button, R.layout.layout_progress});
        // Views found by id take slots 6 to 9, so together with the root and the two includes
        // mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.password, 9);
    }

    @Nullable
    private final ProgressLayoutBinding progressBinding;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The constructor's call to invalidateAll replaces this with 0x8 before any bind runs.
     */
    private long dirtyFlags = -1;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed field handled as case 0 in onFieldChange, and each
        // cast relies on the slot order set in the static block.
        super(bindingComponent, root, 1, (GkTextView) bindings[3],
                (Guideline) bindings[6], (LoginButtonBinding) bindings[4], (ImageView) bindings[7],
                (GkEditText) bindings[9], (TextInputLayout) bindings[2], (GkEditText) bindings[8],
                (TextInputLayout) bindings[1]);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (ProgressLayoutBinding) bindings[5];
        setContainedBinding(this.progressBinding);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks, 0xa and 0xc, in executeBindings, so a full refresh updates
            // the template views and the progress layout.
            dirtyFlags = 8;
        }
        headerBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the included bindings are asked
        // afterwards, and the first pending one returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 32 and 27 are handled; any other id changes nothing and returns false, and a
        // value of the wrong type fails its cast with ClassCastException.
        if (32 == variableId) {
            setTemplate((Template) variable);
        } else if (27 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            // The 0xa mask in executeBindings picks up this bit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        java.lang.Boolean enabled = this.mEnabled;
        int progressVisibility = 0;

        // 0xc is the enabled bit or the full-refresh bit; after only setEnabled(true) the flags
        // are 0x4, so this block runs and yields VISIBLE, while a null flag unboxes to false and
        // yields GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean safeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= safeUnboxEnabled ? 0x20L : 0x10L;
            }
            // the progress layout is shown only while the flag is set
            progressVisibility = safeUnboxEnabled ? View.VISIBLE : View.GONE;
        }

        // 0xa is the template bit or the full-refresh bit; after only setTemplate the flags are
        // 0x2, so this block runs and the progress block below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setHeaderTextColor(this.titleText, template);
            this.headerBinding.setTemplate(template);
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryTextInputLayout(this.emailLayout, template);
            com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindPrimaryTextInputLayout(this.passwordLayout, template);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressBinding.getRoot().setVisibility(progressVisibility);
            this.progressBinding.setLoading(enabled);
        }
        // The included bindings run after this one so they apply the values handed to them above
        // in the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            // The 0xc mask picks up this bit, and property id 27 is the one setVariable routes
            // here.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoginButtonChange((LoginButtonBinding) variable, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is in neither 0xa nor 0xc, so a change in the login-button binding only schedules a
     * pass that runs the included bindings.
     */
    private boolean onLoginButtonChange(LoginButtonBinding LoginButton, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
