/*
 * Binds one Template to a welcome layout holding a divider, five icons, three text views and one
 * include, and tints each of them through the shared adapter classes. setTemplate and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock. It applies the template when the template bit or the
 * full-refresh bit is set, then lets the include bind its own state. The include also receives the
 * same lifecycle owner and is asked about pending work, so the two refresh together.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public class FragmentPermissionsWelcomeBindingImpl extends FragmentPermissionsWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, matching the count passed to mapBindings: slot 0 is the root and slot 10
        // holds the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 0, and its binding lands in slot 10 of the
        // bindings array, which the constructor casts to LayoutMcaBinding.
        sIncludes.setIncludes(0, new String[] {"layout_mca"},
            new int[] {10},
            new int[] {R.layout.layout_mca});
        // No views are mapped by id, so mapBindings relies on the layout's binding tags and the
        // include entry above.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a change reported by the include, 0x2 a new template and 0x4 a full refresh.
     * The starting -1 is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1;

    public FragmentPermissionsWelcomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPermissionsWelcomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the include, which reaches
        // onFieldChange as localFieldId 0.
        super(component, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.lanlemex.view.components.GkTextView) bindings[9]
            , (com.lanlemex.databinding.LayoutMcaBinding) bindings[10]
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the views' tags
        // are free once mapping is done.
        this.divider.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.iconFifth.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Links the root view back to this binding so the framework can find the binding from the
        // view.
        setRootTag(root);
        // Schedules a first pass that applies the template, still null until setTemplate is
        // called, to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests mask
                // 0x6, which covers it.
                mDirtyFlags = 4;
        }
        // The include is invalidated as well; otherwise its own views would keep their old values
        // after a full refresh.
        mcaInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this screen too.
        if (mcaInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id that setTemplate also reports through notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable was not taken.
        if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings picks up through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner for any LiveData it binds to follow this screen's
        // lifecycle.
        mcaInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMcaInclude((com.lanlemex.databinding.LayoutMcaBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole change of the include (field id 0) sets bit 0x1 and returns true to ask for a
     * rebind; other field ids are ignored.
     */
    private boolean onChangeMcaInclude(LayoutMcaBinding McaInclude, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        // Example: after setTemplate alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so every
        // adapter runs. After an include change alone the flags are 0x1, and this block is
        // skipped. A null template is passed to the adapters as is.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanlemex.view.components.adapters.TemplateBindings.setLineColorFromTemplate(this.divider, template);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.iconFirst, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.iconFirst, template);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.iconSecond, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.iconSecond, template);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.iconThird, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.iconThird, template);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.iconFourth, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.iconFourth, template);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.iconFifth, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.iconFifth, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.titleText, template);
            // The include receives the same template so its own executeBindings can colour its
            // views.
            this.mcaInclude.setTemplate(template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.subtitleText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.footerText, template);
        }
        // Runs outside the mask, so the include binds whatever it has pending even when only bit
        // 0x1 was set.
        executeBindingsOn(mcaInclude);
    }
}
