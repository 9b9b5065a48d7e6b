/*
 * Binds a content screen built from a root constraint layout, three included layouts (a small
 * single-layer view, a content menu with image and a progress layout) and three views found by id.
 * Two variables flow in. The template goes to both single-layer bindings, and the enabled flag
 * drives the progress layout's loading state. Fixed close and account drawables are set only when
 * the invalidate-all bit 0x10 is present, which holds on the first pass and after invalidateAll.
 * Setters, change callbacks and executeBindings share the dirty bits under the instance lock, and
 * the children are executed at the end of each pass.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class MainContentBinding extends ContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"view_single_layer_small", "view_single_layer_content_menu_image", "layout_progress"},
        new int[] {1, 2, 3},
        new int[] {R.layout.view_single_layer_small, R.layout.view_single_layer_content_menu_image, R.layout.layout_progress});
    sViewsWithIds = new SparseIntArray();
    // Guideline, logo and content list are bound by id into slots 4 to 6, after the included
    // layouts in slots 1 to 3.
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.content_list, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  private final com.lanlemex.databinding.ProgressLayoutBinding mboundView01;

  public MainContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (com.lanlemex.databinding.SingleLayerContentMenuImageBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.lanlemex.databinding.SingleLayerSmallBinding) bindings[1]
        );
    // The root layout is kept privately as mboundView0 and the progress layout as mboundView01;
    // the superclass receives the other five slots.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, so the next pass reapplies the drawables, the template
        // and the loading state. Each child is invalidated as well.
        mDirtyFlags = 0x10L;
    }
    footerBinding.invalidateAll();
    contentHeader.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (contentHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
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
    else if (27 == variableId) {
      // Here id 27 selects setEnabled, and its value ends up as the progress layout's loading
      // flag.
      setEnabled((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
    mTemplate = Template;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setEnabled(@Nullable java.lang.Boolean Enabled) {
    mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    contentHeader.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the content header and local field 1 the footer. For either one, only field
    // id 0 sets its bit (0x1 or 0x2) and reports a change.
    switch (localFieldId) {
      case 0 :
        return onContentHeaderChanged((SingleLayerContentMenuImageBinding) object, fieldId);
      case 1 :
        return onFooterChanged((SingleLayerSmallBinding) object, fieldId);
    }
    return false;
  }
  private boolean onContentHeaderChanged(SingleLayerContentMenuImageBinding ContentHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFooterChanged(SingleLayerSmallBinding Footer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    com.lanlemex.model.local.db.room.entities.Template Template = mTemplate;
    java.lang.Boolean Enabled = mEnabled;
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
        // Both drawables are resolved from resources through the root view and are constant, so
        // they are set only on a full invalidation rather than on every pass.
        this.contentHeader.setDrawable(getDrawableFromResource(getRoot(), R.drawable.ic_close));
        this.footerBinding.setDrawable(getDrawableFromResource(getRoot(), R.drawable.ic_account));
    }
    // Example: setTemplate sets bit 0x4. 0x4 & 0x14 is non-zero, while 0x4 & 0x10 and 0x4 & 0x18
    // are zero, so only the template is pushed again.
    if ((dirtyFlags & 0x14L) != 0) {
        this.contentHeader.setTemplate(Template);
        this.footerBinding.setTemplate(Template);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Enabled is passed through as a Boolean without unboxing, so a null value reaches
        // setLoading unchanged.
        this.mboundView01.setLoading(Enabled);
    }
    // Executes the three children now so they apply the values set above within this same pass.
    executeBindingsOn(footerBinding);
    executeBindingsOn(contentHeader);
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentHeader
      flag 1 (0x2L): footerBinding
      flag 2 (0x4L): template
      flag 3 (0x8L): enabled
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
