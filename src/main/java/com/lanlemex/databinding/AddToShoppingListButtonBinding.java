/*
 * Binds a nullable added flag and a Template onto the layout's single GkButton. Each setter stores
 * its value, sets a dirty bit under the lock and requests a rebind. executeBindings later takes
 * and clears those bits and updates only what they touch: the label, picked from two string
 * resources by added, and the outline and selected styling. The constructor calls invalidateAll,
 * so the first pass always applies both.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.adapters.ButtonBindingAdapters;

public class AddToShoppingListButtonBinding extends OfferDetailAddToShoppingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty flags: 1 = added, 2 = template, 4 = full invalidation
    private long mDirtyFlags = -1L;

    public AddToShoppingListButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 1 bound view; with no includes and no id map, bindings[0] is the
        // button, which the private constructor passes up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    public void setAdded(@Nullable Boolean added) {
        // The field is written before the bit is set, so the rebind this requests reads the new
        // value; 47 is the same id that setVariable maps to added.
        this.mAdded = added;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit again and schedules another rebind, so its change is not
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean added = this.mAdded;
        Template template = this.mTemplate;
        java.lang.String stringRemoveFromShoppingListAddToShoppingList = null;
        boolean addedCast = false;

        // Mask 7 covers added (1), template (2) and full invalidation (4). safeUnbox turns a null
        // added into false.
        if ((dirtyFlags & 7) != 0) {


                // read safeUnbox(added)
                addedCast = ViewDataBinding.safeUnbox(added);
            // Bits 0x10 and 0x8 go only into this local copy, never back into mDirtyFlags.
            if ((dirtyFlags & 5) != 0) {
                    if(addedCast) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            if ((dirtyFlags & 5) != 0) {
                // Example: added true loads Remove_from_shopping_list and false or null loads
                // Add_to_shopping_list; a template-only change (flags 2) fails mask 5 and leaves
                // the label as it is.
                stringRemoveFromShoppingListAddToShoppingList = button.getResources().getString(addedCast ? R.string.Remove_from_shopping_list : R.string.Add_to_shopping_list);
            }
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.button, stringRemoveFromShoppingListAddToShoppingList);
        }
        if ((dirtyFlags & 7) != 0) {
                // The styling depends on both template and added, so any of the three bits
                // reapplies it.
                ButtonBindingAdapters.bindOutlineSelectedButton(this.button, template, addedCast);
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
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 4 alone passes every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can see the variable was not taken; a value of
        // the wrong type throws ClassCastException at the cast.
        if (47 == variableId) {
            setAdded((java.lang.Boolean) variable);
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
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to handle.
        return false;
    }

    private AddToShoppingListButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GkButton) bindings[0]
            );
        // Clearing the tag removes the marker that was used to locate the bound view.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
