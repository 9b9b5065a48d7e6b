/*
 * Binds a two-panel list item from two inputs: a selection item whose content type decides the
 * image and the text, and a template that tints the image, colours the text and tints the left
 * panel's circle. Each setter marks its own bit, 1 for the selection and 2 for the template, and
 * executeBindings applies only the group whose bit, or the full-rebind bit 4, is set.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

public class TemplateItemBinding extends ListItemContentProposalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are mapped by id; all four are found through binding tags.
        sViewsWithIds = null;
    }

    // Pending change bits: 1 = selection, 2 = template, 4 = full rebind.
    private long dirtyFlags = -1L;

    public TemplateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views fill slots 0 to 3, cast to their types in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TemplateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (GkTextView) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[0]);
        this.image.setTag(null);
        this.text.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        TemplateItemBinding.this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 4 falls inside both masks 5 and 6, so a full rebind runs both groups.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so a setter running meanwhile leaves its bit for
            // the next pass.
            this.dirtyFlags = 0L;
        }

        ItemModel selection = this.mSelection;
        Template template = this.mTemplate;
        // Mask 6 is template or full, mask 5 selection or full; a template change alone leaves the
        // image and text content as they are.
        long dirtyFlagsTemplate = dirtyFlags & 6L;
        long dirtyFlagsSelectedItem = dirtyFlags & 5L;
        if (dirtyFlagsSelectedItem != 0L) {
            // On a full rebind the content is set before the template tint and text colour are
            // applied.
            ItemModel.setImageFromContentType(this.image, selection);
            ItemModel.setTextByContentType(this.text, selection);
        }

        if (dirtyFlagsTemplate != 0L) {
            ImageBindingAdapters.setPrimaryImageTint(this.image, template);
            TextViewBindingAdapters.setNavigationAreaTextColor(this.text, template);
            // Only the left panel is tinted; the right panel gets no bound value.
            TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.leftPanel, template);
        }

    }

    /**
     * Routes variable id 43 to setSelection and 32 to setTemplate; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            this.setSelection((ItemModel) variable);
        } else {
            if (32 != variableId) {
                variableSet = false;
            } else {
                this.setTemplate((Template) variable);
            }
        }

        return variableSet;
    }

    /**
     * The selection is stored before bit 1 is set so the next pass reads it; id 43 is notified and
     * a rebind is scheduled.
     */
    @Override
    public void setSelection(@Nullable ItemModel selection) {
        this.mSelection = selection;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Same pattern as setSelection, with bit 2 and id 32.
     */
    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so no change is ever reported from here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
