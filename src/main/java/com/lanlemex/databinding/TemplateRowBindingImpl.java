/*
 * Implements ListItemTemplatesBinding over a RelativeLayout root that holds two GkTextView labels.
 * The constructor maps three view slots, passes the labels to the base class and schedules the
 * first rebind. setVariable routes variable 17 to setSecondTemplate and variable 46 to
 * setFirstTemplate. executeBindings reads the second template's active state and name: it sets
 * firstLabel's visibility from that state and puts the name into secondLabel's text. mDirtyFlags
 * holds the pending bits: 0x1 for the second template, 0x4 for a full invalidation, and 0x8 and
 * 0x10 as branch markers.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplateRowBindingImpl extends ListItemTemplatesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // pending rebind bits; all set until the first executeBindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public TemplateRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots: index 0 is the root, and indexes 1 and 2 are the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed first and becomes firstLabel, while bindings[1] becomes
        // secondLabel.
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            );
        this.firstLabel.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, so the first executeBindings runs its mask 0x5 branch even
        // with no template set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 17 goes to the second template and id 46 to the first; any other id returns false.
        if (17 == variableId) {
            setSecondTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (46 == variableId) {
            setFirstTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template FirstTemplate) {
        // Only stores the field: no dirty bit is set, no property is notified and no rebind is
        // requested.
        this.mFirstTemplate = FirstTemplate;
    }
    @Override
    public void setSecondTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template SecondTemplate) {
        this.mSecondTemplate = SecondTemplate;
        synchronized(this) {
            // Bit 0x1 marks the second template as changed; OR-ing keeps any pending invalidate
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 17, the same id that setVariable maps to this setter.
        notifyPropertyChanged(17);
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
            // Copies and clears the flags under the lock, so a later setter call schedules a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template secondTemplate = mSecondTemplate;
        int firstLabelVisibility = 0;
        java.lang.String secondTemplateName = null;
        boolean secondTemplateLabelVisible = false;

        // The mask 0x5 covers the setter bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the second template is null, the name stays null and the active flag stays
                // false.
                if (secondTemplate != null) {
                    // read secondTemplate.isActive
                    secondTemplateLabelVisible = secondTemplate.isActive();
                    // read secondTemplate.getName
                    secondTemplateName = secondTemplate.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // An active template ORs in 0x10 and an inactive or absent one ORs in 0x8,
                // recording which branch was taken.
                if(secondTemplateLabelVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read secondTemplate.isActive ? View.VISIBLE : View.GONE
                firstLabelVisibility = ((secondTemplateLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, an active second template named "Gold" makes firstLabel VISIBLE and
            // sets secondLabel's text to "Gold"; a null template makes firstLabel GONE and passes
            // null as the text.
            this.firstLabel.setVisibility(firstLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, secondTemplateName);
        }
    }
}
