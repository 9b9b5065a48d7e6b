package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_scanner: the title on the hint text in the template's primary text colour,
 * and the overlay shown while showProgress is true. The camera preview and the flash and keyboard
 * buttons are driven by the fragment.
 */
public class CameraBinding extends FragmentScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; 1 camera preview, 2 overlay, 3 container, 4 hint, 5 flash button
        // and 6 keyboard button carry binding tags.
        sViewsWithIds = null;
    }

    public CameraBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange is empty.
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.lanlemex.view.components.GkTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.cameraPreview.setTag(null);
        this.scannerContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.scannerFlashImg.setTag(null);
        this.scannerKeyboardImg.setTag(null);
        this.hintText.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, included in every mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 32 template, 15 viewModel, 27 showProgress, 42 title, 19 showTitle, 9 subtitle,
        // 67 description. Other ids return false.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.lanlemex.view.selfscan.model.CartItem) variable);
        }
        else if (27 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setShowTitle((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setDescription((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * viewModel, showTitle, subtitle and description are only stored: no dirty bit, notification
     * or rebind follows, and executeBindings never reads them.
     */
    @Override
    public void setViewModel(@Nullable com.lanlemex.view.selfscan.model.CartItem ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setShowTitle(@Nullable java.lang.Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        java.lang.Boolean showProgress = this.mShowProgress;
        java.lang.String title = this.mTitle;
        int overlayVisibility = 0;

        // 0xa = showProgress (0x2) | full rebind. safeUnbox turns null into false, which hides the
        // overlay.
        if ((dirtyFlags & 0xaL) != 0) {
                overlayVisibility = ViewDataBinding.safeUnbox(showProgress) ? View.VISIBLE : View.GONE;
        }
        // 0x9 = template (0x1) | full rebind. A null template is passed through unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.hintText, template);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.overlay.setVisibility(overlayVisibility);
        }
        // 0xc = title (0x4) | full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): showProgress
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
