/*
 * Binds a scanner screen. A Template colours the root, container, close and flash icons and
 * divider, and is passed on to three includes. Strings, a cart item and flags fill a header
 * include, a toolbar include and a progress include. Each setter stores its value, ORs one bit
 * into mDirtyFlags, notifies its variable id and requests a rebind, while invalidateAll sets bit
 * 0x200 and refreshes all four child bindings. executeBindings snapshots and clears the bits and
 * derives extra bits that choose which template colour goes where on the flash icon. It then
 * pushes only the changed values and runs each child's pending bindings.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.selfscan.model.CartItem;

@SuppressWarnings({"deprecation", "ALL"})
public class FragmentSelfScanScanditScannerBindingImpl extends FragmentSelfScanScanditScannerBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots. Slot 0 hosts the progress and cart-item includes (slots 6 and 9), and slot 1
        // hosts the title and single-scan-mode includes (slots 7 and 8).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[] {"layout_progress", "list_item_self_scan_cart"},
                new int[] {6, 9},
                new int[] {R.layout.layout_progress, R.layout.list_item_self_scan_cart}
        );
        sIncludes.setIncludes(
                1,
                new String[] {"layout_title", "layout_single_scan_mode"},
                new int[] {7, 8},
                new int[] {R.layout.layout_title, R.layout.layout_single_scan_mode}
        );

        sViewsWithIds = null;
    }

    // Bits: 0x1 cart-item include change, 0x2 title, 0x4 hint, 0x8 scan callback, 0x10 template,
    // 0x20 message, 0x80 enabled flag, 0x100 visible flag, 0x200 full refresh. Bits 0x400 to
    // 0x2000 are only set inside executeBindings to choose the icon colours.
    private long mDirtyFlags;

    // binding
    @NonNull
    private final RelativeLayout rootLayout;
    // The progress include is held here rather than in the parent class, and it only receives the
    // visible flag as its loading state.
    @Nullable
    private final ProgressLayoutBinding progressBinding;

    public FragmentSelfScanScanditScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSelfScanScanditScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the cart-item include, which comes
        // back to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (com.lanlemex.databinding.ListItemSelfScanCartBinding) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.lanlemex.databinding.SingleScanModeBinding) bindings[8]
                , (com.lanlemex.databinding.LayoutTitleBinding) bindings[7]
                , (android.view.View) bindings[2]
        );

        // Marks everything dirty until invalidateAll narrows it to 0x200 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;

        this.progressBinding = (ProgressLayoutBinding) bindings[6];
        // Makes this binding the container of the progress include, so rebind requests from that
        // include are routed through this binding.
        this.setContainedBinding(this.progressBinding);
        // The RelativeLayout in slot 3 receives the template's panel colour in executeBindings.
        this.rootLayout = (RelativeLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.scannerLayout.setTag(null);
        this.flashIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so any LiveData bound in a child follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.summaryInclude.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    // True if this binding or any of the four includes has work pending. The checks run in a fixed
    // order and stop at the first hit.
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.summaryInclude.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 replaces any pending bits. 0x200 is part of every mask tested in
            // executeBindings, so one full pass still covers them.
            this.mDirtyFlags = 0x200L;
        }
        this.progressBinding.invalidateAll();
        this.toolbarInclude.invalidateAll();
        this.summaryInclude.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onSelfScanChanged((ListItemSelfScanCartBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSelfScanChanged(ListItemSelfScanCartBinding binding, int fieldId) {
        // Only a whole change of the cart-item include (field id 0) sets bit 0x1; returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Each id matches the one the called setter passes to notifyPropertyChanged, and an
        // unknown id leaves variableSet false. A value of the wrong type fails its cast with a
        // ClassCastException.
        if (4 == variableId) {
            this.setTitle((String) variable);
        } else if(41 == variableId) {
            this.setHint((String) variable);
        } else if(15 == variableId) {
            this.setScanCallback((CartItem) variable);
        } else if(32 == variableId) {
            this.setTemplate((Template) variable);
        } else if(42 == variableId) {
            this.setMessage((String) variable);
        } else if(51 == variableId) {
            this.setScanningFlag((Boolean) variable);
        } else if(30 == variableId) {
            this.setEnabledFlag((Boolean) variable);
        } else if(27 == variableId){
            this.setVisibleFlag((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * {@link Template} to hold Template ui Information
     *
     * @param template Template
     */
    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            // 16 is 0x10, part of mask 0x290 (flash icon colours) and mask 0x210 (template block).
            mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * {@link String} to hold the title text of the toolbar include
     *
     * @param title String
     */
    @Override
    public void setMessage(@Nullable String title) {
        // The value goes into the message field, which executeBindings sends to the toolbar
        // title.
        this.mMessage = title;
        synchronized (this) {
            // 32 is 0x20, tested only by mask 0x220, which sends mMessage to the toolbar title.
            mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * {@link Boolean} that swaps the two icon colors of the flash icon
     *
     * @param enabledFlag Boolean
     */
    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.mEnabledFlag = enabledFlag;
        synchronized (this) {
            // 128 is 0x80, which sits inside mask 0x290, so toggling the flag recomputes only the
            // flash icon tints.
            mDirtyFlags |= 128;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * {@link Boolean} that is stored without triggering a rebind
     *
     * @param scanningFlag Boolean
     */
    @Override
    public void setScanningFlag(@Nullable Boolean scanningFlag) {
        this.mScanningFlag = scanningFlag;
    }

    /**
     * {@link Boolean} passed as loading state to the progress layout
     *
     * @param visibleFlag Boolean
     */
    @Override
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.mVisibleFlag = visibleFlag;
        synchronized (this) {
            // 256 is 0x100, tested by mask 0x300 to push the value into the progress include.
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * {@link String} passed as name to the cart item header
     *
     * @param subtitle String
     */
    @Override
    public void setTitle(@Nullable String subtitle) {
        // The value goes into the title field, which executeBindings sends as the header name.
        this.mTitle = subtitle;
        synchronized (this) {
            // Bit 0x2, read through mask 0x202 when the header name is set.
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * {@link String} passed as price to the cart item header
     *
     * @param hint String
     */
    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized (this) {
            // Bit 0x4, read through mask 0x204 to set the header price.
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * {@link CartItem} for Scan callback
     *
     * @param scanCallback CartItem
     */
    @Override
    public void setScanCallback(@Nullable CartItem scanCallback) {
        this.mScanCallback = scanCallback;
        synchronized (this) {
            // Bit 0x8, read through mask 0x208 to give the header its cart item.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        Boolean enabledFlag;
        String primaryTint = null;
        String subtitle;
        String message;
        Boolean visibleFlag;
        String hint;
        CartItem cartItem;
        String secondaryTint = null;
        boolean enabled = false;
        String primaryIconColor = null;
        String iconBackgroundColor = null;

        // Snapshot and clear under the lock, so values set while this pass runs mark new bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The local names cross over: message holds mTitle and subtitle holds mMessage. Follow the
        // fields, not the locals.
        message = this.mTitle;
        hint = this.mHint;
        cartItem = this.mScanCallback;
        Template template = this.mTemplate;
        subtitle = this.mMessage;
        enabledFlag = this.mEnabledFlag;
        visibleFlag = this.mVisibleFlag;

        // A change to the template, to the enabled flag or a full refresh each require the flash
        // icon colours to be recomputed.
        final long iconBit = dirtyFlags & 0x290L;

        if (iconBit != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag takes the disabled
            // branch.
            enabled = ViewDataBinding.safeUnbox(enabledFlag);
            // mark which template colors are needed for the icon
            if (enabled) {
                // Each branch sets one bit from each pair read below, so both template colours are
                // fetched and only their pairing differs. Example: enabled adds 0x800|0x2000;
                // 0x800 hits mask 0x1800 and 0x2000 hits mask 0x2400.
                dirtyFlags |= 0x800L | 0x2000L;
            } else {
                dirtyFlags |= 0x400L | 0x1000L;
            }
        }

        final long visibleBit = dirtyFlags & 0x300L;

        // With a null template both colours stay null and reach the flash icon adapters as null.
        if ((dirtyFlags & 0x3c00L) != 0) {
            if ((dirtyFlags & 0x1800L) != 0 && template != null) {
                primaryIconColor = template.getPrimaryIconColor();
            }
            if ((dirtyFlags & 0x2400L) != 0 && template != null) {
                iconBackgroundColor = template.getIconBackgroundColor();
            }
        }

        // Enabled: the circle gets the primary icon colour and the image tint gets the icon
        // background colour. Disabled swaps the two.
        if (iconBit != 0) {
            if (enabled) {
                primaryTint = primaryIconColor;
                secondaryTint = iconBackgroundColor;
            } else {
                primaryTint = iconBackgroundColor;
                secondaryTint = primaryIconColor;
            }
        }

        // Visible flag or full refresh. The Boolean is passed through unchanged, null included.
        if (visibleBit != 0) {
            progressBinding.setLoading(visibleFlag);
        }

        // Template or full refresh: panel colours, divider line, close icon tints, and the
        // template handed to three includes.
        if ((dirtyFlags & 0x210L) != 0) {
            TemplateBindings.setPanelBackgroundColorFromTemplate(rootLayout, template);
            TemplateBindings.setPanelBackgroundColorFromTemplate(container, template);
            header.setTemplate(template);
            TemplateBindings.setSingleLayeredCircleTintFromTemplate(closeIcon, template);
            ImageBindingAdapters.setPrimaryImageTint(closeIcon, template);
            summaryInclude.setTemplate(template);
            toolbarInclude.setTemplate(template);
            TemplateBindings.setLineColorFromTemplate(divider, template);
        }

        // Each of the next checks pairs one setter bit with 0x200, so a value is pushed when its
        // own setter ran or on a full refresh.
        if ((dirtyFlags & 0x202L) != 0) {
            header.setName(message);
        }

        if ((dirtyFlags & 0x208L) != 0) {
            header.setCartItem(cartItem);
        }

        if ((dirtyFlags & 0x204L) != 0) {
            header.setPrice(hint);
        }

        if (iconBit != 0) {
            TemplateBindings.setSingleLayeredCircleTint(flashIcon, primaryTint);
            ImageBindingAdapters.setTintFromColorString(flashIcon, secondaryTint);
        }

        if ((dirtyFlags & 0x220L) != 0) {
            toolbarInclude.setTitle(subtitle);
        }

        // The children run after the parent so they see, in this same pass, the values just pushed
        // into them.
        ViewDataBinding.executeBindingsOn(this.progressBinding);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.summaryInclude);
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
