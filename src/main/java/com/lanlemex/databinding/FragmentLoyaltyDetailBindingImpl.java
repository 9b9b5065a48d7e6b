/*
 * Binds a detail screen for a loyalty item: a label text, an icon view and a container, plus an
 * included header, footer and progress layout. Six variables feed it; setters record which one
 * changed as a bit in mDirtyFlags and request a rebind, except setLabel, which sets no bit.
 * executeBindings copies and clears the bits, derives the unboxed selected flag and the item's
 * title resource, and updates only the views whose masks match. Changes reported by the header or
 * footer bindings set their own bits through onFieldChange, and a full refresh (0x100) falls into
 * every mask.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.adapters.*;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

@SuppressWarnings("SpellCheckingInspection")
public class FragmentLoyaltyDetailBindingImpl extends FragmentLoyaltyDetailBinding  {

    /**
     * Three layouts are included under the root in slots 3, 4 and 5; the other views are found by
     * their tags, so no id table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Slot order is the root at 0, the text at 1, the icon at 2, then the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"loyalty_detail_view", "layout_progress", "view_single_layer_content_menu"},
            new int[] {3, 4, 5},
            new int[] {R.layout.loyalty_detail_view,
                    R.layout.layout_progress,
                    R.layout.view_single_layer_content_menu});
    }
    // views
    @Nullable
    private final ProgressLayoutBinding mboundView4;
    // one bit per variable or included binding that still has to be bound
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a six-element array from the view tree before any field is assigned.
     */
    public FragmentLoyaltyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable fields: the footer menu at local id 0 and the header at
        // local id 1.
        super(bindingComponent, root, 2
            , (SingleLayerContentMenuBinding) bindings[5]
            , (LoyaltyDetailViewBinding) bindings[3]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (GkTextView) bindings[1]
        );
        // Tags are cleared on each bound view once it has been mapped.
        this.container.setTag(null);
        this.mboundView4 = (ProgressLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // The first full bind sets every bit-driven view even though all variables start null.
        invalidateAll();
    }

    /**
     * Resets own flags to 0x100 and also invalidates all three includes so they rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        includedFooter.invalidateAll();
        mboundView4.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own bits first, then each include in turn; any one dirty binding is enough.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 27 goes to setVisible here; ids not listed return false and are left to other bindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (15 == variableId) {
            setLoyaltyItem((LoyaltyItem) variable);
        }
        else if (16 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else if (20 == variableId) {
            setLabel((String) variable);
        }
        else if (27 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit map used below: 0x1 footer, 0x2 header, 0x4 selected, 0x8 item, 0x10 icon, 0x20
     * template, 0x80 visible, 0x100 full refresh.
     */
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLoyaltyItem(@Nullable LoyaltyItem LoyaltyItem) {
        this.loyaltyItem = LoyaltyItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    // the label is not bound to any view, so it only gets stored
    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed include to the handler that sets that include's bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((SingleLayerContentMenuBinding) object, fieldId);
            case 1 :
                return onChangeHeader((LoyaltyDetailViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) counts; specific properties are ignored and return
     * false.
     */
    private boolean onChangeFooter(SingleLayerContentMenuBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(LoyaltyDetailViewBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Propagates the owner to the footer, progress and header so their observed data follow this
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The lock swap lets setters running during this pass mark new work without clearing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selected
        java.lang.Boolean selected_ = this.selected;
        // loyaltyItem
        LoyaltyItem loyaltyItem = this.loyaltyItem;
        // icon
        Drawable icon = this.icon;
        // template
        Template template = this.template;
        // visible
        java.lang.Boolean visible = this.visible;
        // selected, unboxed
        boolean selected = false;
        // loyaltyItem.titleRes
        int loyaltyItemTitleRes = 0;

        // 0x124 is selected, template or full refresh, because the icon tint below needs the
        // unboxed selected flag whenever either input changes. safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x124L) != 0) {
            selected = ViewDataBinding.safeUnbox(selected_);
        }
        // With a null item, titleRes stays 0, and that 0 is still passed to the label adapter
        // below.
        if ((dirtyFlags & 0x108L) != 0) {


            if (loyaltyItem != null) {
                // read loyaltyItem.titleRes
                loyaltyItemTitleRes = loyaltyItem.getTitleRes();
            }
        }
        // Template changes restyle both includes and the label colour.
        if ((dirtyFlags & 0x120L) != 0) {

            this.includedHeader.setTemplate(template);
            this.includedFooter.setTemplate(template);
            TextViewBindingAdapters.setPrimaryTextColor(this.labelText, template);
        }
        // The footer receives the whole item while the label only gets its title resource.
        if ((dirtyFlags & 0x108L) != 0) {

            this.includedFooter.setLoyaltyItem(loyaltyItem);
            TextViewBindingAdapters.setTextFromResId(this.labelText, loyaltyItemTitleRes);
        }
        // visible (0x80) controls the loading state of the progress include.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView4.setLoading(visible);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        // Uses the same 0x124 mask as the unboxing step above, so the selected value computed
        // there is always current here.
        if ((dirtyFlags & 0x124L) != 0) {

            TemplateBindings.setSingleLayeredCircleTintClickableSelectedFromTemplate(this.iconView, template, selected);
        }
        // Runs the includes after their inputs were assigned so they bind within this pass.
        executeBindingsOn(includedFooter);
        executeBindingsOn(mboundView4);
        executeBindingsOn(includedHeader);
    }
}
