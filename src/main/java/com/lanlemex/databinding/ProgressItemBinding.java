/*
 * Shows a progress row. An icon and a text are bound to spannableText, a ProgressBar to
 * progressValue, and colours and the panel shape to template. Each setter stores its value, sets
 * one dirty bit (0x1 progress, 0x2 template, 0x4 text) and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose inputs changed. The
 * text also governs the bar: with no text, the icon and text are gone and the bar is invisible
 * whatever progressValue holds.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class ProgressItemBinding extends LayoutShopOpeningTimesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no bound expression, so it is found by its id and stored in slot 4 of
        // the array mapBindings builds; slots 0 to 3 hold the root, icon, text and bar.
        sViewsWithIds.put(R.id.guideline_left, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProgressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.icon.setTag(null);
        // The root ConstraintLayout is kept in a private field because executeBindings styles its
        // panel from the template.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.timesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0xd, 0xc, 0xa, 0x9), so this
                // single bit refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false, and a value of the wrong type fails its cast.
        if (66 == variableId) {
            setProgressValue((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (12 == variableId) {
            setSpannableText((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressValue(@Nullable java.lang.Integer ProgressValue) {
        this.progressValue = ProgressValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setSpannableText(@Nullable android.text.SpannableString SpannableText) {
        this.spannableText = SpannableText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progressValue = this.progressValue;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        int androidxDatabindingViewDataBindingSafeUnboxProgressValue = 0;
        android.text.SpannableString spannableText = this.spannableText;
        int spannableTextIsNullViewGONEViewVISIBLE = 0;
        boolean spannableTextIsNull = false;
        int progressValueIsNullViewINVISIBLEViewVISIBLE = 0;
        boolean progressValueIsNull = false;

        // 0xd covers progressValue, spannableText and the full refresh. The bar's visibility
        // depends on both inputs, so a change to either one recomputes it.
        if ((dirtyFlags & 0xdL) != 0) {
                // read spannableText == null
                spannableTextIsNull = spannableText == null;
            if((dirtyFlags & 0xdL) != 0) {
                if(spannableTextIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0xc limits the icon and text visibility to text changes or a full refresh; a
            // progress-only change leaves them untouched.
            if((dirtyFlags & 0xcL) != 0) {
                if(spannableTextIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read spannableText == null ? View.GONE : View.VISIBLE
                spannableTextIsNullViewGONEViewVISIBLE = ((spannableTextIsNull) ? (0x8) : (0x0));
            }
        }
        // Bit 0x40 was set above only when the text is non-null, so progressValue is checked only
        // then; with null text, the next block forces the result to true.
        if ((dirtyFlags & 0x40L) != 0) {
                // read progressValue == null
                progressValueIsNull = progressValue == null;
        }
        // Example: after setProgressValue(null) with text present, bits 0x1 and 0x40 are set and
        // progressValueIsNull is true, so the bar gets 0x4 (View.INVISIBLE) and keeps its space.
        // With progress 40 it gets 0x0 (View.VISIBLE).
        if ((dirtyFlags & 0xdL) != 0) {
            if(spannableTextIsNull) {
                progressValueIsNull = true;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(progressValueIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(progressValueIsNull) {
                    progressValueIsNullViewINVISIBLEViewVISIBLE = 0x4;
            }
            else {
                    progressValueIsNullViewINVISIBLEViewVISIBLE = 0x0;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(progressValue)
                androidxDatabindingViewDataBindingSafeUnboxProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(progressValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.icon.setVisibility(spannableTextIsNullViewGONEViewVISIBLE);
            this.timesText.setVisibility(spannableTextIsNullViewGONEViewVISIBLE);
            this.timesText.setText(spannableText);
        }
        // 0xa covers template changes and the full refresh. Template styling is applied to the
        // icon, to the root panel with rounded corners, to the text and to the bar.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.icon, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.mboundView0, template, com.lanlemex.view.common.model.CornerType.ROUNDED);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.timesText, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setDoubleLayerInnerCircleTint(this.progressBar, template);
        }
        // Progress is pushed even while the bar is invisible, so the bar already holds the current
        // value when it becomes visible again.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgressValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressValueIsNullViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressValue
        flag 1 (0x2L): template
        flag 2 (0x4L): spannableText
        flag 3 (0x8L): null
        flag 4 (0x10L): (spannableText == null || progressValue == null) == false
        flag 5 (0x20L): (spannableText == null || progressValue == null) == true
        flag 6 (0x40L): spannableText == null == false
        flag 7 (0x80L): spannableText == null == true
        flag 8 (0x100L): spannableText == null ? View.GONE : View.VISIBLE, not null
        flag 9 (0x200L): spannableText == null ? View.GONE : View.VISIBLE, null
    flag mapping end*/
}
