/*
 * Binds a template onto an imprint settings screen that includes a secondary title layout. Five
 * text views get their colors from the template. The included TitleSecondaryBinding gets the same
 * template, plus a title read from the Settings_imprint string. The include is watched as local
 * field 0, and invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to it.
 * executeBindings applies colors on template or full rebinds, sets the title only on full rebinds,
 * then runs the included binding's own pass every time.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;

public class SettingsImprintBinding extends FragmentImprintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the text views at 1 to 5, and the included layout at 6,
        // attached under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
              , new String[] {"layout_title_secondary"}
              , new int[] {6}
              , new int[] {R.layout.layout_title_secondary});
        // Null because no view in this layout is located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lanlemex.view.components.GkTextView titleView;
    @NonNull
    private final com.lanlemex.view.components.GkTextView subtitleView;
    @NonNull
    private final com.lanlemex.view.components.GkTextView detailView;
    @NonNull
    private final com.lanlemex.view.components.GkTextView footerView;
    @NonNull
    private final com.lanlemex.view.components.GkTextView valueView;
    // dirty flags: 0x1 included layout, 0x2 template, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public SettingsImprintBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingsImprintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding, which is how its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.lanlemex.databinding.TitleSecondaryBinding) bindings[6]
        );
        this.titleView = (com.lanlemex.view.components.GkTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (com.lanlemex.view.components.GkTextView) bindings[2];
        this.subtitleView.setTag(null);
        this.detailView = (com.lanlemex.view.components.GkTextView) bindings[3];
        this.detailView.setTag(null);
        this.footerView = (com.lanlemex.view.components.GkTextView) bindings[4];
        this.footerView.setTag(null);
        this.valueView = (com.lanlemex.view.components.GkTextView) bindings[5];
        this.valueView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes all of its own bindings rerun, not only the
        // template and title this class pushes into it.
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
        // Checked after the local flags, so a parent with no dirty bits still reports work pending
        // in the included layout.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.lanlemex.databinding.TitleSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.lanlemex.databinding.TitleSecondaryBinding IncludedLayout, int fieldId) {
        // Only field id 0 of the include sets bit 0x1. Returning true tells ViewDataBinding to
        // request a rebind, while any other id returns false and changes nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources viewRoot = null;
        java.lang.String valueImprint = null;
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        // Example: after setTemplate the snapshot is 0x2. 0x2 & 0x6 is nonzero, so the colors and
        // the included template update, while 0x2 & 0x4 is zero, so the title is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setSecondaryTextColor(this.titleView, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.subtitleView, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.detailView, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.footerView, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.valueView, template);
            this.includedBinding.setTemplate(template);
        }
        // The title is reloaded from resources only on construction and after invalidateAll, not
        // on each template change.
        if ((dirtyFlags & 0x4L) != 0) {
            viewRoot = getRoot().getResources();
            valueImprint = viewRoot.getString(R.string.Settings_imprint);
            this.includedBinding.setTitle(valueImprint);
        }
        // Runs unconditionally and last, so the include applies the template and title just pushed
        // into it. A pass triggered only by bit 0x1 still reaches it.
        executeBindingsOn(includedBinding);
    }
}
