/*
 * Binds seven nullable variables (caption, hint, template, subtitle, enabled, title, progress) and
 * one observed included title layout onto a bonus-points screen. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under a lock and updates only the views whose bit, or the 0x100 full-rebind bit, is set.
 * Views come from a single 22-slot mapBindings array, and the three included layouts in slots 18
 * to 20 are invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlemex.view.common.model.CornerType;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

/**
 * The views at slots 0, 1, 2, 3, 5, 7, 10, 12, 13, 16, 18 and 21 live in the inherited
 * FragmentBonusBinding fields, as do mCaption through mProgress. The fields declared here hold
 * only the remaining slots.
 */
public class BonusPointsBinding extends FragmentBonusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must match the slot count passed to mapBindings, since every index used
        // below must fit inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The root at slot 0 hosts the title and progress layouts, and their child bindings are
        // stored at slots 18 and 20.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_progress"},
            new int[] {18, 20},
            new int[] {com.lanlemex.R.layout.layout_title, com.lanlemex.R.layout.layout_progress});
        // Slot 2, the LinearLayout passed on as headerLayout, hosts the divider layout, whose
        // binding goes to slot 19.
        sIncludes.setIncludes(2, 
            new String[] {"layout_divider"},
            new int[] {19},
            new int[] {com.lanlemex.R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title container is found by its id rather than by a binding tag, so it is mapped to
        // the spare slot 21.
        sViewsWithIds.put(com.lanlemex.R.id.bonus_points_title_container, 21);
    }
    // views
    @NonNull
    private final com.lanlemex.view.components.GkTextView summaryText;
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final com.lanlemex.view.components.GkTextView actionText;
    @NonNull
    private final android.widget.ImageView iconView;
    @Nullable
    private final com.lanlemex.databinding.LayoutDividerBinding includedBinding_1;
    @NonNull
    private final android.widget.ImageView startImage;
    @NonNull
    private final android.widget.ImageView endImage;
    @NonNull
    private final com.lanlemex.view.components.GkTextView topText;
    @NonNull
    private final com.lanlemex.view.components.GkTextView bottomText;
    @Nullable
    private final com.lanlemex.databinding.ProgressLayoutBinding includedBinding_2;


    public BonusPointsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all 22 slots, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BonusPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the included title
        // binding (local field 0, see onFieldChange). The argument order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.SeekBar) bindings[12]
            , (com.lanlemex.view.components.GkTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.lanlemex.view.components.GkTextView) bindings[16]
            , (com.lanlemex.databinding.LayoutTitleBinding) bindings[18]
            , (android.view.View) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again after lookup.
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.amountText.setTag(null);
        this.bodyLayout.setTag(null);
        this.seekBar.setTag(null);
        this.valueText.setTag(null);
        this.footerLayout.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        // Registering each included binding with setContainedBinding makes it a child of this
        // binding, so it rebinds through this one.
        this.includedBinding_2 = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[20];
        setContainedBinding(this.includedBinding_2);
        this.summaryText = (com.lanlemex.view.components.GkTextView) bindings[11];
        this.summaryText.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[14];
        this.container.setTag(null);
        this.actionText = (com.lanlemex.view.components.GkTextView) bindings[15];
        this.actionText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[17];
        this.iconView.setTag(null);
        this.includedBinding_1 = (com.lanlemex.databinding.LayoutDividerBinding) bindings[19];
        setContainedBinding(this.includedBinding_1);
        this.startImage = (android.widget.ImageView) bindings[4];
        this.startImage.setTag(null);
        this.endImage = (android.widget.ImageView) bindings[6];
        this.endImage.setTag(null);
        this.topText = (com.lanlemex.view.components.GkTextView) bindings[8];
        this.topText.setTag(null);
        this.bottomText = (com.lanlemex.view.components.GkTextView) bindings[9];
        this.bottomText.setTag(null);
        this.divider.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last, once every field is assigned, so the first executeBindings pass never meets
        // an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x100 is part of every mask in
                // executeBindings and therefore already covers any bits it would replace.
                mDirtyFlags = 0x100L;
        }
        includedBinding.invalidateAll();
        includedBinding_1.invalidateAll();
        includedBinding_2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBinding_1.hasPendingBindings()) {
            return true;
        }
        if (includedBinding_2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the generated property ids, and each matches the one that setter passes to
        // notifyPropertyChanged. For example, setVariable(11, 0.5f) calls setProgress. An unknown
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setCaption((String) variable);
        }
        else if (6 == variableId) {
            setHint((String) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (25 == variableId) {
            setSubtitle((String) variable);
        }
        else if (27 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (18 == variableId) {
            setTitle((String) variable);
        }
        else if (11 == variableId) {
            setProgress((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        includedBinding_1.setLifecycleOwner(lifecycleOwner);
        includedBinding_2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 means the whole included title binding changed. Setting 0x1 and returning true
     * tells the base class to request a rebind.
     */
    private boolean onTitleChanged(com.lanlemex.databinding.LayoutTitleBinding includedBinding, int fieldId) {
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

    @Override
    public void setCaption(@Nullable String Caption) {
        // The field is written before the bit is set, so an executeBindings that sees 0x2 also
        // reads the new caption.
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        // The hint uses bit 0x4 and property id 6.
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template template) {
        // The template uses bit 0x8 and drives every colour and panel adapter in executeBindings.
        this.mTemplate = template;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // The subtitle uses bit 0x10 and feeds only summaryText.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        // Enabled uses bit 0x20 and is forwarded unchanged to the progress layout's setLoading.
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The title uses bit 0x40 and controls both the titleText text and the container's
        // visibility.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable Float progress) {
        // Progress uses bit 0x80 and ends up as an alpha value, not as seekBar progress.
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.lanlemex.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs while views are
        // updating then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        java.lang.String hint = mHint;
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean enabled = mEnabled;
        java.lang.String title = mTitle;
        java.lang.Float progress = mProgress;
        int footerLayoutVisibility = 0;
        int headerLayoutVisibility = 0;
        java.lang.String dividerColor = null;
        java.lang.String progressColor = null;
        int containerVisibility = 0;
        float progressAlpha = 0.0f;

        // Each mask is one variable bit OR 0x100. For example, setCaption(null) sets flags to 0x2,
        // and 0x2 & 0x102 is nonzero, so the footer becomes GONE.
        if ((dirtyFlags & 0x102L) != 0) {
                // read caption == null ? View.GONE : View.VISIBLE
                footerLayoutVisibility = ((caption == null) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // read hint == null ? View.GONE : View.VISIBLE
                headerLayoutVisibility = ((hint == null) ? (View.GONE) : (View.VISIBLE));
        }
        // With a null template both colour strings stay null, but the adapters under the matching
        // 0x108 block still run and receive that null template.
        if ((dirtyFlags & 0x108L) != 0 && template != null) {
                dividerColor = template.getLineColor();
                progressColor = template.getPrimaryIconColor();
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // read title == null ? View.GONE : View.VISIBLE
                containerVisibility = ((title == null) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // safeUnbox turns a null Float into 0.0f, so setProgress(null) makes the body and
                // footer fully transparent.
                progressAlpha = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.headerLayout.setVisibility(headerLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, hint);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TemplateBindings.setPanelFromTemplate(this.headerLayout, template, CornerType.ROUNDED);
            TextViewBindingAdapters.setSecondaryTextColor(this.amountText, template);
            TemplateBindings.setTemplateSeekBarTint(this.seekBar, progressColor);
            TextViewBindingAdapters.setPrimaryTextColor(this.valueText, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.labelText, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.titleText, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.summaryText, template);
            TemplateBindings.setPanelFromTemplate(this.container, template, CornerType.ROUNDED_BOTTOM);
            TextViewBindingAdapters.setPrimaryTextColor(this.actionText, template);
            ImageBindingAdapters.setPrimaryImageTint(this.iconView, template);
            this.includedBinding_1.setTitle(dividerColor);
            ImageBindingAdapters.setPrimaryImageTint(this.startImage, template);
            ImageBindingAdapters.setSecondaryImageTint(this.endImage, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.topText, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.bottomText, template);
            this.includedBinding.setTemplate(template);
            TemplateBindings.setLineColorFromTemplate(this.divider, template);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // setAlpha exists only from API 11, so the call is guarded by the build SDK level.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.bodyLayout.setAlpha(progressAlpha);
                this.footerLayout.setAlpha(progressAlpha);
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, caption);
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Runs only on an enabled change or a full rebind, and passes null through if enabled
            // was never set.
            this.includedBinding_2.setLoading(enabled);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, subtitle);
        }
        // Runs only under 0x100, so the title string resource is loaded once after each
        // invalidateAll and not on every variable change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.includedBinding.setTitle(getRoot().getResources().getString(com.lanlemex.R.string.Bonus_title));
        }
        // The included bindings execute after this pass has set their template and title, so they
        // show those values in the same frame.
        executeBindingsOn(includedBinding);
        executeBindingsOn(includedBinding_1);
        executeBindingsOn(includedBinding_2);
    }
    // dirty flag: 0x1 included title layout, 0x2-0x80 variables, 0x100 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
