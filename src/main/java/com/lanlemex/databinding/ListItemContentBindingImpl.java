/*
 * Binds a list item, an image button and a text view, to an item model and a template. setModel
 * sets bit 0x1, setTemplate 0x2 and invalidateAll 0x4, each requesting a rebind. executeBindings
 * snapshots and clears the mask under a lock. A model change decides the button's visibility and
 * the text's gravity from whether the item has an icon resource id, and hands the item to
 * ItemModel's content-type helpers; a template change sets the tints and the text color.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemContentBindingImpl extends ListItemContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 item model, 0x2 template, 0x4 full refresh; -1 keeps all bits set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: root layout 0, text 1 and button 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.lanlemex.view.components.GkTextView) bindings[1]
        );
        this.contentButton.setTag(null);
        this.contentText.setTag(null);
        // Slot 0, the root ConstraintLayout, is held here rather than in the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.view.common.callbacks.ItemModel style = this.item;
        java.lang.Integer styleId = null;
        int labelGravity = 0;
        int styleVisibility = 0;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;

        // Runs for a model change or a full refresh. A null item leaves styleId null, which is
        // treated the same as an item without an icon.
        if ((dirtyFlags & 0x5L) != 0) {


                if (style != null) {
                    // read style.getIconResId()
                    styleId = style.getIconResId();
                }


                // read (styleId) != (null)
                boolean styleIdJavaLangNull = (styleId) != (null);
                // read (styleId) == (null)
                boolean styleIdJavaLangNull1 = (styleId) == (null);
            // These blocks record in the local mask which side of each null check was taken; only
            // the local copy changes.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleIdJavaLangNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(styleIdJavaLangNull1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (styleId) != (null) ? View.VISIBLE : View.GONE
                styleVisibility = ((styleIdJavaLangNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (styleId) == (null) ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL
                labelGravity = ((styleIdJavaLangNull1) ? (android.view.Gravity.CENTER) : (android.view.Gravity.CENTER_HORIZONTAL));
        }
        // Example: an item whose getIconResId returns null hides the button with GONE and centres
        // the text with Gravity.CENTER; with an id, the button shows and the text is only centred
        // horizontally.
        if ((dirtyFlags & 0x5L) != 0) {
                this.contentButton.setVisibility(styleVisibility);
                // The static ItemModel helpers receive the item itself, possibly null, and set the
                // image and text from it.
                com.lanlemex.view.common.callbacks.ItemModel.setImageFromContentType(this.contentButton, style);
                this.contentText.setGravity(labelGravity);
                com.lanlemex.view.common.callbacks.ItemModel.setTextByContentType(this.contentText, style);
        }
        // A template change (0x2) or a full refresh restyles the button tint, its circle tint and
        // the text color; a model change alone skips this.
        if ((dirtyFlags & 0x6L) != 0) {
                com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.contentButton, template);
                com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTintClickableFromTemplate(this.contentButton, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setNavigationAreaTextColor(this.contentText, template);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is contained in both masks 0x5 and 0x6, so this single value refreshes every
            // binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 sets the item model and 32 the template; any other id returns false.
        if (43 == variableId) {
            setModel((com.lanlemex.view.common.callbacks.ItemModel) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanlemex.view.common.callbacks.ItemModel Style) {
        // Stored in the item field, which executeBindings reads under the local name style.
        this.item = Style;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
