/*
 * Binds a web page screen whose toolbar is an included title layout. setTemplate and setTitle
 * store their values, set dirty bits 0x2 and 0x4, and request a rebind. executeBindings colours
 * the WebView background from the template, forwards template and title to the included toolbar
 * binding, and then runs that child's pending bindings so both update in the same pass. The child
 * is also tracked as observable field 0, so a change inside it sets bit 0x1 and reruns the pass.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class WebTemplateBinding extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root container, holds one include: layout_title_primary, whose binding is
        // placed in slot 2 of the three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_primary"},
            new int[] {2},
            new int[] {R.layout.layout_title_primary});
        sViewsWithIds = null;
    }

    public WebTemplateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the included toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanlemex.databinding.TitlePrimaryBinding) bindings[2]
            );
        this.container.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full refresh also redraws the toolbar.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (42 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so both observe with one lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.lanlemex.databinding.TitlePrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.lanlemex.databinding.TitlePrimaryBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole child changed. Only that id sets bit 0x1 and returns true
            // to ask for a rebind; other ids are ignored.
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
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.String title = this.title;
        // 0xa means a template change or a full refresh. Bit 0x1 is in neither mask, so a
        // toolbar-only change skips both setters and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lanlemex.view.components.adapters.TemplateBindings.setPanelBackgroundColorFromTemplate(this.webView, template);
            this.includedToolbar.setTemplate(template);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedToolbar.setTitle(title);
        }
        // Runs after the setters above, so the toolbar's own pass sees the new template and title.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): template
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
