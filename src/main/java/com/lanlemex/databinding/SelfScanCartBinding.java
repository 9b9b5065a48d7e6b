/*
 * Binds a self-scan cart screen. Five variables (subtitle, template, title, count, selected) are
 * stored by setters that set one dirty bit each and request a rebind. executeBindings applies the
 * changed values to three text views, an icon and three child bindings, and applies
 * template-driven colors through project binding adapters. Three views are found by id; the rest
 * come from tags and include slots resolved in the constructor through mapBindings. Bit 0x80 is
 * set only by invalidateAll and is part of every mask, so a full invalidation re-applies
 * everything, including the header background that no variable touches.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;

@SuppressWarnings("unchecked")
public class SelfScanCartBinding extends FragmentSelfScanCartBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 to 6 are tagged views, 7 to 9 included layouts, and 10 to 12 the views
        // looked up by id below.
        sIncludes = new IncludedLayouts(13);
        // Divider and progress layouts are included directly in the root (slot 0), at slots 7 and
        // 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider", "layout_progress"},
            new int[] {7, 9},
            new int[] {R.layout.layout_divider,
                R.layout.layout_progress});
        // The double-layer circle layout sits inside the RelativeLayout at slot 4 and binds to
        // slot 8.
        sIncludes.setIncludes(4, 
            new String[] {"layout_double_layer_circle"},
            new int[] {8},
            new int[] {R.layout.layout_double_layer_circle});
        // These views carry no binding tag, so mapBindings finds them by id and places them in
        // slots 10 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.self_scan_cart_list, 11);
        sViewsWithIds.put(R.id.pay, 12);
    }
    // views
    @NonNull
    private final com.lanlemex.view.components.GkTextView subtitleText;
    /**
     * Like subtitleText, this is kept in this class rather than the superclass, so the fan-out
     * methods below name it alongside toolbarBinding and headerBinding.
     */
    @Nullable
    private final ProgressLayoutBinding progressBinding;

    public SelfScanCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SelfScanCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids that onFieldChange handles. The order of the casts
        // must match the slot layout in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (com.lanlemex.databinding.LayoutDoubleLayerCircleBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanlemex.databinding.LayoutDividerBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            );
        // Clears tags on the tagged views; slots 10 to 12 were found by id and are not touched
        // here.
        this.cartRoot.setTag(null);
        this.contentLayout.setTag(null);
        // Must be set before invalidateAll at the end of the constructor, which calls
        // progressBinding.invalidateAll().
        this.progressBinding = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[9];
        setContainedBinding(this.progressBinding);
        this.subtitleText = (com.lanlemex.view.components.GkTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.totalText.setTag(null);
        this.taxText.setTag(null);
        this.checkoutText.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x80, so the first pass pushes every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops child-change bits 0x1 and 0x2, which no mask in executeBindings
                // tests; 0x80 alone covers every branch.
                mDirtyFlags = 0x80L;
        }
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has any dirty bit or any of the three children still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are 28 for subtitle, 32 template, 42 title, 8 count and 27 selected. Unknown ids
        // return false; a value of the wrong type fails with ClassCastException.
        if (28 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (42 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Each setter stores its value, sets its own bit (0x4 through 0x40 in the order declared),
        // notifies property observers and schedules executeBindings.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only children at local ids 0 (divider) and 1 (circle) are observed, and only their
        // fieldId 0 sets a bit; other changes return false.
        switch (localFieldId) {
            case 0 :
                return onLayoutDividerChanged((com.lanlemex.databinding.LayoutDividerBinding) object, fieldId);
            case 1 :
                return onLayoutDoubleLayerCircleChanged((com.lanlemex.databinding.LayoutDoubleLayerCircleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 only mark the binding as pending so that a rebind pass runs;
     * executeBindings tests neither.
     */
    private boolean onLayoutDividerChanged(LayoutDividerBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLayoutDoubleLayerCircleChanged(LayoutDoubleLayerCircleBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called during this pass re-marks its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        java.lang.String title = mTitle;
        java.lang.Integer count = mCount;
        java.lang.Boolean selected = mSelected;
        // Stays null unless the template branch runs with a non-null template, so the toolbar
        // title is null when template is null.
        java.lang.String templateLineColor = null;
        java.lang.String totalTextAndroidStringSelfScanCartHeaderTotalQuantityCount = null;

        // 0x88 means template (0x8) or full invalidation (0x80).
        if ((dirtyFlags & 0x88L) != 0) {

                if (template != null) {
                    // read template.lineColor
                    templateLineColor = template.getLineColor();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // Formats the quantity resource with count. Example: setCount(3) alone leaves
                // flags at 0x20. Since 0x20 & 0xa0 is nonzero, this string is built and later set
                // on taxText; since 0x20 & 0x88 is 0, every template adapter is skipped.
                totalTextAndroidStringSelfScanCartHeaderTotalQuantityCount = taxText.getResources().getString(R.string.Self_scan_cart_header_total_quantity, count);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // The header background depends on no variable, so it is applied only when
                // invalidateAll has set 0x80.
                headerBinding.setBackground(getDrawableFromResource(getRoot(), R.drawable.ic_self_scan));
        }
        if ((dirtyFlags & 0x88L) != 0) {

                headerBinding.setTemplate(template);
                // The toolbar title receives the template line color string computed above, or
                // null.
                toolbarBinding.setTitle(templateLineColor);
                // The same template drives text colors, the icon tint and the checkout outline;
                // each adapter receives it even when it is null.
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPositiveTextColor(this.subtitleText, template);
                com.lanlemex.view.components.adapters.ImageBindingAdapters.setPositiveImageTint(this.iconImage, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setHeaderTextColor(this.totalText, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.taxText, template);
                com.lanlemex.view.components.adapters.TemplateBindings.setTemplateRoundedCornerOutline(this.checkoutText, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.checkoutText, template);
        }
        // 0xc0 means selected (0x40) or full invalidation; selected drives the progress layout's
        // loading state.
        if ((dirtyFlags & 0xc0L) != 0) {

                progressBinding.setLoading(selected);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, title);
        }
        // Uses the same mask as the string build above, so taxText is set only when that string
        // was just computed, never with its null default.
        if ((dirtyFlags & 0xa0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, totalTextAndroidStringSelfScanCartHeaderTotalQuantityCount);
        }
        // 0x84 means subtitle (0x4) or full invalidation; the subtitle goes to checkoutText, not
        // subtitleText.
        if ((dirtyFlags & 0x84L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutText, subtitle);
        }
        // Children run their pending work after receiving the values above, within this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_divider
        flag 1 (0x2L): layout_double_layer_circle
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): template
        flag 4 (0x10L): title
        flag 5 (0x20L): count
        flag 6 (0x40L): selected
        flag 7 (0x80L): null
    flag mapping end*/
}
