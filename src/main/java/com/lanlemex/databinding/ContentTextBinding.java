/*
 * Binds a title text view inside a RelativeLayout root to two variables, a Template and a title
 * string. Each setter stores its value, sets one dirty bit under the object lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits and applies
 * only the view updates whose bits are set.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.model.local.db.room.entities.Template;

public class ContentTextBinding extends LayoutTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 is a template change, 0x2 a title change and 0x4 a full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.template = template;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public ContentTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is mapped into a two-slot array: slot 0 is the RelativeLayout root, and slot 1
        // is the title text view handed to the parent class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContentTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanlemex.view.components.GkTextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.String title = this.title;

        // Mask 0x6 is the title bit plus the invalidation bit, so the text refreshes after
        // setTitle or invalidateAll; a null title is passed straight to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Mask 0x5 pairs the template bit with invalidation, so the header colour is reapplied
        // whenever the template changes, including to null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setHeaderTextColor(this.titleText, template);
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
        // Assignment replaces any pending bits with 0x4, which both groups in executeBindings
        // include.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 32 and 42 are the ones the template and title setters notify; any other id returns
        // false, so the caller knows it was not handled.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        } else if (42 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}
