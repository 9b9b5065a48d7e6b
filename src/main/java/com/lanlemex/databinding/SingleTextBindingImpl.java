/*
 * Binds a layout made only of its root LinearLayout: a string sets the root's background color and
 * an item model sets its visibility. Each setter marks one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and repeats only the matching adapter call, with bit
 * 0x4 forcing both.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.adapters.ViewBindingAdapters;

/**
 * Binding implementation of {@link LayoutDividerBinding}:
 * a single root layout bound to a string and an {@link ItemModel}
 */
@SuppressWarnings({"deprecation", "ALL"})
public class SingleTextBindingImpl extends LayoutDividerBinding{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0x1 is the title, 0x2 the callback and 0x4 rebind everything; it starts at -1 so every
    // bit is set until the constructor's invalidateAll narrows it to 0x4.
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public SingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the lock reads the bits consistently with the setters and
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged, and an unknown id returns false.
        if(21 == variableId){
            setTitle((String) variable);
        }else if(10 == variableId){
            setCallback((ItemModel) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * {@link String} used for the background color of the root layout
     *
     * @param title String
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Only the title bit is set, so the next pass recolors the root without reapplying
            // visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * {@link ItemModel} that determines the visibility of the root layout
     *
     * @param callback ItemModel
     */
    @Override
    public void setCallback(@Nullable ItemModel callback) {
        this.mCallback = callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared in one locked step, so a setter running afterwards sets a fresh bit
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        ItemModel callback = this.mCallback;

        // visibleFlag pairs the callback bit with 0x4, and colorFlag pairs the title bit with 0x4.
        // After setCallback(m) only 0x2 is set, so visibleFlag is 0x2, colorFlag is 0x2 & 0x5 = 0,
        // and only visibility is rebound.
        final long visibleFlag = (dirtyFlags & 0x6L);
        final long colorFlag = (dirtyFlags & 0x5L);

        // bind visibility
        if (visibleFlag != 0) {
            // A null callback is passed as it is to the adapter.
            ViewBindingAdapters.bindVisibilityForState(rootLayout, callback);
        }
        // bind color
        if (colorFlag != 0) {
            // The title string is only an input for the background color; this binding never shows
            // it as text.
            ViewBindingAdapters.bindBackgroundColor(rootLayout, title);
        }
    }
}
