/*
 * Binds a Template, a title string and a checkout-enabled flag to a suspend screen made of this
 * layout's own views plus included header, footer and progress bindings and a circle binding
 * observed as local field 0. Setters OR their bit into mDirtyFlags under the lock and request a
 * rebind, and a change in the circle binding sets bit 0x1 through onFieldChange. executeBindings
 * snapshots and clears the flags and updates the views whose masks match. It pushes template,
 * title and loading state into the included bindings, then flushes the header, footer and progress
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to those same three
 * bindings.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.model.CornerType;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

public class SuspendScreenBinding extends FragmentSelfScanCheckoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains the title and progress includes, which go into slots 7 and 9; the
    // view in slot 5 contains the double-layer circle include, which goes into slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
      new String[] {"layout_title", "layout_progress"},
      new int[] {7, 9},
      new int[] {R.layout.layout_title, R.layout.layout_progress});
    sIncludes.setIncludes(5, 
      new String[] {"layout_double_layer_circle"},
      new int[] {8},
      new int[] {R.layout.layout_double_layer_circle});
    sViewsWithIds = new SparseIntArray();
    // This image has an id but no binding tag, so the table tells mapBindings to put it in slot
    // 10.
    sViewsWithIds.put(R.id.suspend_number_img, 10);
  }
  @Nullable
  private final ProgressLayoutBinding includedProgress;
  @NonNull
  private final GkTextView mboundView3;

  public SuspendScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SuspendScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed object, the included circle at local field 0,
    // which onFieldChange handles.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[5]
        , (LayoutDoubleLayerCircleBinding) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (GkTextView) bindings[4]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[10]
        , (LayoutTitleBinding) bindings[7]
        , (View) bindings[1]
        );
    this.root.setTag(null);
    this.contentLayout.setTag(null);
    this.nameText.setTag(null);
    this.includedProgress = (ProgressLayoutBinding) bindings[9];
    setContainedBinding(this.includedProgress);
    this.mboundView3 = (GkTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.logoImage.setTag(null);
    this.footerLayout.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any accumulated bits with only 0x10, which every update block in
        // executeBindings tests, so a full pass follows.
        mDirtyFlags = 0x10L;
    }
    includedFooter.invalidateAll();
    includedHeader.invalidateAll();
    includedProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedFooter.hasPendingBindings()) {
        return true;
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    if (includedProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedFooter.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
    includedProgress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 32, 42 and 27 go to the template, title and checkout setters; any other id returns false
    // and changes nothing.
    if (32 == variableId) {
      setTemplate((Template) variable);
    }
    else if (42 == variableId) {
      setTitle((String) variable);
    }
    else if (27 == variableId) {
      setCheckoutEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTemplate(@Nullable Template Template) {
    this.template = Template;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setCheckoutEnabled(@Nullable Boolean CheckoutEnabled) {
    this.checkoutEnabled = CheckoutEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedCircle((LayoutDoubleLayerCircleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedCircle(LayoutDoubleLayerCircleBinding IncludedCircle, int fieldId) {
    // Only field id 0 of the circle binding marks 0x1 and returns true, which tells the base class
    // to schedule a rebind; other field ids are ignored.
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
    Template template = this.template;
    String title = this.title;
    Boolean checkoutEnabled = this.checkoutEnabled;
    int contentPanelVisibility = 0;

    if ((dirtyFlags & 0x18L) != 0) {
        // safeUnbox turns a null Boolean into false, so a null flag keeps the default visibility
        // 0, View.VISIBLE. Example: setCheckoutEnabled(true) sets 0x8, 0x8 & 0x18 is nonzero, and
        // the content panel gets View.GONE.
        boolean checkoutEnabledBoolean = ViewDataBinding.safeUnbox(checkoutEnabled);
        if ((dirtyFlags & 0x18L) != 0) {
            if (checkoutEnabledBoolean) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        if (checkoutEnabledBoolean) {
            contentPanelVisibility = View.GONE;
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The header background comes from a drawable resource and depends on no variable, so it
        // is set only on a full rebind.
        this.includedHeader.setBackground(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_self_scan));
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.includedHeader.setTemplate(template);
        TemplateBindings.setPanelFromTemplate(this.contentLayout, template, CornerType.ROUNDED);
        TextViewBindingAdapters.setPrimaryTextColor(this.nameText, template);
        TextViewBindingAdapters.setPrimaryTextColor(this.mboundView3, template);
        TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.logoImage, template);
        ImageBindingAdapters.setPrimaryImageTint(this.logoImage, template);
        this.includedFooter.setTemplate(template);
        TemplateBindings.setLineColorFromTemplate(this.divider, template);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.contentLayout.setVisibility(contentPanelVisibility);
        // The progress binding receives the raw Boolean, which may be null, unlike the unboxed
        // value used for the visibility.
        this.includedProgress.setLoading(checkoutEnabled);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.includedFooter.setTitle(title);
    }
    // These flush the included bindings after the values above were pushed into them, so their
    // changes land in the same pass.
    executeBindingsOn(this.includedFooter);
    executeBindingsOn(this.includedHeader);
    executeBindingsOn(this.includedProgress);
  }

  // flags: 0x1 includedCircle, 0x2 template, 0x4 title, 0x8 checkoutEnabled, 0x10 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
