/*
 * Binds the self-scan scanner screen: a Template colours panels, icons, texts and the divider,
 * while strings set the toolbar name, the toolbar price and the description. A CartItem goes to
 * the toolbar, and a Boolean drives the included progress layout. This binding holds two included
 * bindings, the progress layout and the toolbar, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both. Dirty bits are 0x2 title, 0x4 hint,
 * 0x8 presenter, 0x10 template, 0x20 description, 0x40 enabled and 0x80 full refresh, and each
 * block in executeBindings tests its own bit together with 0x80.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.selfscan.model.CartItem;

public class SelfScanBinding extends FragmentSelfScanScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the view at index 0 includes two layouts, whose bindings are placed in
        // slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress", "list_item_self_scan_cart"},
            new int[] {9, 10},
            new int[] {R.layout.layout_progress,
                R.layout.list_item_self_scan_cart});
        sViewsWithIds = new SparseIntArray();
        // The camera surface and the switch carry ids only and are mapped to slots 11 and 12.
        sViewsWithIds.put(R.id.camera_view, 11);
        sViewsWithIds.put(R.id.single_scan_switch, 12);
    }
    /**
     * A value of -1 reports pending work until the constructor's invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final ProgressLayoutBinding drawerProgressLayout;
    /**
     * Slot 4; only its background is bound, from the template.
     */
    @NonNull
    private final android.widget.LinearLayout drawerRecyclerView;
    /**
     * Slot 6; its background is also coloured from the template.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SelfScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SelfScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves one local field id, 0, which onFieldChange maps to a cart
        // binding.
        super(bindingComponent, root, 1
            , (android.view.SurfaceView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanlemex.databinding.ListItemSelfScanCartBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.lanlemex.view.components.GkTextView) bindings[5]
            , (android.widget.Switch) bindings[12]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.drawerProgressLayout = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[9];
        // Registering the progress layout as contained lets its rebind requests go through this
        // binding.
        setContainedBinding(this.drawerProgressLayout);
        this.drawerRecyclerView = (android.widget.LinearLayout) bindings[4];
        this.drawerRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0.setTag(null);
        this.scannerContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.backImage.setTag(null);
        this.closeImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and also invalidates both included bindings, so
                // one call refreshes the whole screen.
                mDirtyFlags = 0x80L;
        }
        drawerProgressLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this screen.
        if (drawerProgressLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Six ids map to six setters; unknown ids return false, and a value of the wrong type
        // fails on its cast.
        if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (41 == variableId) {
            setHint((String) variable);
        }
        else if (15 == variableId) {
            setPresenter((CartItem) variable);
        }
        else if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else if (42 == variableId) {
            setDescription((String) variable);
        }
        else if (27 == variableId) {
            // A null Boolean is accepted and stored, and executeBindings hands it to setLoading
            // unchanged.
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CartItem Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their lifecycle-bound data follows this
        // screen.
        drawerProgressLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerProgressLayout((com.lanlemex.databinding.ListItemSelfScanCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerProgressLayout(com.lanlemex.databinding.ListItemSelfScanCartBinding DrawerProgressLayout, int fieldId) {
        // Field id 0 means the whole object changed; bit 0x1 is recorded and true reports that the
        // change was handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String title = mTitle;
        java.lang.String hint = mHint;
        CartItem presenter = mPresenter;
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        java.lang.String description = mDescription;
        java.lang.Boolean enabled = mEnabled;

        // 0xc0 is enabled or full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.drawerProgressLayout.setLoading(enabled);
        }
        // 0x90 is template or full refresh; every template-dependent view is restyled together,
        // including the toolbar's own template.
        if ((dirtyFlags & 0x90L) != 0) {
            TemplateBindings.setPanelBackgroundColorFromTemplate(this.drawerRecyclerView, template);
            TemplateBindings.setPanelBackgroundColorFromTemplate(this.mboundView0, template);
            TemplateBindings.setPanelBackgroundColorFromTemplate(this.scannerContainer, template);
            this.toolbar.setTemplate(template);
            ImageBindingAdapters.setPrimaryImageTint(this.backImage, template);
            // Each icon gets both the primary tint and the circle tint from the same template.
            TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.backImage, template);
            ImageBindingAdapters.setPrimaryImageTint(this.closeImage, template);
            TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.closeImage, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.titleText, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.descriptionText, template);
            TemplateBindings.setLineColorFromTemplate(this.divider, template);
        }
        // The masks 0x82, 0x88 and 0x84 each pair one toolbar input with the full-refresh bit, so
        // changing only the title does not resend the price or the cart item.
        if ((dirtyFlags & 0x82L) != 0) {
            this.toolbar.setName(title);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.toolbar.setCartItem(presenter);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The hint string is what the toolbar receives as its price.
            this.toolbar.setPrice(hint);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // Included bindings run their pending passes at the end of this one, so the values just
        // pushed to them are applied before this pass returns.
        executeBindingsOn(drawerProgressLayout);
        executeBindingsOn(toolbar);
    }
}
