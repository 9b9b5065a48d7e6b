/*
 * Binds one Template to a detail screen of twenty included rows inside a scroll view. A checkbox
 * shows whether the template is active, and an edit text shows its name. Thirteen rows get a
 * template colour string through setHint plus the read-only flag, and seven rows get an image URL
 * from string resources. setTemplate sets bit 0x100000 and invalidateAll sets 0x200000.
 * executeBindings reapplies template values when either bit is set, and row titles and image URLs
 * only on a full refresh. The twenty includes are observed, given the lifecycle owner,
 * invalidated, queried and executed together with this binding.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.BR;
import com.lanlemex.R;

public class FragmentTemplateDetailBindingImpl extends FragmentTemplateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The LinearLayout in slot 1 that hosts all twenty includes; it is held here rather than in
     * the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout container;
    /**
     * Bits 0x1 through 0x80000 (1 << 0 to 1 << 19) record a change from the include in local field
     * slots 0 to 19. Bit 0x100000 marks a new template and 0x200000 a full refresh. The starting
     * -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentTemplateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: 0 the scroll view root, 1 the container, 2 the edit text, 3 the checkbox, 4 to
        // 23 the includes and 24 the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observed local fields, one per include, which is why onFieldChange
        // handles slots 0 to 19.
        super(bindingComponent, root, 20
                , (android.widget.CheckBox) bindings[3]
                , (com.lanlemex.view.components.GkButton) bindings[24]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[8]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[9]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[14]
                , (android.widget.ScrollView) bindings[0]
                , (com.lanlemex.databinding.LayoutTemplateDetailImgBinding) bindings[18]
                , (com.lanlemex.databinding.LayoutTemplateDetailImgBinding) bindings[17]
                , (com.lanlemex.databinding.LayoutTemplateDetailImgBinding) bindings[22]
                , (com.lanlemex.view.components.GkEditText) bindings[2]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[7]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[12]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[13]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[16]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[15]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[10]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[4]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[5]
                , (com.lanlemex.databinding.LayoutTemplateDetailImgBinding) bindings[20]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[11]
                , (com.lanlemex.databinding.TemplateDetailColorBinding) bindings[6]
                , (com.lanlemex.databinding.LayoutTemplateDetailImgBinding) bindings[21]
                , (com.lanlemex.databinding.LayoutTemplateDetailImgBinding) bindings[19]
                , (com.lanlemex.databinding.LayoutTemplateDetailImgBinding) bindings[23]
        );
        // Clears the binding tags on the plain bound views. The delete button is not touched here
        // because it is found through sViewsWithIds rather than a tag.
        this.checkbox.setTag(null);
        this.scrollView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.noteInput.setTag(null);
        this.setRootTag(root);
        // Sets 0x200000, so the first pass writes the titles, the image URLs and the template
        // values, which are still null.
        invalidateAll();
    }

    static {
        // All twenty includes sit inside slot 1. The first thirteen entries use the colour row
        // layout (slots 4 to 16) and the last seven the image row layout (slots 17 to 23). Names,
        // slots and layout ids must stay in step across the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1,
                new String[]{"layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_color", "layout_template_detail_img", "layout_template_detail_img", "layout_template_detail_img", "layout_template_detail_img", "layout_template_detail_img", "layout_template_detail_img", "layout_template_detail_img"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23},
                new int[]{R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_color, R.layout.layout_template_detail_img, R.layout.layout_template_detail_img, R.layout.layout_template_detail_img, R.layout.layout_template_detail_img, R.layout.layout_template_detail_img, R.layout.layout_template_detail_img, R.layout.layout_template_detail_img});
        // Only the delete button is found by view id. It lands in slot 24 and is never bound to a
        // value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_template, 24);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // marks fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tbaVisibility1 = false;
        java.lang.String templateDetailPrimaryTextColor = null;
        java.lang.String templateDetailSecondaryTextColor = null;
        // The template is read once here; a template set later is picked up by the rebind its
        // setter requests.
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        java.lang.String templateDetailSecondaryIconColor = null;
        java.lang.String templateDetailHeaderTextColor = null;
        java.lang.String tbaPrimaryText = null;
        java.lang.String templateDetailPrimaryColor = null;
        java.lang.String templateDetailPrimaryIconColor = null;
        java.lang.String templateDetailNavButtonOuterCircleColor = null;
        java.lang.String templateDetailIconBackgroundColor = null;
        boolean templateOutgoingFlag = false;
        java.lang.String templateDetailLineColor = null;
        java.lang.String templateDetailButtonNegativeColor = null;
        java.lang.String templateDetailNavTextColor = null;
        java.lang.String templateDetailNavButtonBackgroundColor = null;
        java.lang.String templateDetailButtonTextColor = null;

        // Example: setTemplate alone leaves 0x100000 and invalidateAll leaves 0x200000, and each
        // passes this mask. With a null template every local keeps its default: rows get null
        // hints and a false flag, the checkbox is unchecked and the edit text is handed null.
        if ((dirtyFlags & 0x300000L) != 0) {

                if (template != null) {
                    // read template.getName()
                    tbaPrimaryText = template.getName();
                    // read template.getPrimaryPanelColor()
                    templateDetailPrimaryColor = template.getPrimaryPanelColor();
                    // read template.isActive()
                    tbaVisibility1 = template.isActive();
                    // read template.getPrimaryTextColor()
                    templateDetailPrimaryTextColor = template.getPrimaryTextColor();
                    // read template.getPrimaryIconColor()
                    templateDetailPrimaryIconColor = template.getPrimaryIconColor();
                    // read template.getButtonPositiveColor()
                    templateDetailButtonTextColor = template.getButtonPositiveColor();
                    // read template.getNavigationButtonCircleColor()
                    templateDetailNavButtonOuterCircleColor = template.getNavigationButtonCircleColor();
                    // read template.getIconBackgroundColor()
                    templateDetailIconBackgroundColor = template.getIconBackgroundColor();
                    // read template.getLineColor()
                    templateDetailLineColor = template.getLineColor();
                    // read template.getSecondaryTextColor()
                    templateDetailSecondaryTextColor = template.getSecondaryTextColor();
                    // read template.isReadOnly()
                    templateOutgoingFlag = template.isReadOnly();
                    // read template.getHeaderTextColor()
                    templateDetailHeaderTextColor = template.getHeaderTextColor();
                    // read template.getButtonNegativeColor()
                    templateDetailButtonNegativeColor = template.getButtonNegativeColor();
                    // read template.getNavigationButtonBackgroundColor()
                    templateDetailNavButtonBackgroundColor = template.getNavigationButtonBackgroundColor();
                    // read template.getSecondaryIconColor()
                    templateDetailSecondaryIconColor = template.getSecondaryIconColor();
                    // read template.getNavigationAreaTextColor()
                    templateDetailNavTextColor = template.getNavigationAreaTextColor();
                }
        }
        // Same mask as above, so all thirteen colour rows are rewritten whenever the template or a
        // full refresh is pending, even if only one colour changed. Every row gets the same
        // read-only flag from the template.
        if ((dirtyFlags & 0x300000L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, tbaVisibility1);
            this.sectionOneRow.setHint(templateDetailHeaderTextColor);
                this.sectionOneRow.setFlag(templateOutgoingFlag);
            this.sectionTwoRow.setHint(templateDetailIconBackgroundColor);
                this.sectionTwoRow.setFlag(templateOutgoingFlag);
            this.sectionThreeRow.setHint(templateDetailLineColor);
                this.sectionThreeRow.setFlag(templateOutgoingFlag);
                // The template name goes into the edit text. TextViewBindingAdapter compares it
                // with the current text first and skips the write when they are equal.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, tbaPrimaryText);
            this.rowSeven.setHint(templateDetailNavTextColor);
                this.rowSeven.setFlag(templateOutgoingFlag);
            this.rowEight.setHint(templateDetailNavButtonBackgroundColor);
                this.rowEight.setFlag(templateOutgoingFlag);
            this.rowNine.setHint(templateDetailNavButtonOuterCircleColor);
                this.rowNine.setFlag(templateOutgoingFlag);
            this.rowTen.setHint(templateDetailButtonNegativeColor);
                this.rowTen.setFlag(templateOutgoingFlag);
            this.rowEleven.setHint(templateDetailButtonTextColor);
                this.rowEleven.setFlag(templateOutgoingFlag);
            this.rowTwelve.setHint(templateDetailPrimaryIconColor);
                this.rowTwelve.setFlag(templateOutgoingFlag);
            this.rowThirteen.setHint(templateDetailPrimaryColor);
                this.rowThirteen.setFlag(templateOutgoingFlag);
            this.rowFourteen.setHint(templateDetailPrimaryTextColor);
                this.rowFourteen.setFlag(templateOutgoingFlag);
            this.rowSixteen.setHint(templateDetailSecondaryIconColor);
                this.rowSixteen.setFlag(templateOutgoingFlag);
            this.rowSeventeen.setHint(templateDetailSecondaryTextColor);
                this.rowSeventeen.setFlag(templateOutgoingFlag);
        }
        // Only a full refresh rewrites titles and image URLs. They come from string resources and
        // do not depend on the template, so setTemplate alone (0x100000) skips this block.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.sectionOneRow.setTitle(getRoot().getResources().getString(R.string.Template_header_text_color));
            this.sectionTwoRow.setTitle(getRoot().getResources().getString(R.string.Template_icon_background_color));
            this.sectionThreeRow.setTitle(getRoot().getResources().getString(R.string.Template_line_color));
            // Image rows take a resource string as their image URL instead of a title.
            this.rowFour.setImageUrl(getRoot().getResources().getString(R.string.Template_mainscreen));
            this.rowFive.setImageUrl(getRoot().getResources().getString(R.string.Template_merchant_logo_image));
            this.rowSix.setImageUrl(getRoot().getResources().getString(R.string.Template_more_savings));
            this.rowSeven.setTitle(getRoot().getResources().getString(R.string.Template_navigation_area_text_color));
            this.rowEight.setTitle(getRoot().getResources().getString(R.string.Template_navigation_button_background_color));
            this.rowNine.setTitle(getRoot().getResources().getString(R.string.Template_navigation_button_outer_circle_color));
            this.rowTen.setTitle(getRoot().getResources().getString(R.string.Template_button_text_negative_color));
            this.rowEleven.setTitle(getRoot().getResources().getString(R.string.Template_button_text_positive_color));
            this.rowTwelve.setTitle(getRoot().getResources().getString(R.string.Template_primary_icon_color));
            this.rowThirteen.setTitle(getRoot().getResources().getString(R.string.Template_primary_panel_color));
            this.rowFourteen.setTitle(getRoot().getResources().getString(R.string.Template_primary_text_color));
            this.rowFifteen.setImageUrl(getRoot().getResources().getString(R.string.Template_savings));
            this.rowSixteen.setTitle(getRoot().getResources().getString(R.string.Template_secondary_icon_color));
            this.rowSeventeen.setTitle(getRoot().getResources().getString(R.string.Template_secondary_text_color));
            this.rowEighteen.setImageUrl(getRoot().getResources().getString(R.string.Template_service));
            this.rowNineteen.setImageUrl(getRoot().getResources().getString(R.string.Template_stores));
            this.rowTwenty.setImageUrl(getRoot().getResources().getString(R.string.Template_tools));
        }
        // Each include runs its own pending bindings after the parent has pushed values into it.
        // The order matches the one used by hasPendingBindings, invalidateAll and
        // setLifecycleOwner.
        executeBindingsOn(this.rowThirteen);
        executeBindingsOn(this.rowFourteen);
        executeBindingsOn(this.rowSeventeen);
        executeBindingsOn(this.rowSeven);
        executeBindingsOn(this.sectionOneRow);
        executeBindingsOn(this.sectionTwoRow);
        executeBindingsOn(this.rowTwelve);
        executeBindingsOn(this.rowSixteen);
        executeBindingsOn(this.rowEight);
        executeBindingsOn(this.rowNine);
        executeBindingsOn(this.sectionThreeRow);
        executeBindingsOn(this.rowEleven);
        executeBindingsOn(this.rowTen);
        executeBindingsOn(this.rowFive);
        executeBindingsOn(this.rowFour);
        executeBindingsOn(this.rowNineteen);
        executeBindingsOn(this.rowFifteen);
        executeBindingsOn(this.rowEighteen);
        executeBindingsOn(this.rowSix);
        executeBindingsOn(this.rowTwenty);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source of pending work: this binding's own bits first, then
        // each include in turn.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowThirteen.hasPendingBindings()) {
            return true;
        }
        if (rowFourteen.hasPendingBindings()) {
            return true;
        }
        if (rowSeventeen.hasPendingBindings()) {
            return true;
        }
        if (rowSeven.hasPendingBindings()) {
            return true;
        }
        if (sectionOneRow.hasPendingBindings()) {
            return true;
        }
        if (sectionTwoRow.hasPendingBindings()) {
            return true;
        }
        if (rowTwelve.hasPendingBindings()) {
            return true;
        }
        if (rowSixteen.hasPendingBindings()) {
            return true;
        }
        if (rowEight.hasPendingBindings()) {
            return true;
        }
        if (rowNine.hasPendingBindings()) {
            return true;
        }
        if (sectionThreeRow.hasPendingBindings()) {
            return true;
        }
        if (rowEleven.hasPendingBindings()) {
            return true;
        }
        if (rowTen.hasPendingBindings()) {
            return true;
        }
        if (rowFive.hasPendingBindings()) {
            return true;
        }
        if (rowFour.hasPendingBindings()) {
            return true;
        }
        if (rowNineteen.hasPendingBindings()) {
            return true;
        }
        if (rowFifteen.hasPendingBindings()) {
            return true;
        }
        if (rowEighteen.hasPendingBindings()) {
            return true;
        }
        if (rowSix.hasPendingBindings()) {
            return true;
        }
        if (rowTwenty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200000 passes both masks in executeBindings, so the full
            // pass covers any bits dropped here.
            mDirtyFlags = 0x200000L;
        }
        // Each include is invalidated too, so its own views are redrawn in the same pass.
        rowThirteen.invalidateAll();
        rowFourteen.invalidateAll();
        rowSeventeen.invalidateAll();
        rowSeven.invalidateAll();
        sectionOneRow.invalidateAll();
        sectionTwoRow.invalidateAll();
        rowTwelve.invalidateAll();
        rowSixteen.invalidateAll();
        rowEight.invalidateAll();
        rowNine.invalidateAll();
        sectionThreeRow.invalidateAll();
        rowEleven.invalidateAll();
        rowTen.invalidateAll();
        rowFive.invalidateAll();
        rowFour.invalidateAll();
        rowNineteen.invalidateAll();
        rowFifteen.invalidateAll();
        rowEighteen.invalidateAll();
        rowSix.invalidateAll();
        rowTwenty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the variable id that setTemplate also reports; any other id returns false so the
        // caller knows it was not taken.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.mTemplate = Template;
        synchronized (this) {
            // Bit 0x100000 passes the template mask 0x300000 but not the title mask 0x200000, so
            // titles and image URLs are not rewritten.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of variable 32 before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All twenty includes share the owner, so any LiveData they bind follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rowThirteen.setLifecycleOwner(lifecycleOwner);
        rowFourteen.setLifecycleOwner(lifecycleOwner);
        rowSeventeen.setLifecycleOwner(lifecycleOwner);
        rowSeven.setLifecycleOwner(lifecycleOwner);
        sectionOneRow.setLifecycleOwner(lifecycleOwner);
        sectionTwoRow.setLifecycleOwner(lifecycleOwner);
        rowTwelve.setLifecycleOwner(lifecycleOwner);
        rowSixteen.setLifecycleOwner(lifecycleOwner);
        rowEight.setLifecycleOwner(lifecycleOwner);
        rowNine.setLifecycleOwner(lifecycleOwner);
        sectionThreeRow.setLifecycleOwner(lifecycleOwner);
        rowEleven.setLifecycleOwner(lifecycleOwner);
        rowTen.setLifecycleOwner(lifecycleOwner);
        rowFive.setLifecycleOwner(lifecycleOwner);
        rowFour.setLifecycleOwner(lifecycleOwner);
        rowNineteen.setLifecycleOwner(lifecycleOwner);
        rowFifteen.setLifecycleOwner(lifecycleOwner);
        rowEighteen.setLifecycleOwner(lifecycleOwner);
        rowSix.setLifecycleOwner(lifecycleOwner);
        rowTwenty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the parent class gave each observed include. Slot n goes to one
        // handler that sets bit 1 << n; for example, slot 5 sets 0x20. Slots outside 0 to 19
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeRowFourteen((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 1:
                return onChangeRowSix((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 2:
                return onChangeRowEight((com.lanlemex.databinding.LayoutTemplateDetailImgBinding) object, fieldId);
            case 3:
                return onChangeRowSeven((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 4:
                return onChangeRowNineteen((com.lanlemex.databinding.LayoutTemplateDetailImgBinding) object, fieldId);
            case 5:
                return onChangeRowFifteen((com.lanlemex.databinding.LayoutTemplateDetailImgBinding) object, fieldId);
            case 6:
                return onChangeRowNine((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 7:
                return onChangeRowFive((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 8:
                return onChangeRowThree((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 9:
                return onChangeRowSixteen((com.lanlemex.databinding.LayoutTemplateDetailImgBinding) object, fieldId);
            case 10:
                return onChangeRowTen((com.lanlemex.databinding.LayoutTemplateDetailImgBinding) object, fieldId);
            case 11:
                return onChangeRowSeven1((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 12:
                return onChangeRowFour((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 13:
                return onChangeRowEighteen((com.lanlemex.databinding.LayoutTemplateDetailImgBinding) object, fieldId);
            case 14:
                return onChangeRowEleven((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 15:
                return onChangeRowFour1((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 16:
                return onChangeRowTwenty((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 17:
                return onChangeRowThirteen((com.lanlemex.databinding.LayoutTemplateDetailImgBinding) object, fieldId);
            case 18:
                return onChangeRowTwo((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
            case 19:
                return onChangeRowTwelve((com.lanlemex.databinding.TemplateDetailColorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: a whole-object change of this include (fieldId BR._all) ORs in 0x1. The bit keeps
     * hasPendingBindings true until the next pass clears it; any other field id returns false.
     */
    private boolean onChangeRowFourteen(com.lanlemex.databinding.TemplateDetailColorBinding RowFourteen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2 (1 << 1) on a whole-object change and returns true, which makes the
     * framework schedule a rebind.
     */
    private boolean onChangeRowSix(com.lanlemex.databinding.TemplateDetailColorBinding RowSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4 on a BR._all change; other field ids leave the flags alone.
     */
    private boolean onChangeRowEight(com.lanlemex.databinding.LayoutTemplateDetailImgBinding RowEight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 on a BR._all change and returns true.
     */
    private boolean onChangeRowSeven(com.lanlemex.databinding.TemplateDetailColorBinding RowSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 (1 << 4) on a BR._all change; any specific field id is ignored.
     */
    private boolean onChangeRowNineteen(com.lanlemex.databinding.LayoutTemplateDetailImgBinding RowNineteen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 on a BR._all change and returns true so a rebind follows.
     */
    private boolean onChangeRowFifteen(com.lanlemex.databinding.LayoutTemplateDetailImgBinding RowFifteen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 (1 << 6) on a BR._all change.
     */
    private boolean onChangeRowNine(com.lanlemex.databinding.TemplateDetailColorBinding RowNine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80 on a BR._all change; other ids return false.
     */
    private boolean onChangeRowFive(com.lanlemex.databinding.TemplateDetailColorBinding RowFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100 (1 << 8) on a BR._all change.
     */
    private boolean onChangeRowThree(com.lanlemex.databinding.TemplateDetailColorBinding RowThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200 on a BR._all change and returns true.
     */
    private boolean onChangeRowSixteen(com.lanlemex.databinding.LayoutTemplateDetailImgBinding RowSixteen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400 (1 << 10) on a BR._all change.
     */
    private boolean onChangeRowTen(com.lanlemex.databinding.LayoutTemplateDetailImgBinding RowTen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 on a BR._all change; the name ends in 1 because another handler already
     * uses the plain name.
     */
    private boolean onChangeRowSeven1(com.lanlemex.databinding.TemplateDetailColorBinding RowSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000 (1 << 12) on a BR._all change.
     */
    private boolean onChangeRowFour(com.lanlemex.databinding.TemplateDetailColorBinding RowFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000 on a BR._all change and returns true.
     */
    private boolean onChangeRowEighteen(com.lanlemex.databinding.LayoutTemplateDetailImgBinding RowEighteen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000 (1 << 14) on a BR._all change.
     */
    private boolean onChangeRowEleven(com.lanlemex.databinding.TemplateDetailColorBinding RowEleven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000 on a BR._all change; like slot 11, its name carries a 1 to stay
     * distinct.
     */
    private boolean onChangeRowFour1(com.lanlemex.databinding.TemplateDetailColorBinding RowFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000 (1 << 16) on a BR._all change.
     */
    private boolean onChangeRowTwenty(com.lanlemex.databinding.TemplateDetailColorBinding RowTwenty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000 on a BR._all change and returns true.
     */
    private boolean onChangeRowThirteen(com.lanlemex.databinding.LayoutTemplateDetailImgBinding RowThirteen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000 (1 << 18) on a BR._all change.
     */
    private boolean onChangeRowTwo(com.lanlemex.databinding.TemplateDetailColorBinding RowTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, the last observed include, sets 0x80000 (1 << 19). The next bit up, 0x100000,
     * belongs to setTemplate, so adding an include would shift the template and full-refresh bits.
     */
    private boolean onChangeRowTwelve(com.lanlemex.databinding.TemplateDetailColorBinding RowTwelve, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
}
