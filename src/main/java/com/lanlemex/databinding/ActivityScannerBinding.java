/*
 * Ties the activity_scanner layout to two bindable variables, an ItemModel handler and a Template,
 * and exposes the layout's two FrameLayouts as final fields. The setters are abstract, so a
 * concrete subclass stores each value and refreshes the views. Each getter returns what is held in
 * the matching m-prefixed field. Callers get an instance from inflate, which builds a new view
 * tree from R.layout.activity_scanner, or from bind, which wraps a view tree already inflated from
 * that layout.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout scanFrame;

  @NonNull
  public final FrameLayout scanOverlay;

  /**
   * Value behind getHandler; only the subclass's setHandler writes it, so it stays null until a
   * handler is set.
   */
  @Bindable
  protected ItemModel mHandler;

  @Bindable
  protected Template mTemplate;

  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout scanFrame, FrameLayout scanOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanFrame = scanFrame;
    this.scanOverlay = scanOverlay;
  }

  public abstract void setHandler(@Nullable ItemModel handler);

  @Nullable
  public ItemModel getHandler() {
    return mHandler;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added to a parent.
   */
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  /**
   * The view passed in should be the root of a tree inflated from activity_scanner, since the
   * lookup is keyed to that layout id.
   */
  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
