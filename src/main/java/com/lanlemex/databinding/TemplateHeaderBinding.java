/*
 * Binds a Template onto a header layout with a rounded panel, a tinted image, coloured message
 * text, a divider line colour and an included title layout held in footer. Setters mark dirty bits
 * under a lock and request a rebind. executeBindings later takes and clears those bits and applies
 * the template styling to each view and to the included binding. Invalidation, pending-binding
 * checks and the lifecycle owner are passed on to the included binding so both refresh together.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

public class TemplateHeaderBinding extends FragmentSelfScanThankYouBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Six bound views are mapped from the root, and slot 5 is filled by the title layout included
    // inside the root view (slot 0).
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {5}, new int[] {R.layout.layout_title});
   sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a template change and bit 0x4 a full rebind; the constructor's invalidateAll
   * replaces this initial all-set value with 0x4.
   */
  private long dirtyFlags = -1;

  public TemplateHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TemplateHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (com.lanlemex.view.components.GkTextView) bindings[3]
        , (LayoutTitleBinding) bindings[5]
        , (android.view.View) bindings[1]
    );
    // Tags left from mapping are cleared, and the root gets the binding tag so the binding can be
    // found from its view.
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.imageView.setTag(null);
    this.messageView.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    // Passing invalidation on makes the included layout rebind together with this one.
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts, so a clean header with a dirty footer still
    // reports true.
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (32 == variableId) {
      setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
    }
    else if (42 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      // Any id other than these two returns false, telling the caller the variable does not belong
      // here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
    this.template = Template;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    // Only stores the value: no dirty bit is set and executeBindings never reads it.
    this.title = Title;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and reset inside the lock, so a setter racing with this pass lands in the
      // next one instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.lanlemex.model.local.db.room.entities.Template template = this.template;

    // Mask 0x5 matches a template change or a full rebind; after setTemplate alone the flags are
    // 0x1, so styling runs but the title block below is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      TemplateBindings.setPanelFromTemplate(this.rootLayout, template, com.lanlemex.view.common.model.CornerType.ROUNDED);
      ImageBindingAdapters.setPrimaryImageTint(this.imageView, template);
      TextViewBindingAdapters.setPrimaryTextColor(this.messageView, template);
      this.footer.setTemplate(template);
      TemplateBindings.setLineColorFromTemplate(this.divider, template);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The footer title is set only on a full rebind and comes from a string resource, not from
      // the title field.
      this.footer.setTitle(this.getRoot().getResources().getString(R.string.Self_scan_check_out_title));
    }
    // Runs last, so the included layout binds with the values just passed to it.
    ViewDataBinding.executeBindingsOn(footer);
  }
}
