/*
 * Applies a template's header text colour to the title of a single-scan mode row. setTemplate
 * stores the template, sets bit 0x1 and requests a rebind. executeBindings reacts to that bit or
 * to 0x2 (full refresh) by colouring the title, and the switch found by id stays unbound.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class SingleScanSwitchBinding extends SingleScanModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The switch has no binding expressions, so it is found by id and put in slot 2 of the
        // three-slot array.
        viewsWithIds.put(R.id.single_scan_switch, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public SingleScanSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewsWithIds));
    }

    /**
     * Slot 0 is the root, kept here; slot 1 (title) and slot 2 (switch) go to the base class.
     */
    private SingleScanSwitchBinding(DataBindingComponent bindingComponent, View pRoot, Object [] bindings) {
        super(bindingComponent, pRoot, 0
                , (com.lanlemex.view.components.GkTextView) bindings[1]
                , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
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
        // Only id 32 (template) is recognised; any other id returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so that a setter racing with binding
        // still gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        // Runs for a template change or a full refresh; a null template goes to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setHeaderTextColor(this.titleView, template);
        }
    }
}
