/*
 * Exposes the views and bindable values of R.layout.activity_fingerprint: two FrameLayouts held as
 * final fields, plus a Template and an ItemModel whose setters are left abstract for a concrete
 * subclass. Callers get an instance in one of two ways. inflate builds the view tree from the
 * layout, and bind attaches to a tree that is already inflated. Both cast the ViewDataBinding
 * returned for that layout id to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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

public abstract class ActivityFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * Returned as is by getTemplate; nothing in this class assigns it, so it holds whatever the
   * subclass's setTemplate stores, or null.
   */
  @Bindable
  protected Template template;

  /**
   * Returned by getItem; the setter this class declares for it is setItemModel, not setItem.
   */
  @Bindable
  protected ItemModel item;

  protected ActivityFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout footerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setItemModel(@Nullable ItemModel item);

  @Nullable
  public ItemModel getItem() {
    return item;
  }

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFingerprintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return (ActivityFingerprintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerprint, null, false, component);
  }

  public static ActivityFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFingerprintBinding)bind(component, view, R.layout.activity_fingerprint);
  }
}
