/*
 * Drives a list screen made of a root constraint layout, a recycler view and four included
 * bindings (title, progress, content menu and empty view), feeding five variables into them. Each
 * setter records a value, sets one dirty bit under the lock and requests a rebind. executeBindings
 * copies and clears the bits, then pushes only the values whose own bit or the invalidate-all bit
 * 0x40 is set. Invalidation, pending-binding checks and the lifecycle owner are passed down to
 * every included binding. Each pass ends by running every child's bindings at once, so the
 * children show the values just pushed.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class ListScreenBinding extends LoyaltyListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The four included layouts fill slots 2 to 5 of the bindings array, in the order of the name
    // and layout arrays. Slot 0 is the root and slot 1 the recycler view.
    sIncludes.setIncludes(0, 
        new String[] {"layout_title", "layout_progress", "view_single_layer_content_menu", "view_empty"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.layout_title, R.layout.layout_progress, R.layout.view_single_layer_content_menu, R.layout.view_empty});
    sViewsWithIds = null;
  }

  // views
  @Nullable
  private final com.lanlemex.databinding.ProgressLayoutBinding mboundView01;

  @Nullable
  private final com.lanlemex.databinding.ViewEmptyBinding mboundView1;

  public ListScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lanlemex.databinding.LayoutTitleBinding) bindings[2]
        );
    this.recyclerView.setTag(null);
    this.rootLayout.setTag(null);
    // mboundView01 keeps the progress layout from slot 3 and mboundView1 the empty view from slot
    // 5; neither is handed to the superclass.
    this.mboundView01 = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (com.lanlemex.databinding.ViewEmptyBinding) bindings[5];
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, which is part of every mask tested in executeBindings.
        // It then invalidates each child, so a full rebind reaches the whole tree.
        mDirtyFlags = 0x40L;
    }
    footerBinding.invalidateAll();
    mboundView01.invalidateAll();
    toolbar.invalidateAll();
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks this binding's own bits first and then each included binding, returning true as soon
    // as any has pending work.
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Here id 27 selects setShowHeader. Unknown ids return false so the caller can tell the
    // variable is not declared.
    if (38 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (5 == variableId) {
      setShowFooter((java.lang.Boolean) variable);
    }
    else if (32 == variableId) {
      setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
    }
    else if (42 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (27 == variableId) {
      setShowHeader((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setShowFooter(@Nullable java.lang.Boolean ShowFooter) {
    mShowFooter = ShowFooter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
    mTemplate = Template;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setShowHeader(@Nullable java.lang.Boolean ShowHeader) {
    mShowHeader = ShowHeader;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the owner to each included binding lets their lifecycle-aware expressions follow the
    // same owner as this screen.
    super.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the content menu binding. Only its field id 0 sets bit 0x1 and reports
        // a change; other field ids are ignored. Bit 0x1 appears in none of the masks in
        // executeBindings, so such a change re-runs the pass without pushing a value unless other
        // bits are also set.
        return onLayerChanged((SingleLayerContentMenuBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayerChanged(SingleLayerContentMenuBinding layer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    java.lang.String title = mTitle;
    java.lang.Boolean showFooter = mShowFooter;
    int layerVISIBLERecyclerViewGONE = 0;
    com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
    int layerGONERecyclerViewVISIBLE = 0;
    java.lang.String subtitle = mSubtitle;
    java.lang.Boolean showHeader = mShowHeader;

    boolean androidXDataBindingViewDataBinderSafeUnboxShowFooter = false;

    // Mask 0x44 combines the showFooter bit 0x4 with invalidate-all 0x40. Both visibility values
    // are computed only under this mask and stay 0 otherwise, but they are also applied only under
    // the same mask.
    if ((dirtyFlags & 0x44L) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(showFooter)
            androidXDataBindingViewDataBinderSafeUnboxShowFooter = safeUnbox(showFooter);
        if((dirtyFlags & 0x44L) != 0) {
            if(androidXDataBindingViewDataBinderSafeUnboxShowFooter) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(showFooter) ? View.GONE : View.VISIBLE
        layerVISIBLERecyclerViewGONE = ((androidXDataBindingViewDataBinderSafeUnboxShowFooter) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(showFooter) ? View.VISIBLE : View.GONE
        layerGONERecyclerViewVISIBLE = ((androidXDataBindingViewDataBinderSafeUnboxShowFooter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x48L) != 0) {
        // The same template goes to toolbar, mboundView1 and footerBinding, so one template change
        // restyles all three in a single pass.
        this.toolbar.setTemplate(template);
        this.mboundView1.setTemplate(template);
        this.footerBinding.setTemplate(template);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // Example: setShowFooter(true) shows the empty view and hides the recycler view.
        // setShowFooter(false), or null, which safeUnbox reads as false, shows the recycler view
        // and hides the empty view.
        this.mboundView1.getRoot().setVisibility(layerGONERecyclerViewVISIBLE);
        this.recyclerView.setVisibility(layerVISIBLERecyclerViewGONE);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // showHeader, not a separate loading variable, drives the progress layout's loading state.
        this.mboundView01.setLoading(showHeader);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        // The subtitle variable becomes the footer binding's title, while title below becomes the
        // empty view's message.
        this.footerBinding.setTitle(subtitle);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        this.mboundView1.setMessage(title);
    }
    // Runs each child's pending bindings now, after the values above were set, so the children
    // update in this same pass rather than on a later frame.
    executeBindingsOn(footerBinding);
    executeBindingsOn(mboundView01);
    executeBindingsOn(toolbar);
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): title
      flag 2 (0x4L): showFooter
      flag 3 (0x8L): template
      flag 4 (0x10L): subtitle
      flag 5 (0x20L): showHeader
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
