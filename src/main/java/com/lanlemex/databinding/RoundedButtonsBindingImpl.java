/*
 * Binds a layout made of two LinearLayouts that hold four included button layouts, and pushes one
 * Template colour and fixed icon and colour resources into those child bindings. State lives in
 * mDirtyFlags: bits 0x1 to 0x8 mark changes reported by the four children, 0x10 marks a new
 * Template, and 0x20 forces a full refresh. setTemplate and invalidateAll set bits and then
 * request a rebind. Later, executeBindings reads and clears the flags under the object lock, sets
 * only the child values the set bits cover, and then runs each child's pending bindings. Lifecycle
 * owners, invalidation and pending checks are passed on to all four children.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlemex.R;

public class RoundedButtonsBindingImpl extends ShoppingListEditContentBinding {

    /**
     * Describes which included layout sits at which slot: the array holds six slots, with two
     * layout_rounded_button includes under slot 0 and the left and right variants under slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slots 2 and 5 hold the two layout_rounded_button children that belong to the view in
        // slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_rounded_button", "layout_rounded_button"},
            new int[] {2, 5},
            new int[] {com.lanlemex.R.layout.layout_rounded_button, com.lanlemex.R.layout.layout_rounded_button});
        // Slots 3 and 4 hold the left and right button children that belong to the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rounded_left_button", "layout_rounded_right_button"},
            new int[] {3, 4},
            new int[] {com.lanlemex.R.layout.layout_rounded_left_button,
                com.lanlemex.R.layout.layout_rounded_right_button});
        // Null means no views are looked up by id, so every view or binding comes from the tagged
        // slots above.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;

    public RoundedButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views and fills a six-element array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoundedButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields, one for each included binding, which matches the
        // four cases in onFieldChange. The slot order passed here (2, 5, 3, 4) must match the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 4
            , (com.lanlemex.databinding.RoundedButtonBinding) bindings[2]
            , (com.lanlemex.databinding.RoundedButtonBinding) bindings[5]
            , (com.lanlemex.databinding.RoundedLeftButtonBinding) bindings[3]
            , (com.lanlemex.databinding.LayoutRoundedRightButtonBinding) bindings[4]
            );
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view keeps no lookup tag
        // after setup.
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        // Stores this binding on the root, so that later bind calls on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings loads every resource and reads
        // the Template.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x20 only, which also wipes the all-ones value the field
                // starts with.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so it will redo its own bindings when executeBindingsOn
        // reaches it.
        nameBinding.invalidateAll();
        quantityBinding.invalidateAll();
        actionBinding.invalidateAll();
        priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a child-change bit, counts as pending, even before any child
            // is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in order and the check stops at the first one with work
        // pending.
        if (nameBinding.hasPendingBindings()) {
            return true;
        }
        if (quantityBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any LiveData in a child observes the same lifecycle
        // as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        nameBinding.setLifecycleOwner(lifecycleOwner);
        quantityBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is also the id that setTemplate passes to notifyPropertyChanged. Any other id, or
        // a value that is not a Template for id 32, is not handled here: other ids return false,
        // and a wrong type throws ClassCastException on the cast.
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
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mTemplate = Template;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x30 mask, so the next pass pushes the colour to the
            // labels but leaves the resource-loading branch alone.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the template property with the same id that setVariable checks.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to each child binding as a local field (0 to 3). Any
        // other id returns false and records nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstButton((com.lanlemex.databinding.RoundedButtonBinding) object, fieldId);
            case 1 :
                return onChangeSecondButton((com.lanlemex.databinding.RoundedButtonBinding) object, fieldId);
            case 2 :
                return onChangeThirdButton((com.lanlemex.databinding.RoundedLeftButtonBinding) object, fieldId);
            case 3 :
                return onChangeFourthButton((com.lanlemex.databinding.LayoutRoundedRightButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstButton(com.lanlemex.databinding.RoundedButtonBinding NameBinding, int fieldId) {
        // Only child field id 0 is treated as a change. It sets bit 0x1 and returns true, while
        // any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondButton(com.lanlemex.databinding.RoundedButtonBinding QuantityBinding, int fieldId) {
        // As above, but a change from the second child sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdButton(com.lanlemex.databinding.RoundedLeftButtonBinding ActionBinding, int fieldId) {
        // As above, but a change from the third child sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthButton(com.lanlemex.databinding.LayoutRoundedRightButtonBinding PriceBinding, int fieldId) {
        // As above, but a change from the fourth child sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // marks a new rebind instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        java.lang.String templateSecondaryIconColor = null;
        java.lang.Integer nameBindingIconResIdJavaLangIntegerGetColorFromResourceGetRootRComcolor_trash_icon_color = null;
        java.lang.Integer actionBindingCountJavaLangIntegerGetColorFromResourceGetRootRComcolor_plus_icon_color = null;
        android.graphics.drawable.Drawable priceBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_agree = null;
        android.graphics.drawable.Drawable actionBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_plus = null;
        android.graphics.drawable.Drawable nameBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_trash = null;
        java.lang.Integer quantityBindingBadgeCountJavaLangIntegerGetColorFromResourceGetRootRComcolor_minus_icon_color = null;
        java.lang.Integer priceBindingIconResIdJavaLangIntegerGetColorFromResourceGetRootRComcolor_agree_icon_color = null;
        android.graphics.drawable.Drawable quantityBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_minus = null;

        // Mask 0x30 is true for a new Template or a full refresh. For example, after setTemplate
        // only, the flags are 0x10, and 0x10 & 0x30 is 0x10, which is not zero. A null Template
        // leaves the colour null.
        if ((dirtyFlags & 0x30L) != 0) {
            if(template != null) {
                // read template.secondaryIconColor
                templateSecondaryIconColor = template.getSecondaryIconColor();
            }
        }
        // Resource colours and drawables are loaded only on a full refresh (0x20), since a
        // Template change does not alter them.
        if ((dirtyFlags & 0x20L) != 0) {
            nameBindingIconResIdJavaLangIntegerGetColorFromResourceGetRootRComcolor_trash_icon_color = androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.trashIconColor);
            actionBindingCountJavaLangIntegerGetColorFromResourceGetRootRComcolor_plus_icon_color = androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.plusIconColor);
            priceBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_agree = androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_agree);
            actionBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_plus = androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_plus);
            nameBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_trash = androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_trash);
            quantityBindingBadgeCountJavaLangIntegerGetColorFromResourceGetRootRComcolor_minus_icon_color = androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.minusIconColor);
            priceBindingIconResIdJavaLangIntegerGetColorFromResourceGetRootRComcolor_agree_icon_color = androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.agreeIconColor);
            quantityBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_minus = androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_minus);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same Template value goes to all four children, including null when no Template
            // is set.
            this.nameBinding.setLabel(templateSecondaryIconColor);
            this.priceBinding.setLabel(templateSecondaryIconColor);
            this.quantityBinding.setLabel(templateSecondaryIconColor);
            this.actionBinding.setLabel(templateSecondaryIconColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.nameBinding.setIconResId(nameBindingIconResIdJavaLangIntegerGetColorFromResourceGetRootRComcolor_trash_icon_color);
            this.nameBinding.setIcon(nameBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_trash);
            this.priceBinding.setIconResId(priceBindingIconResIdJavaLangIntegerGetColorFromResourceGetRootRComcolor_agree_icon_color);
            this.priceBinding.setIcon(priceBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_agree);
            this.quantityBinding.setBadgeCount(quantityBindingBadgeCountJavaLangIntegerGetColorFromResourceGetRootRComcolor_minus_icon_color);
            this.quantityBinding.setIcon(quantityBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_minus);
            this.actionBinding.setCount(actionBindingCountJavaLangIntegerGetColorFromResourceGetRootRComcolor_plus_icon_color);
            this.actionBinding.setIcon(actionBindingIconAndroidXAppCompatResourcesGetDrawableGetRootRComdrawableIc_plus);
        }
        // Runs every child's pending bindings on each pass, whether or not this pass changed
        // anything in that child.
        executeBindingsOn(nameBinding);
        executeBindingsOn(quantityBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(priceBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
