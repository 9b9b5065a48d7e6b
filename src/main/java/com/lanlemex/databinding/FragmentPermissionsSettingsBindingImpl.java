/*
 * Binds a settings row of ten views (texts, icon, dividers, spacer and progress bar) to seven
 * variables, with no included layouts and no observed fields. Each setter stores its value, sets
 * one bit in dirtyFlags and requests a rebind. executeBindings swaps the bits out under the lock,
 * unboxes the count and decides the title's visibility, then updates only the views tied to
 * changed bits. Bit 0x80 marks a full refresh and appears in every mask.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

public class FragmentPermissionsSettingsBindingImpl extends FragmentPermissionsSettingsBinding {

  /**
   * Both tables are null: every view is located through its binding tag, not through includes or
   * ids.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 icon, 0x2 count, 0x4 label, 0x8 caption, 0x10 template, 0x20 subtitle, 0x40 title,
   * 0x80 full refresh.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentPermissionsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 and the nine tagged views at 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentPermissionsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.lanlemex.view.components.GkTextView) bindings[8]
        , (com.lanlemex.view.components.GkTextView) bindings[7]
        , (android.widget.ProgressBar) bindings[9]
        , (com.lanlemex.view.components.GkTextView) bindings[4]
        , (com.lanlemex.view.components.GkTextView) bindings[2]
        , (android.view.View) bindings[1]
    );
    // Tags are cleared once mapBindings has used them to find each view.
    this.topDivider.setTag(null);
    this.bottomDivider.setTag(null);
    this.iconView.setTag(null);
    this.badge.setTag(null);
    this.detailText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progress.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    this.spacer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * No includes exist, so a full refresh only resets this binding's own bits.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Ids that match no setter return false; a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (14 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (66 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (67 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (9 == variableId) {
      setCaption((java.lang.String) variable);
    }
    else if (32 == variableId) {
      setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
    }
    else if (19 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (42 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * All seven setters follow one pattern: store, set the bit under the lock, notify, request a
   * rebind.
   */
  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.icon = Icon;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setCount(@Nullable java.lang.Integer Count) {
    this.count = Count;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    this.label = Label;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setCaption(@Nullable java.lang.String Caption) {
    this.caption = Caption;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
    this.template = Template;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.subtitle = Subtitle;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  /**
   * Returns false for every field because no observable field was registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The local dirtyFlags shadows the field; the field is reached through this.dirtyFlags.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Drawable icon = this.icon;
    Integer count = this.count;
    String label = this.label;
    String caption = this.caption;
    Template template = this.template;
    String subtitle = this.subtitle;
    String title = this.title;
    int titleVisibility;
    // Stays 0 unless count or a full refresh is dirty; a null Integer also unboxes to 0.
    int countValue = 0;

    if ((dirtyFlags & 0x82L) != 0) {
      countValue = androidx.databinding.ViewDataBinding.safeUnbox(count);
    }

    // 0xc0 is title or full refresh. Example: setTitle(null) sets 0x40, titleNotNull is false, so
    // the divider and value view become INVISIBLE while still keeping their space.
    if ((dirtyFlags & 0xc0L) != 0) {
      boolean titleNotNull = (title) != null;
      // The 0x200 and 0x100 bits are set only in this local copy and not in the stored flags.
      if((dirtyFlags & 0xc0L) != 0) {
        if(titleNotNull) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }

      titleVisibility = titleNotNull ? View.VISIBLE : View.INVISIBLE;
    } else {
      // This default is never applied, since the visibility step below runs only under the same
      // 0xc0 mask.
      titleVisibility = View.VISIBLE;
    }

    // A template change restyles the dividers, spacer and every text view; the two panels use
    // rounded corners.
    if ((dirtyFlags & 0x90L) != 0) {
      TemplateBindings.setPanelFromTemplate(this.topDivider, template, com.lanlemex.view.common.model.CornerType.ROUNDED);
      TemplateBindings.setLineColorFromTemplate(this.bottomDivider, template);
      TextViewBindingAdapters.setPrimaryTextColor(this.badge, template);
      TextViewBindingAdapters.setPrimaryTextColor(this.detailText, template);
      TextViewBindingAdapters.setPrimaryTextColor(this.subtitleView, template);
      TextViewBindingAdapters.setPrimaryTextColor(this.valueView, template);
      TemplateBindings.setPanelFromTemplate(this.spacer, template, com.lanlemex.view.common.model.CornerType.ROUNDED);
    }
    // Visibility and text are applied together so a null title hides an empty value view.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.bottomDivider.setVisibility(titleVisibility);
      this.valueView.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.valueView, title);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      TextViewBindingAdapter.setText(this.badge, label);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      TextViewBindingAdapter.setText(this.detailText, subtitle);
    }
    // Uses the value unboxed above, so a null count resets the progress bar to 0.
    if ((dirtyFlags & 0x82L) != 0) {
      this.progress.setProgress(countValue);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, caption);
    }
  }
}
