/*
 * Binds three values onto a text view, an edit text and an image view inside a linear layout root.
 * Each setter stores its value, marks one bit in dirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose bit, or
 * the rebind-everything bit 0x8, is set. The hint string is used twice: as the edit text's text
 * and as the image view's background color.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.view.components.adapters.ViewBindingAdapters;

/**
 * Binding implementation of {@link TemplateDetailColorBinding}:
 * a text view, an edit text and an image view
 */
@SuppressWarnings({"deprecation", "ALL"})
public class EditableTextBindingImpl extends TemplateDetailColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Bit 0x1 is hint, 0x2 flag, 0x4 title and 0x8 rebind everything; outside the constructor it
    // is read and written only under synchronized (this).
    private long dirtyFlags;

    public EditableTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views of the inflated layout, and the private constructor
        // casts them by slot, with slot 0 being the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EditableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanlemex.view.components.GkEditText) bindings[2]
                , (com.lanlemex.view.components.GkTextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );


        // -1 sets every bit until invalidateAll, a few lines below, narrows it to the single
        // rebind-everything bit 0x8.
        this.dirtyFlags = -1L;

        // The tags were only needed by mapBindings to locate the views, so they are cleared before
        // the views are used.
        this.editText.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full pass, so the views reflect the initial null values: empty texts
        // and an enabled edit text.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x8 from construction, means executeBindings has not run
            // since the last change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it here.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged, and an unknown id
        // returns false so the caller knows this layout has no such variable.
        if(52 == variableId) {
            this.setHint((String) variable);
        }else if (22 == variableId) {
            this.setFlag((Boolean) variable);
        }else if(3 == variableId){
            this.setTitle((String) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * {@link String} shown in the edit text
     *
     * @param hint String
     */
    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            // Marks only the hint bit, so the next pass refreshes the edit text and image view and
            // leaves the title alone.
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * {@link Boolean} that disables the edit text when true
     *
     * @param flag Boolean
     */
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * {@link String} to hold primary  text
     *
     * @param title String
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        boolean editable = false;
        long dirtyFlags;
        Boolean flag;
        String hint;
        String title;
        // Reading and clearing in one locked step means a setter running after this point sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        hint = this.hint;
        flag = this.flag;
        title = this.title;

        // Each mask pairs one value's bit with 0x8. For example, after setFlag(true) only 0x2 is
        // set, so editBit is 0x2 while hintFlag (0x2 & 0x9) and titleBit (0x2 & 0xc) are both 0.
        final long hintFlag = dirtyFlags & 0x9L;
        final long editBit = dirtyFlags & 0xaL;
        final long titleBit = dirtyFlags & 0xcL;

        // if we should allow keyboard interaction
        if (editBit != 0) {
            // safeUnbox turns a null flag into false, so an unset flag leaves the edit text
            // enabled and only true disables it.
            editable = !ViewDataBinding.safeUnbox(flag);
        }


        // set flag
        if (editBit != 0) {
            editText.setEnabled(editable);
        }

        if (hintFlag != 0) {
            // The same string feeds both the edit text's text and the image view's background
            // color, so the two always change together.
            TextViewBindingAdapter.setText(editText, hint);
            ViewBindingAdapters.bindBackgroundColor(imageView, hint);
        }
        // set title
        if (titleBit != 0) {
            TextViewBindingAdapter.setText(textView, title);
        }
    }
}
