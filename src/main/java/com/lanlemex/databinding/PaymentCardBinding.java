/*
 * Binds a payment card layout and its included title layout, turning six inputs into view text,
 * visibility, colours and panel shapes. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, works out the derived values, and updates only the views whose inputs changed.
 * It then runs the included binding's pending work in the same pass. The own bits are 0x1
 * showIcon, 0x2 template, 0x4 enabled, 0x8 title, 0x10 subtitle, 0x20 valueLabel and 0x40 for
 * everything.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.model.CornerType;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.components.adapters.ViewBindingAdapters;

public class PaymentCardBinding extends PaymentNowIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ten slots match the ten entries in the bindings array; layout_title is included under
        // the root (slot 0) and lands in slot 9.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {9},
            new int[] {com.lanlemex.R.layout.layout_title});
        // With no id map, every view in the array is found through its binding tag.
        viewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows this to 0x40.
     */
    private long mDirtyFlags = -1;

    public PaymentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                includes, viewsWithIds));
    }

    private PaymentCardBinding(DataBindingComponent bindingComponent, View pRoot, Object [] bindings) {
        // Array slots do not follow the base class's parameter order, and slot 1 is not passed up
        // at all. Changing the layout means checking every index here.
        super(bindingComponent, pRoot, 0
                , (com.lanlemex.view.components.GkTextView) bindings[8]
                , (com.lanlemex.view.components.GkTextView) bindings[7]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (com.lanlemex.view.components.GkTextView) bindings[4]
                , (LinearLayout) bindings[0]
                , (com.lanlemex.view.components.GkTextView) bindings[2]
                , (com.lanlemex.view.components.GkTextView) bindings[5]
                , (LayoutTitleBinding) bindings[9]
            );
        // Clears the tag each view carried for mapping, so the view's tag is free once it is
        // bound.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.iconImage.setTag(null);
        this.leftContainer.setTag(null);
        // Slot 1 has no field in the base class, so this class keeps it for its panel and
        // visibility bindings.
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.rightContainer.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(pRoot);
        // Marks everything dirty so the first pass fills every view, whatever setters have been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x40, so this one bit refreshes all
            // bindings.
            mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, otherwise its views would keep stale values after a full
        // refresh.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included title layout also counts as pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to variables as 37 showIcon, 32 template, 57 enabled, 65 title, 48 subtitle and
        // 42 valueLabel. Any other id returns false, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (37 == variableId) {
            setShowIcon((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (57 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setValueLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowIcon(@Nullable java.lang.Boolean showIcon) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify,
        // then request a rebind.
        this.mShowIcon = showIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template template) {
        this.mTemplate = template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setValueLabel(@Nullable java.lang.String valueLabel) {
        this.mValueLabel = valueLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner for any lifecycle-aware bindings it holds.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means that a setter called during binding marks a
        // fresh pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showIcon = this.mShowIcon;
        Template template = this.mTemplate;
        Boolean enabled = this.mEnabled;
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        String valueLabel = this.mValueLabel;
        // 0x43 covers showIcon, template and the full-refresh bit, the inputs of the root panel's
        // shape.
        long showIconFlags = dirtyFlags & 0x43L;
        CornerType panelCorners;
        if (showIconFlags != 0L) {
            // safeUnbox turns null into false, so an unset showIcon behaves as false.
            boolean safeUnboxShowIcon = ViewDataBinding.safeUnbox(showIcon);
            if (showIconFlags != 0L) {
                // These high bits only record which branch was taken; they lie outside every
                // own-variable mask.
                dirtyFlags |= safeUnboxShowIcon ? 1024L : 512L;
            }
            // For example, showIcon true gives ROUNDED_TOP and false or null gives ROUNDED.
            panelCorners = safeUnboxShowIcon ? CornerType.ROUNDED_TOP : CornerType.ROUNDED;
        } else {
            // Null only when 0x43 is clear, and in that case the panel update below is skipped
            // too.
            panelCorners = null;
        }
        int visibleValue = 0;
        boolean safeUnboxEnabled;
        String cardTitle;
        int iconVisibility;
        int labelVisibility;
        // 0x46 covers template, enabled and the full-refresh bit.
        if ((dirtyFlags & 0x46L) != 0L) {
            safeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x44L) != 0L) {
                long flags;
                long extraFlags;
                if (safeUnboxEnabled) {
                    flags = dirtyFlags | 0x100L | 0x10000L;
                    extraFlags = 262144L;
                } else {
                    flags = dirtyFlags | 0x80L | 0x8000L;
                    extraFlags = 131072L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // In either branch one bit from each colour mask below gets set, so both template
            // colours are read whenever 0x46 is dirty.
            if ((dirtyFlags & 0x46L) != 0L) {
                long flags;
                long extraFlags;
                if (safeUnboxEnabled) {
                    flags = dirtyFlags | 0x1000L;
                    extraFlags = 4194304L;
                } else {
                    flags = dirtyFlags | 0x800L;
                    extraFlags = 2097152L;
                }
                dirtyFlags = flags | extraFlags;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                // 0 and 8 are VISIBLE and GONE. Enabled shows the label, hides the icon and uses
                // the now-id title; disabled does the reverse and uses the barcode title.
                labelVisibility = safeUnboxEnabled ? 0 : 8;
                cardTitle = valueText.getResources()
                        .getString(safeUnboxEnabled ? R.string.Payment_now_id_title : R.string.Payment_barcode_title);
                iconVisibility = safeUnboxEnabled ? 8 : 0;
            } else {
                // Reached when only the template changed; these values are unused because the view
                // updates are gated on 0x44.
                labelVisibility = 0;
                iconVisibility = 0;
                cardTitle = null;
            }
        } else {
            safeUnboxEnabled = false;
            labelVisibility = 0;
            iconVisibility = 0;
            cardTitle = null;
        }
        int subtitleMissing = 1;
        // Formatted only when title or the full-refresh bit is dirty; otherwise null, and the
        // footer is left alone.
        String validText = (dirtyFlags & 0x48L) != 0L
                ? String.format(footerText.getResources().getString(R.string.Payment_valid), title) : null;
        // 0x51 covers showIcon, subtitle and the full-refresh bit.
        long subtitleFlags = dirtyFlags & 0x51L;
        int hasSubtitle;
        int subtitleVisibility;
        if (subtitleFlags != 0L) {
            // Any non-null subtitle counts as present, including an empty string.
            if (subtitle != null) {
                hasSubtitle = 1;
            } else {
                hasSubtitle = 0;
            }
            if (subtitleFlags != 0L) {
                dirtyFlags |= hasSubtitle != 0 ? 16777216L : 8388608L;
            }
            long subtitleOnlyFlags = dirtyFlags & 0x50L;
            if (subtitleOnlyFlags != 0L) {
                if (subtitle != null) {
                    subtitleMissing = 0;
                }
                if (subtitleOnlyFlags != 0L) {
                    dirtyFlags |= subtitleMissing != 0 ? 16384L : 8192L;
                }
                // A null subtitle hides the slot-1 panel (GONE); any other value shows it.
                if (subtitleMissing != 0) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
        } else {
            subtitleVisibility = 0;
            hasSubtitle = 0;
        }
        String primaryTextColor;
        String secondaryTextColor;
        if ((0x601800L & dirtyFlags) != 0L) {
            if ((0x400800L & dirtyFlags) != 0L && template != null) {
                // Null when template is null; the colour adapter then receives null.
                primaryTextColor = template.getPrimaryTextColor();
            } else {
                primaryTextColor = null;
            }
            if ((dirtyFlags & 0x201000L) != 0L && template != null) {
                secondaryTextColor = template.getSecondaryTextColor();
            } else {
                secondaryTextColor = null;
            }
        } else {
            primaryTextColor = null;
            secondaryTextColor = null;
        }
        // The two tabs swap their colours depending on the enabled state
        String secondaryTabColor;
        // Example: enabled gives primaryText the primary colour and secondaryText the secondary
        // one; disabled gives primaryText the secondary colour and secondaryText the primary one.
        if ((dirtyFlags & 0x46L) != 0L) {
            secondaryTabColor = safeUnboxEnabled ? secondaryTextColor : primaryTextColor;
            if (!safeUnboxEnabled) {
                primaryTextColor = secondaryTextColor;
            }
        } else {
            secondaryTabColor = null;
            // Only when 0x46 is clear, and then the colour updates below are skipped.
            primaryTextColor = null;
        }
        long tabsFlags = dirtyFlags & 0x51L;
        int tabsVisibility;
        if (tabsFlags != 0L) {
            // Tabs show only when a subtitle is present and showIcon is true. A subtitle with
            // showIcon null gives false, so leftContainer becomes GONE.
            boolean showTabs = ViewDataBinding.safeUnbox(
                    Boolean.valueOf(hasSubtitle != 0 ? ViewDataBinding.safeUnbox(showIcon) : false));
            if (tabsFlags != 0L) {
                dirtyFlags |= showTabs ? 1048576L : 524288L;
            }
            // visibleValue stays 0, that is VISIBLE.
            tabsVisibility = !showTabs ? 8 : visibleValue;
        } else {
            tabsVisibility = 0;
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            ViewBindingAdapters.bindTextViewTextColor(this.primaryText, primaryTextColor);
            ViewBindingAdapters.bindTextViewTextColor(this.secondaryText, secondaryTabColor);
        }
        if ((0x42L & dirtyFlags) != 0L) {
            // Template styling with fixed corners: bottom-right for primaryText and bottom-left
            // for secondaryText.
            TemplateBindings.setPanelFromTemplate(this.primaryText, template, CornerType.ROUNDED_BOTTOM_RIGHT);
            TemplateBindings.setPanelFromTemplate(this.secondaryText, template, CornerType.ROUNDED_BOTTOM_LEFT);
            TextViewBindingAdapters.setPrimaryTextColor(this.valueText, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.footerText, template);
            // Passes the template to the include, which applies it when executeBindingsOn runs
            // below.
            this.includedBinding.setTemplate(template);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.mboundView0.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.labelText, subtitle);
        }
        if ((0x43L & dirtyFlags) != 0L) {
            // Shares the 0x43 mask with the panelCorners calculation, so panelCorners is always
            // set here.
            TemplateBindings.setPanelFromTemplate(this.mboundView0, template, panelCorners);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            this.iconImage.setVisibility(iconVisibility);
            this.labelText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.valueText, cardTitle);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            this.leftContainer.setVisibility(tabsVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, validText);
        }
        // 0x60 covers valueLabel and the full-refresh bit; the value becomes the included layout's
        // title.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.includedBinding.setTitle(valueLabel);
        }
        // Runs last so the template and title set above on the include are applied in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
