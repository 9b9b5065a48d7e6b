/*
 * Binds a Template onto a ConstraintLayout screen that includes a status-icon layout and a
 * click-background layout, plus a guideline and a logo found by id and two GkTextView texts.
 * setTemplate records bit 0x4 and requests a rebind. executeBindings then passes the template to
 * both included bindings and colors the title and subtitle with the secondary text color, while
 * the header's close-icon background is set only on a full refresh. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also cover the two included bindings.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

public class TemplateStatusBindingImpl extends RegistrationStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included layouts fill slots 3 and 4 of the seven-slot array; guideline and logo come
        // from their ids at slots 5 and 6, the text views from slots 1 and 2, and the root from
        // slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"view_registration_status_icon", "view_single_layer_click_background"},
            new int[] {3, 4},
            new int[] {R.layout.view_registration_status_icon, R.layout.view_single_layer_click_background});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.logo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TemplateStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields: the two included bindings that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.lanlemex.databinding.SingleLayerClickBackgroundBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.lanlemex.databinding.RegistrationStatusIconBinding) bindings[3]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two text views have their tags cleared; the guideline and logo are
        // reached through their ids.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated with this one, so a full refresh also rebinds
        // their views.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id leaves the template unchanged and returns false.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the status-icon binding and 1 the click-background binding; on
            // either, only fieldId 0 sets a bit.
            return onChangeStatusIcon((com.lanlemex.databinding.RegistrationStatusIconBinding) object, fieldId);
        case 1 :
            return onChangeClickBackground((com.lanlemex.databinding.SingleLayerClickBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusIcon(com.lanlemex.databinding.RegistrationStatusIconBinding StatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 are not tested in executeBindings; setting them leaves the
                    // binding pending so the next pass still runs executeBindingsOn for both
                    // children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickBackground(com.lanlemex.databinding.SingleLayerClickBackgroundBinding ClickBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;

        if ((dirtyFlags & 0x8L) != 0) {
            headerBinding.setBackground(getDrawableFromResource(getRoot(), R.drawable.ic_close));
        }
        // 0xc is template or full refresh. A setTemplate alone gives 0x4, which passes this test
        // but not the 0x8 one above, so the close icon is not set again.
        if ((dirtyFlags & 0xcL) != 0) {
            headerBinding.setTemplate(template);
            footerBinding.setTemplate(template);
            TextViewBindingAdapters.setSecondaryTextColor(this.titleView, template);
            TextViewBindingAdapters.setSecondaryTextColor(this.subtitleView, template);
        }
        // Runs after the template is passed down, so the included layouts bind the new template in
        // this same pass.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusIcon
        flag 1 (0x2L): clickBackground
        flag 2 (0x4L): template
        flag 3 (0x8L): null
    flag mapping end*/
}
