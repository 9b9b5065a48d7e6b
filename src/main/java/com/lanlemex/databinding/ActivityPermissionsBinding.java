/*
 * Declares the abstract binding for the activity_permissions layout. It holds the layout's two
 * container views and two bindable variables, and a generated subclass implements the setters that
 * store values and schedule a rebind. A caller gets an instance from inflate, which builds the
 * view tree, or from bind, which wraps a view already inflated from that layout, and then sets the
 * variables.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Only the subclass setter writes this field. The getter below returns the value last set, or
   * null before any set.
   */
  @Bindable
  protected ItemModel mPermissionItem;

  @Bindable
  protected Template mTemplate;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The two views are stored as final fields so callers can reach them directly.
   */
  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameContainer = frameContainer;
  }

  public abstract void setPermissionItem(@Nullable ItemModel permissionItem);

  @Nullable
  public ItemModel getPermissionItem() {
    return mPermissionItem;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  /**
   * Delegates with DataBindingUtil's default component. The new root is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_permissions. The binding is resolved through that
   * layout id, so a view from any other layout does not match it.
   */
  public static ActivityPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>bind(component, view, R.layout.activity_permissions);
  }
}
