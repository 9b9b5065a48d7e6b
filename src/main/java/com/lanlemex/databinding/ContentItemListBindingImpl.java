/*
 * Keeps a content-item layout in step with four values: a Template that tints three images, a
 * DividerPosition that decides which images show, and two Float percents that place the left and
 * right guidelines. Each setter stores its value, raises one bit in mDirtyFlags under a lock,
 * notifies listeners and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The constructor locates the views through
 * mapBindings and then calls invalidateAll, so the first pass applies every value, nulls included.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.mainscreen.ContentItemFragment.DividerPosition;

public class ContentItemListBindingImpl extends FragmentContentItemBinding  {

    /**
     * There are no included layouts. The RecyclerView is located by its id and stored at index 6
     * of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_item_list, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root, 1 and 2 are guidelines, 3 to 5 are the three
        // images, and 6 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are watched and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.leftImage.setTag(null);
        this.centerImage.setTag(null);
        this.rightImage.setTag(null);
        this.leftGuideline.setTag(null);
        this.rightGuideline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x11, 0x12, 0x14, 0x18) includes it. It also replaces any bits
                // set earlier rather than ORing with them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by property id. An unlisted id changes nothing and returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (53 == variableId) {
            setModel((com.lanlemex.view.mainscreen.ContentItemFragment.DividerPosition) variable);
        }
        else if (54 == variableId) {
            setLeftGuidePercent((java.lang.Float) variable);
        }
        else if (24 == variableId) {
            setRightGuidePercent((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        // Every setter follows the same order: store the value, mark its bit (template 0x1, model
        // 0x2, left percent 0x4, right percent 0x8), notify by the same id that setVariable
        // matches, then request a rebind.
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.lanlemex.view.mainscreen.ContentItemFragment.DividerPosition Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setLeftGuidePercent(@Nullable java.lang.Float LeftGuidePercent) {
        this.mLeftGuidePercent = LeftGuidePercent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRightGuidePercent(@Nullable java.lang.Float RightGuidePercent) {
        this.mRightGuidePercent = RightGuidePercent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Template template = this.mTemplate;
        DividerPosition model = this.mModel;
        java.lang.Float leftGuidePercent = this.mLeftGuidePercent;
        java.lang.Float rightGuidePercent = this.mRightGuidePercent;

        int modelLEFTViewVISIBLEViewGONE = 0;
        int modelRIGHTViewVISIBLEViewGONE;
        int modelNONEViewGONEViewVISIBLE;
        // Mask 0x12 means the model changed or a full pass is due. The left image hides only for
        // NONE, the center image shows only for LEFT, and the right image shows only for RIGHT.
        // For example, LEFT gives left VISIBLE, center VISIBLE and right GONE, while a null model
        // matches none and gives left VISIBLE with the other two GONE.
        if ((dirtyFlags & 0x12L) != 0) {
                // read model == DividerPosition.RIGHT
                boolean modelRIGHT = (model) == (DividerPosition.RIGHT);
                // read model == DividerPosition.NONE
                boolean modelNONE = (model) == (DividerPosition.NONE);
                // read model == DividerPosition.LEFT
                boolean modelLEFT = (model) == (DividerPosition.LEFT);
                if ((dirtyFlags & 0x12L) != 0) {
                    if(modelRIGHT) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if(modelNONE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if(modelLEFT) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                modelRIGHTViewVISIBLEViewGONE = ((modelRIGHT) ? (View.VISIBLE) : (View.GONE));
                modelNONEViewGONEViewVISIBLE = ((modelNONE) ? (View.GONE) : (View.VISIBLE));
                modelLEFTViewVISIBLEViewGONE = ((modelLEFT) ? (View.VISIBLE) : (View.GONE));
        }
        else {
                // These values are applied only inside the later 0x12 branch, so the zeros here
                // never reach a view.
                modelRIGHTViewVISIBLEViewGONE = 0;
                modelNONEViewGONEViewVISIBLE = 0;
        }
        float androidxDatabindingViewDataBindingSafeUnboxLeftGuidePercent = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxRightGuidePercent = 0f;
        // safeUnbox turns a null percent into 0f, so a guideline whose Float was never set
        // receives 0f.
        if ((dirtyFlags & 0x14L) != 0) {
                // read ViewDataBinding.safeUnbox(leftGuidePercent)
                androidxDatabindingViewDataBindingSafeUnboxLeftGuidePercent = androidx.databinding.ViewDataBinding.safeUnbox(leftGuidePercent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read ViewDataBinding.safeUnbox(rightGuidePercent)
                androidxDatabindingViewDataBindingSafeUnboxRightGuidePercent = androidx.databinding.ViewDataBinding.safeUnbox(rightGuidePercent);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.leftImage.setVisibility(modelNONEViewGONEViewVISIBLE);
            this.centerImage.setVisibility(modelLEFTViewVISIBLEViewGONE);
            this.rightImage.setVisibility(modelRIGHTViewVISIBLEViewGONE);
        }
        // Mask 0x11 means the template changed or a full pass is due; all three images are tinted
        // from the same Template, which may be null.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageBindingAdapters.setFrameBackgroundTint(this.leftImage, template);
            ImageBindingAdapters.setFrameBackgroundTint(this.centerImage, template);
            ImageBindingAdapters.setFrameBackgroundTint(this.rightImage, template);
        }
        // Each guideline has its own bit, so changing one percent leaves the other guideline
        // alone. After setRightGuidePercent(0.7f), dirtyFlags is 0x8, only the 0x18 test passes,
        // and only rightGuideline receives 0.7f.
        if ((dirtyFlags & 0x14L) != 0) {
            TemplateBindings.setConstraintGuideline(this.leftGuideline, androidxDatabindingViewDataBindingSafeUnboxLeftGuidePercent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TemplateBindings.setConstraintGuideline(this.rightGuideline, androidxDatabindingViewDataBindingSafeUnboxRightGuidePercent);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. Bits
     * 0 to 3 belong to the four setters and bit 4 to full rebinds.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): model
        flag 2 (0x4L): leftGuidePercent
        flag 3 (0x8L): rightGuidePercent
        flag 4 (0x10L): null
        flag 5 (0x20L): model == DividerPosition.LEFT ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model == DividerPosition.LEFT ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model == DividerPosition.NONE ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model == DividerPosition.NONE ? View.GONE : View.VISIBLE
        flag 9 (0x200L): model == DividerPosition.RIGHT ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model == DividerPosition.RIGHT ? View.VISIBLE : View.GONE
    flag mapping end*/
}
