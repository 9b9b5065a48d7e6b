/*
 * Binds one link structure list row: a leading image, a second structure icon, a title and a
 * description over a rounded panel. The item and the template are separate variables with their
 * own dirty bits. A template change only recolors views, while an item change reloads the image,
 * texts and visibilities. executeBindings reads all item fields up front and falls back to
 * defaults when the item is null. It then writes the views in two independent blocks, each guarded
 * by a mask that also includes the rebind-everything bit 0x4.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.model.CornerType;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.linkstructure.model.LinkStructureItem;
import com.dratarel.wsmodule.models.ImagePoolType;

/**
 * Binding implementation of {@link ListItemLinkStructureBinding}:
 * a link structure list item with icon, structure marker, title and description
 */
@SuppressWarnings({"deprecation", "ALL"})
public class LinkStructureItemBindingImpl extends ListItemLinkStructureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    // Bit 0x1 is the item, 0x2 the template and 0x4 rebind everything; outside the constructor it
    // is accessed only under synchronized (this).
    private long dirtyFlags;

    public LinkStructureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped; slot 0 is the ConstraintLayout root and slots 1 to 4 are
        // handed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinkStructureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.lanlemex.view.components.GkTextView) bindings[4]
                , (com.lanlemex.view.components.GkTextView) bindings[3]
        );

        // -1 marks all bits dirty until invalidateAll replaces it with 4, the rebind-everything
        // bit.
        this.dirtyFlags = -1L;

        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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

    public void invalidateAll() {
        synchronized (this) {
            // 4 is set alone, but both masks in executeBindings (0x5 and 0x6) include it, so the
            // next pass rebinds both the item views and the template styling.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged, and an unknown id returns false so
        // the caller knows this layout has no such variable.
        if(15 == variableId) {
            this.setLinkStructureItem((LinkStructureItem) variable);
        }  else if (32 == variableId) {
            this.setTemplate((Template) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * {@link LinkStructureItem} Holds the LinkStructure Item information
     *
     * @param linkStructureItem LinkStructureItem
     */
    @Override
    public void setLinkStructureItem(@Nullable LinkStructureItem linkStructureItem) {
        this.linkStructureItem = linkStructureItem;
        synchronized (this) {
            // Only bit 0x1 is set, so the next pass refreshes the image, texts and visibilities
            // but not the template colors.
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    // Stores the template that styles the row and marks bit 0x2, which selects only the color and
    // panel block in executeBindings.
    @Override
    public void setTemplate(@Nullable Template template) {
        this.template = template;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    protected void executeBindings() {
        // These defaults stand when the item is null. A null title and body make their views
        // invisible, structure false hides the second icon, and a null icon id and type go to the
        // image loader.
        int titleVis = 0;
        Integer iconId = null;
        String title = null;
        LinkStructureItem linkStructureItem;
        boolean structure = false;
        String body = null;
        int subtitleVis = 0;
        int structureVis = 0;
        long dirtyFlags;
        ImagePoolType iconType = null;
        // Taken and cleared under the lock, so a setter called during the pass sets a fresh bit
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        linkStructureItem = this.linkStructureItem;
        Template template = this.template;

        // 0x5 is the item bit plus the rebind-everything bit.
        final long dataBit = dirtyFlags & 0x5L;

        if(dataBit != 0) {
            // When the item is null, every local keeps its default, so the views are cleared
            // instead of keeping earlier data.
            if (linkStructureItem != null) {
                structure = linkStructureItem.isStructure();
                title = linkStructureItem.getTitle();
                iconType = linkStructureItem.getImagePoolType();
                body = linkStructureItem.getDescription();
                iconId = linkStructureItem.getImageId();
            }
            if (dataBit != 0) {
                if (structure) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // For a non-structure item, GONE removes the second icon from the layout entirely.
            structureVis = structure ? View.VISIBLE : View.GONE;
            boolean titleBool = title != null;
            boolean subtitleBool = body != null;

            if ((dirtyFlags & 0x5L) != 0) {
                if (titleBool) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (subtitleBool) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Title and description use INVISIBLE, not GONE, so a missing text hides the view but
            // keeps its space. For example, an item with title "A" and a null description gives a
            // visible title and an invisible description.
            titleVis = titleBool ? View.VISIBLE : View.INVISIBLE;
            if (subtitleBool) {
                subtitleVis = View.VISIBLE;
            } else {
                subtitleVis = View.INVISIBLE;
            }
        }

        // 0x6 is the template bit plus rebind everything. After setTemplate alone the flags are
        // 0x2, so 0x2 & 0x5 is 0 and only the template block below runs.
        final long templateBit = dirtyFlags & 0x6L;

        // set item data
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for any item change, so all four item views are rewritten together even when
            // only one field differs.
            ImageBindingAdapters.loadImageById(iconFirst, iconId, iconType);
            iconSecond.setVisibility(structureVis);
            TextViewBindingAdapter.setText(titleView, title);
            titleView.setVisibility(titleVis);
            TextViewBindingAdapter.setText(subtitleView, body);
            subtitleView.setVisibility(subtitleVis);
        }

        if (templateBit != 0) {
            // set structure color
            ImageBindingAdapters.setSecondaryImageTint(iconSecond, template);
            TextViewBindingAdapters.setPrimaryTextColor(titleView, template);
            TextViewBindingAdapters.setSecondaryTextColor(subtitleView, template);
            // The root panel is always styled with CornerType.ROUNDED.
            TemplateBindings.setPanelFromTemplate(rootLayout, template, CornerType.ROUNDED);
        }
    }
}
