/*
 * Gives typed access to R.layout.fragment_registration_status: a guideline, an image, two
 * GkTextView labels, and two included layouts, a header and a footer, kept as their own bindings.
 * The only bindable variable is the template, which a subclass's setTemplate stores in mTemplate
 * and getTemplate reads back. Callers get an instance from inflate, which builds the tree, or from
 * bind, which wraps an already inflated view; overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class RegistrationStatusBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SingleLayerClickBackgroundBinding headerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RegistrationStatusIconBinding footerBinding;

  @NonNull
  public final GkTextView titleView;

  @NonNull
  public final GkTextView subtitleView;

  @Bindable
  protected Template mTemplate;

  protected RegistrationStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, SingleLayerClickBackgroundBinding headerBinding, ImageView imageView,
      RegistrationStatusIconBinding footerBinding, GkTextView titleView, GkTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.headerBinding = headerBinding;
    // Makes the header binding a child of this one so its rebind requests are routed through this
    // binding; the footer is linked the same way two lines below.
    setContainedBinding(this.headerBinding);;
    this.imageView = imageView;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    // Returns null until setTemplate has stored a value.
    return mTemplate;
  }

  @NonNull
  public static RegistrationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationStatusBinding>inflateInternal(inflater, R.layout.fragment_registration_status, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached, and layout
    // attributes on its root element are not turned into layout params.
    return ViewDataBinding.<RegistrationStatusBinding>inflateInternal(inflater, R.layout.fragment_registration_status, null, false, component);
  }

  public static RegistrationStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_registration_status instead of
    // inflating a new one.
    return (RegistrationStatusBinding)bind(component, view, R.layout.fragment_registration_status);
  }
}
