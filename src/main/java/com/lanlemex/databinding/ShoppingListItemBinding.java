/*
 * Drives two included layout bindings, emptyState and toolbar, plus a divider view, from four
 * variables: template, measure, quantity and price. Each setter stores its value, sets its own bit
 * and requests a rebind. executeBindings forwards each changed value to the included bindings and
 * then runs their bindings straight away. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all pass through to both children, so the whole group always moves together.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.view.components.adapters.TemplateBindings;

public class ShoppingListItemBinding extends TemplateDetailShoppingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The table has room for the 4 bound views; view 0 hosts both includes, whose bindings
        // fill slots 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, 
            new String[] {"layout_title", "list_item_shopping_list"},
            new int[] {2, 3},
            new int[] { com.lanlemex.R.layout.layout_title,
                    com.lanlemex.R.layout.list_item_shopping_list});
        viewsWithIds = null;
    }
    // dirty flags: 1/2 = included bindings, 4 = template, 8 = measure, 0x10 = quantity, 0x20 = price, 0x40 = full invalidation
    private long mDirtyFlags = -1L;

    public ShoppingListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 4 bound views: the root LinearLayout, the divider and the two included
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            // Template is bit 4 and property id 32.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable Float quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        // Quantity is bit 0x10 and property id 2, the same id setVariable maps to quantity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Template template = this.mTemplate;
        WalletItem measure = this.mMeasure;
        Float quantity = this.mQuantity;
        Float price = this.mPrice;

        // Each mask pairs a variable's bit with 0x40 for full invalidation. Example: 0x60 = price
        // 0x20 | 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolbar.setPrice(price);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.toolbar.setQuantity(quantity);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.toolbar.setItem(measure);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The template goes to both children and also colours the divider line.
            this.toolbar.setTemplate(template);
            this.emptyState.setTemplate(template);
            TemplateBindings.setLineColorFromTemplate(this.divider, template);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The title comes from a fixed string resource, so it is set only on a full
            // invalidation.
            this.emptyState.setTitle(getRoot().getResources().getString(R.string.Shopping_list_title));
        }
        // Running the children's bindings here updates their views in this same pass, instead of
        // waiting for each child's own scheduled rebind.
        executeBindingsOn(emptyState);
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either child still has work, so callers that wait on it
        // also cover the included views.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well, so one full pass reaches every view in the group.
        emptyState.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (15 == variableId) {
            // Ids 32, 15, 2 and 50 map to template, measure, quantity and price; other ids return
            // false.
            setMeasure((com.lanlemex.model.local.db.room.entities.WalletItem) variable);
        }
        else if (2 == variableId) {
            setQuantity((java.lang.Float) variable);
        }
        else if (50 == variableId) {
            setPrice((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included bindings use the same lifecycle as their parent.
        emptyState.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMeasure(@Nullable WalletItem measure) {
        this.mMeasure = measure;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable Float price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two observed children, matching the count of 2 passed to
        // the superclass; a true result tells the base class the change was consumed.
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((ListItemShoppingListBinding) object, fieldId);
            case 1 :
                return onChangeTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(ListItemShoppingListBinding listItem, int fieldId) {
        // Only field id 0 marks a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleBinding title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private ShoppingListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observed local fields, the two included bindings.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (ListItemShoppingListBinding) bindings[3]
            , (LayoutTitleBinding) bindings[2]
            , (View) bindings[1]
            );
        // Only the root and the divider carry tags to clear; the included layouts are bound
        // through their own bindings.
        this.root.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
