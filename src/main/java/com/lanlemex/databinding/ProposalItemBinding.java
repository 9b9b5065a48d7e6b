/*
 * Binds a proposal row layout to eight variables and five included child bindings. The eight
 * variables are three strings, a Template and four ItemModel values. Each setter stores its value,
 * sets one bit in dirtyFlags under the object lock and schedules a rebind. executeBindings later
 * snapshots and clears that mask, then touches only the views whose bit, or the full-pass bit
 * 0x2000, is set. The strings drive the text and visibility of labelView, valueView and hintView.
 * The ItemModel values drive the visibility and selection of rightButton, leftButton and
 * actionButton, plus a callback on bottomBar, and the template goes to the includes and the text
 * color adapters. Every pass ends by flushing all five included bindings.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

/**
 * The view and variable fields used below, such as labelView and mTemplate, are not declared here
 * and come from the superclass. This class maps views into them and implements the change tracking
 * and binding steps.
 */
public class ProposalItemBinding extends TemplateDetailMainBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots. The view in slot 0 includes layout_divider into slot 9. Slot 1
        // includes three list_item_content_proposal layouts into slots 6, 7 and 8. Slot 5 includes
        // layout_double_layer_circle into slot 10. mapBindings uses this table to place each child
        // binding at its slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"layout_divider"},
                new int[] {9},
                new int[] {R.layout.layout_divider});
        sIncludes.setIncludes(1,
                new String[] {"list_item_content_proposal", "list_item_content_proposal", "list_item_content_proposal"},
                new int[] {6, 7, 8},
                new int[] {R.layout.list_item_content_proposal, R.layout.list_item_content_proposal, R.layout.list_item_content_proposal});
        sIncludes.setIncludes(5,
                new String[] {"layout_double_layer_circle"},
                new int[] {10},
                new int[] {R.layout.layout_double_layer_circle});
        // Views found by id instead of by binding tag: text_container goes to slot 11 and left_img
        // to slot 12, which fills out the 13 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_container, 11);
        sViewsWithIds.put(R.id.left_img, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Bitmask of variables and included bindings whose bindings are pending
    private long dirtyFlags = -1L;

    public ProposalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array indexed by the slot numbers
        // declared above. The private constructor casts each entry and hands it on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProposalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching the cases 0 to 4 in onFieldChange.
        // Each slot index must fit the superclass parameter order; a wrong index fails with a
        // ClassCastException at its cast.
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[5]
                , (LayoutDoubleLayerCircleBinding) bindings[10]
                , (LayoutDividerBinding) bindings[9]
                , (ImageView) bindings[12]
                , (ListItemContentProposalBinding) bindings[7]
                , (ListItemContentProposalBinding) bindings[6]
                , (ListItemContentProposalBinding) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (GkTextView) bindings[3]
                , (GkTextView) bindings[2]
                , (GkTextView) bindings[4]
                , (LinearLayout) bindings[11]
                );
        // This class declares its own rootLayout, which hides the inherited field. The super.
        // prefix is needed here to clear the tag on the inherited view, whose tag only served
        // mapBindings in finding it.
        super.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // The LinearLayout at slot 1, the parent of the three included proposal layouts, is kept
        // in the subclass's own rootLayout field.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then replaces the
        // initial -1 mask and requests the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2000 is contained in every mask tested in
                // executeBindings, so a full pass recomputes every view and any older pending bits
                // add nothing.
                dirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated separately or
        // its views would keep stale values after a full pass.
        rightButton.invalidateAll();
        leftButton.invalidateAll();
        actionButton.invalidateAll();
        bottomBar.invalidateAll();
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the five includes are then queried outside it,
            // stopping at the first one that reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rightButton.hasPendingBindings()) {
            return true;
        }
        if (leftButton.hasPendingBindings()) {
            return true;
        }
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false so a caller can tell the variable does not belong to this layout. A known
        // id with a value of the wrong type throws ClassCastException at the cast, while null is
        // accepted for every variable.
        boolean variableSet = true;
            if (23 == variableId) {
                setTitle((String) variable);
            }
            else if (32 == variableId) {
                setTemplate((Template) variable);
            }
            else if (13 == variableId) {
                setQuaternaryItem((ItemModel) variable);
            }
            else if (56 == variableId) {
                setSubtitle((String) variable);
            }
            else if (35 == variableId) {
                setDescription((String) variable);
            }
            else if (63 == variableId) {
                setSecondaryItem((ItemModel) variable);
            }
            else if (10 == variableId) {
                setPrimaryItem((ItemModel) variable);
            }
            else if (58 == variableId) {
                setTertiaryItem((ItemModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // setTitle stores into mSubtitle, which executeBindings reads as title and shows in
        // labelView. Setters, fields and views are paired by these assignments, not by their
        // names.
        this.mSubtitle = Title;
        synchronized(this) {
            // The bit is set after the field write and before requestRebind, so the scheduled pass
            // both finds the bit and reads the new value.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding, under the same id that setVariable maps back to this
        // setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            // Bit 0x40 covers the template sent to four includes, the line color sent to bottomBar
            // and the text colors of all three text views.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setQuaternaryItem(@Nullable ItemModel LeftIcon) {
        // The value goes to mPrimaryDetailItem, which drives actionButton's visibility and
        // selection under mask 0x2080.
        this.mPrimaryDetailItem = LeftIcon;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // The value goes to mTitle, which executeBindings shows in valueView under mask 0x2100.
        this.mTitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // Drives hintView's text and visibility under mask 0x2200.
        this.mDescription = Description;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItem(@Nullable ItemModel Secondary) {
        // The value goes to mImageItem, which drives rightButton's visibility and selection under
        // mask 0x2400.
        this.mImageItem = Secondary;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setPrimaryItem(@Nullable ItemModel Caption) {
        // The value goes to mPresenter; its only effect is bottomBar.setCallback under mask
        // 0x2800. It changes no visibility.
        this.mPresenter = Caption;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTertiaryItem(@Nullable ItemModel Primary) {
        // The value goes to mDetailcardItem, which executeBindings reads as primary and applies to
        // leftButton.
        this.mDetailcardItem = Primary;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to each include, so all five included bindings share the owner
        // set on this one.
        rightButton.setLifecycleOwner(lifecycleOwner);
        leftButton.setLifecycleOwner(lifecycleOwner);
        actionButton.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    // Marks the changed included binding as dirty
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot the superclass gave an included binding, and returning
        // true tells the base class to schedule a rebind. Ids outside 0 to 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstProposalItem((ListItemContentProposalBinding) object, fieldId);
            case 1 :
                return onChangeSecondProposalItem((ListItemContentProposalBinding) object, fieldId);
            case 2 :
                return onChangeTopBar((LayoutDoubleLayerCircleBinding) object, fieldId);
            case 3 :
                return onChangeThirdProposalItem((ListItemContentProposalBinding) object, fieldId);
            case 4 :
                return onChangeBottomBar((LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstProposalItem(ListItemContentProposalBinding ProposalItem, int fieldId) {
        // fieldId 0 stands for a change of the whole included binding. Any other property id is
        // ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 to 0x10 are not tested by any view update in executeBindings. They
                    // keep this binding pending until the next pass, whose closing
                    // executeBindingsOn calls refresh the includes.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondProposalItem(ListItemContentProposalBinding ProposalItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(LayoutDoubleLayerCircleBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdProposalItem(ListItemContentProposalBinding ProposalItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(LayoutDividerBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A setter called while the views are being
            // updated sets its bit in the fresh field and gets another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Final values
        java.lang.String title = this.mSubtitle;
        // Values are copied to locals so the whole pass works from one consistent set even if a
        // setter runs meanwhile.
        Template template = this.mTemplate;
        ItemModel leftIcon = this.mPrimaryDetailItem;
        java.lang.String Subtitle = this.mTitle;
        java.lang.String Description = this.mDescription;
        ItemModel secondary = this.mImageItem;
        ItemModel caption = this.mPresenter;
        ItemModel primary = this.mDetailcardItem;

        // These defaults of 0 equal View.VISIBLE. Each one is used only inside a block guarded by
        // the same mask that computes it.
        int titleViewINVISIBLEViewVISIBLE = 0;
        java.lang.String Colors_LineColor = null;
        int leftIconViewGONEViewVISIBLE = 0;
        int SubtitleViewINVISIBLEViewVISIBLE = 0;
        int DescriptionViewINVISIBLEViewVISIBLE = 0;
        int secondaryViewGONEViewVISIBLE = 0;
        int primaryViewGONEViewVISIBLE = 0;

        // Text values hide their view with INVISIBLE, keeping its space in the layout, while the
        // ItemModel values below use GONE. Example: setTitle(null) sets 0x20, this block runs, and
        // labelView gets null text and INVISIBLE.
        if ((dirtyFlags & 0x2020L) != 0) {

                // read (title) == null
                boolean titleJavaLangObjectNull = (title) == (null);
            if((dirtyFlags & 0x2020L) != 0) {
                if(titleJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (title) == null ? View.INVISIBLE : View.VISIBLE
                titleViewINVISIBLEViewVISIBLE = ((titleJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: after setTemplate(null), Colors_LineColor stays null and bottomBar.setTitle
        // receives null instead of the call throwing.
        if ((dirtyFlags & 0x2040L) != 0) {

                // read (template) != null ? (template.LineColor) : null
                Colors_LineColor = (template) != null ? (template.getLineColor()) : (null);
        }
        // Example: setQuaternaryItem(item) with a non-null item sets 0x80, so actionButton becomes
        // VISIBLE and later receives item as its selection.
        if ((dirtyFlags & 0x2080L) != 0) {

                // read (leftIcon) == null
                boolean leftIconJavaLangObjectNull = (leftIcon) == (null);
            if((dirtyFlags & 0x2080L) != 0) {
                if(leftIconJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (leftIcon) == null ? View.GONE : View.VISIBLE
                leftIconViewGONEViewVISIBLE = ((leftIconJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2100L) != 0) {

                // read (Subtitle) == null
                boolean SubtitleJavaLangObjectNull = (Subtitle) == (null);
            if((dirtyFlags & 0x2100L) != 0) {
                if(SubtitleJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read (Subtitle) == null ? View.INVISIBLE : View.VISIBLE
                SubtitleViewINVISIBLEViewVISIBLE = ((SubtitleJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2200L) != 0) {

                // read (Description) == null
                boolean DescriptionJavaLangObjectNull = (Description) == (null);
            if((dirtyFlags & 0x2200L) != 0) {
                if(DescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read (Description) == null ? View.INVISIBLE : View.VISIBLE
                DescriptionViewINVISIBLEViewVISIBLE = ((DescriptionJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: on a full pass with secondary still null, rightButton is set to GONE and given
        // a null selection.
        if ((dirtyFlags & 0x2400L) != 0) {

                // read (secondary) == null
                boolean secondaryJavaLangObjectNull = (secondary) == (null);
            if((dirtyFlags & 0x2400L) != 0) {
                if(secondaryJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read (secondary) == null ? View.GONE : View.VISIBLE
                secondaryViewGONEViewVISIBLE = ((secondaryJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x3000 means setPrimary (0x1000) or a full pass. Example: setTertiaryItem(null) leaves
        // flags at 0x1000, so only the left button is hidden and given a null selection.
        if ((dirtyFlags & 0x3000L) != 0) {

                // read (primary) == null
                boolean primaryJavaLangObjectNull = (primary) == (null);
            if((dirtyFlags & 0x3000L) != 0) {
                if(primaryJavaLangObjectNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read (primary) == null ? View.GONE : View.VISIBLE
                primaryViewGONEViewVISIBLE = ((primaryJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // dirty flag
        if ((dirtyFlags & 0x2000L) != 0) {
            // The drawable is a fixed resource, so it is applied only on full passes, including
            // the first one requested by the constructor.
            this.topBar.setBackground(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_main_navigation));
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // Every include except bottomBar receives the template itself. bottomBar receives only
            // the template's line color, through setTitle.
            this.topBar.setTemplate(template);
            this.bottomBar.setTitle(Colors_LineColor);
            this.leftButton.setTemplate(template);
            this.rightButton.setTemplate(template);
            this.actionButton.setTemplate(template);
            TextViewBindingAdapters.setNavigationAreaTextColor(this.labelView, template);
            TextViewBindingAdapters.setNavigationAreaTextColor(this.valueView, template);
            TextViewBindingAdapters.setNavigationAreaTextColor(this.hintView, template);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // Mask 0x2800 means setPrimaryItem was called or a full pass is running.
            this.bottomBar.setCallback(caption);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.leftButton.getRoot().setVisibility(primaryViewGONEViewVISIBLE);
            this.leftButton.setSelection(primary);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.rightButton.getRoot().setVisibility(secondaryViewGONEViewVISIBLE);
            this.rightButton.setSelection(secondary);
        }
        if ((0x2080L & dirtyFlags) != 0) {
            this.actionButton.getRoot().setVisibility(leftIconViewGONEViewVISIBLE);
            this.actionButton.setSelection(leftIcon);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // Text and visibility are set together, so a view hidden for a null value becomes
            // visible again as soon as a non-null value is bound.
            TextViewBindingAdapter.setText(this.labelView, title);
            this.labelView.setVisibility(titleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, Subtitle);
            this.valueView.setVisibility(SubtitleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, Description);
            this.hintView.setVisibility(DescriptionViewINVISIBLEViewVISIBLE);
        }
        // Runs each include's pending bindings right away, after the values above were pushed into
        // them, so their views update in this same pass.
        executeBindingsOn(rightButton);
        executeBindingsOn(leftButton);
        executeBindingsOn(actionButton);
        executeBindingsOn(bottomBar);
        executeBindingsOn(topBar);
    }
}
