/*
 * Exposes the views of R.layout.fragment_content (a recycler list, an image, a guideline, and two
 * included layouts held as their own bindings) plus the enabled flag and template variables.
 * inflate builds the tree and bind wraps an existing one, both through ViewDataBinding; overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The constructor registers the
 * header and footer child bindings so they are driven together with this one. The setters are
 * abstract: subclasses write mEnabled and mTemplate, which the getters return.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuImageBinding contentHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SingleLayerSmallBinding footerBinding;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Template mTemplate;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerContentMenuImageBinding contentHeader, RecyclerView recyclerView,
      Guideline guideline, ImageView imageView, SingleLayerSmallBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    // Links the included header binding to this one so a rebind it requests is scheduled through
    // this binding. It must follow the field assignment because it reads this.contentHeader.
    setContainedBinding(this.contentHeader);;
    this.recyclerView = recyclerView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.footerBinding = footerBinding;
    // The footer is linked the same way; the plain views need no linking because they have no
    // binding of their own.
    setContainedBinding(this.footerBinding);;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    // mEnabled is a boxed Boolean that stays null until setEnabled runs, so unboxing the result
    // before then throws a NullPointerException.
    return mEnabled;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  public static ContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
