/*
 * Drives one editable list row. A WalletItem, a Template and two Float values are pushed through
 * setters that store the value, set a bit in dirtyFlags, notify listeners and request a rebind.
 * executeBindings then reads those bits and updates only the affected views. The row holds a check
 * icon, a panel, a title text, an edit text and a container that includes a nested content
 * binding. The template, lifecycle owner, invalidation and pending state are all forwarded to that
 * nested binding from here.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlemex.R;

public class ListItemEditBinding extends ListItemShoppingListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; index 5, the container layout, holds the included
        // view_shopping_list_edit_content, whose binding goes into slot 6. No views are found by
        // id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(5, 
            new String[] {"view_shopping_list_edit_content"},
            new int[] {6},
            new int[] {R.layout.view_shopping_list_edit_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lanlemex.view.components.GkTextView titleView;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    
    // Properties
    // flags: 0x1 content binding, 0x2 listItem, 0x4 template, 0x8 itemAlpha, 0x10 templateAlpha, 0x20 invalidate all
    private long dirtyFlags = -1;

    public ListItemEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats local field 0 as the
        // content binding. Slots: 0 root, 1 panel, 2 icon, 3 title, 4 edit text, 5 container, 6
        // content binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.lanlemex.databinding.ShoppingListEditContentBinding) bindings[6]
            , (com.lanlemex.view.components.GkEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view, then tags the root with this
        // binding so DataBindingUtil can find it from the view.
        this.imageView.setTag(null);
        this.editText.setTag(null);
        this.panel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.lanlemex.view.components.GkTextView) bindings[3];
        this.titleView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[5];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Ends construction with a full-refresh request, so the first pass sets every view even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because every mask tested in executeBindings includes
                // 0x20, which makes other pending bits redundant.
                dirtyFlags = 0x20L;
        }
        // The nested binding keeps its own dirty flags, apart from these, so it is invalidated
        // separately.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the nested content makes the row pending too, even when this
        // binding's own flags are zero.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each recognised id goes to its typed setter, which casts the value. An unknown id
            // changes nothing and returns false.
            if (15 == variableId) {
                setItem((com.lanlemex.model.local.db.room.entities.WalletItem) variable);
            }
            else if (32 == variableId) {
                setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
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
    public void setItem(@Nullable com.lanlemex.model.local.db.room.entities.WalletItem ListItem) {
        // All four setters follow the same order: store the field, set one bit under the lock,
        // notify with the matching id, then request a rebind. The lock is needed because
        // executeBindings reads and clears the same word.
        this.item = ListItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.Float ItemAlpha) {
        // executeBindings applies this value as the alpha of the icon and panel, with null unboxed
        // to 0.
        this.quantity = ItemAlpha;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.Float TemplateAlpha) {
        // This value becomes the title's alpha, with null unboxed to 0.
        this.price = TemplateAlpha;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware data in the nested content follows the same owner as
        // this row.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((com.lanlemex.databinding.ShoppingListEditContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(com.lanlemex.databinding.ShoppingListEditContentBinding ContentBinding, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called while views update sets a
        // fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works on one snapshot.
        com.lanlemex.model.local.db.room.entities.WalletItem listItem = this.item;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.Float itemAlpha = this.quantity;
        java.lang.Float templateAlpha = this.price;
        java.lang.Integer listItemNumber = null;
        java.lang.String listItemName = null;
        android.graphics.drawable.Drawable checkDrawable = null;
        int checkColor = 0;
        int editTextVisibility = 0;
        int titleVisibility = 0;
        int containerVisibility = 0;
        java.lang.String stringValueOfListItemNumber = null;
        com.lanlemex.view.common.model.CornerType panelCornerType = null;
        float itemAlphaValue = 0f;
        float templateAlphaValue = 0f;

        // 0x26 is item (0x2), template (0x4) or full refresh (0x20). Item-only values inside are
        // recomputed only under 0x22, while expansion and corner shape are also needed when only
        // the template changed.
        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                boolean listItemIsEditMode = false;
                boolean listItemIsChecked = false;
                // With a null item every flag stays false and the number stays null. The row then
                // shows the title, hides the edit text, uses the unchecked icon and colour, and
                // shows the number as "0".
                if (listItem != null) {
                    // The pinned state switches between title and edit text, and the used state
                    // picks the check icon and its tint.
                    listItemIsEditMode = listItem.isPinned();
                    listItemNumber = listItem.getSourceType();
                    listItemName = listItem.getTitle();
                    listItemIsChecked = listItem.isUsed();
                }
                if(listItemIsEditMode) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                if(listItemIsChecked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // in edit mode the text field replaces the title
                titleVisibility = ((listItemIsEditMode) ? (View.GONE) : (View.VISIBLE));
                editTextVisibility = ((listItemIsEditMode) ? (View.VISIBLE) : (View.GONE));
                int listItemNumberValue = androidx.databinding.ViewDataBinding.safeUnbox(listItemNumber);
                // The colour resource is resolved against the icon's context and applied below as
                // a tint, alongside the matching drawable.
                checkColor = getColorFromResource(imageView, listItemIsChecked ? R.color.checkedColor : R.color.uncheckedColor);
                if(listItemIsChecked) {
                    checkDrawable = getDrawableFromResource(imageView, R.drawable.ic_checked);
                } else {
                    checkDrawable = getDrawableFromResource(imageView, R.drawable.ic_unchecked);
                }
                // Built from the unboxed int, so a null number reads "0" rather than "null".
                stringValueOfListItemNumber = java.lang.String.valueOf(listItemNumberValue);
            }
            // Expansion is read whenever the item or the template changed, because the panel's
            // corner shape depends on it in both cases.
            boolean listItemIsExpanded = false;
            if (listItem != null) {
                listItemIsExpanded = listItem.isExpanded();
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(listItemIsExpanded) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                if(listItemIsExpanded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // containerVisibility starts at 0, which equals View.VISIBLE, so only a collapsed item
            // needs a value. With isExpanded false the container becomes GONE; with true it stays
            // visible.
            if ((dirtyFlags & 0x22L) != 0 && !listItemIsExpanded) {
                containerVisibility = View.GONE;
            }
            // For example, dirtyFlags 0x4 with an expanded item yields ROUNDED_TOP for the panel,
            // while the container always gets ROUNDED_BOTTOM at the template step.
            if (listItemIsExpanded) {
                panelCornerType = com.lanlemex.view.common.model.CornerType.ROUNDED_TOP;
            }
            else {
                panelCornerType = com.lanlemex.view.common.model.CornerType.ROUNDED;
            }
        }

        // 0x28 is quantity (0x8) or full refresh, and 0x30 is price (0x10) or full refresh, so
        // each alpha is unboxed only when its source changed.
        if ((dirtyFlags & 0x28L) != 0) {
                itemAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(itemAlpha);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                templateAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(templateAlpha);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // View.setAlpha exists from API 11, so the alpha is skipped on older builds.
            if(getBuildSdkInt() >= 11) {

                imageView.setAlpha(itemAlphaValue);
                panel.setAlpha(itemAlphaValue);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Item-driven views are written only under 0x22, so a template-only change leaves the
            // icon, texts and visibilities as they were.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, checkDrawable);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setTintFromColorRes(this.imageView, checkColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, listItemName);
            this.editText.setVisibility(editTextVisibility);
            this.titleView.setVisibility(titleVisibility);
            // The adapter forms the title from the placeholder_double_string resource, with the
            // number string and the name as arguments.
            com.lanlemex.view.components.adapters.ViewBindingAdapters.bindShoppingListName(this.titleView, this.titleView.getResources().getString(R.string.placeholder_double_string), stringValueOfListItemNumber, listItemName);
            this.containerLayout.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // Gives the template to the nested content binding too; its views update when
                // executeBindingsOn runs at the end of this pass.
                this.contentBinding.setTemplate(template);
                com.lanlemex.view.components.adapters.EditTextBindingAdapters.bindSecondaryEditTextWithHintAndBackground(this.editText, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setSecondaryTextColor(this.titleView, template);
                com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.containerLayout, template, com.lanlemex.view.common.model.CornerType.ROUNDED_BOTTOM);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Runs for item or template changes, since panelCornerType comes from the item and the
            // panel style from the template.
            com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.panel, template, panelCornerType);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if(getBuildSdkInt() >= 11) {

                titleView.setAlpha(templateAlphaValue);
            }
        }
        // Runs the nested binding in the same pass, so its pending changes, including the template
        // set above, apply right after this row's views.
        executeBindingsOn(contentBinding);
    }
}
