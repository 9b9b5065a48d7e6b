/*
 * Declares the binding for the layout_template_detail_color layout: an edit text, a text view and
 * an image view, with hint, title and flag variables whose setters a concrete subclass supplies.
 * The constructor stores the image view and the edit text twice, under a second pair of names, so
 * both pairs point to the same two objects. inflate creates the layout through
 * ViewDataBinding.inflateInternal and bind wraps an existing view. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkEditText;
import com.lanlemex.view.components.GkTextView;

public abstract class TemplateDetailColorBinding extends ViewDataBinding {
  @Bindable
  protected String hint;

  @Bindable
  protected String title;

  /**
   * A boxed Boolean, so null is a third state beside true and false.
   */
  @Bindable
  protected Boolean flag;

  @NonNull
  public final GkEditText editText;

  @NonNull
  public final GkTextView textView;

  @NonNull
  public final ImageView imageView;

  /**
   * The swatch and the colour field again, under the names the template editor
   * (BaseTemplateFragment) reads them by.
   */
  @NonNull
  public final ImageView colorView;

  @NonNull
  public final GkEditText valueView;

  /**
   * Only three views come in; colorView and valueView are not separate parameters.
   */
  protected TemplateDetailColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkEditText editText, GkTextView textView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
    this.imageView = imageView;
    // Same objects as imageView and editText: a change made through one name shows through the
    // other.
    this.colorView = imageView;
    this.valueView = editText;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return hint;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract: the subclass decides what the flag does to the views.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    // Returns null until a value has been assigned.
    return flag;
  }

  @NonNull
  public static TemplateDetailColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDetailColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TemplateDetailColorBinding>inflateInternal(inflater, R.layout.layout_template_detail_color, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TemplateDetailColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDetailColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent: the view is inflated unattached, with no parent layout parameters.
    return ViewDataBinding.<TemplateDetailColorBinding>inflateInternal(inflater, R.layout.layout_template_detail_color, null, false, bindingComponent);
  }

  public static TemplateDetailColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDetailColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects a view inflated from layout_template_detail_color.
    return (TemplateDetailColorBinding)bind(bindingComponent, view, R.layout.layout_template_detail_color);
  }
}
