/*
 * Binds the fragment_webview layout, referencing its WebView, a ConstraintLayout container and an
 * included toolbar binding, and holds two bindable variables, a Template and a title String. The
 * constructor registers the toolbar binding as contained, so it is updated along with this one.
 * Variables are written through abstract setters implemented by a subclass and read back through
 * getters. Overloads without a component forward the default component to the deprecated overloads
 * that name the layout.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * A binding rather than a View; the toolbar's own views and variables are reached through this
   * object.
   */
  @NonNull
  public final TitlePrimaryBinding includedToolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected Template template;

  @Bindable
  protected String title;

  /**
   * Parameter order (webView, container, includedToolbar) differs from field declaration order, so
   * arguments must follow this signature.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ConstraintLayout container, TitlePrimaryBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.container = container;
    this.includedToolbar = includedToolbar;
    // Without this registration the toolbar's bindings would not run with the parent's, and a
    // lifecycle owner set here would not reach it.
    setContainedBinding(this.includedToolbar);
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  /**
   * Null is accepted; getTitle then returns null as well.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to resolve layout
    // parameters.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_webview; the result is cast to this type.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
