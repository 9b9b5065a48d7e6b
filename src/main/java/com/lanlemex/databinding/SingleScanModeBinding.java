/*
 * Binds the single scan mode layout to a title text view, a Switch and one bindable Template.
 * Callers get it from inflate or bind with R.layout.layout_single_scan_mode. The Switch state is
 * read and changed on singleScanSwitch directly, while the Template goes through the abstract
 * setTemplate.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class SingleScanModeBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView titleView;

  @NonNull
  public final Switch singleScanSwitch;

  @Bindable
  protected Template mTemplate;

  /**
   * The constructor takes the switch as toggleSwitch and stores it in singleScanSwitch, so the
   * parameter and field names differ though they hold the same view.
   */
  protected SingleScanModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView titleView, Switch toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.singleScanSwitch = toggleSwitch;
  }

  @Nullable
  public Template getTemplate() {
    // Returns whatever was last assigned, or null before that.
    return mTemplate;
  }

  @NonNull
  public static SingleScanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleScanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleScanModeBinding>inflateInternal(inflater, R.layout.layout_single_scan_mode, root, attachToRoot, component);
  }

  @NonNull
  public static SingleScanModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleScanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false to inflateInternal, so the layout is inflated without a parent and the
    // caller attaches it.
    return ViewDataBinding.<SingleScanModeBinding>inflateInternal(inflater, R.layout.layout_single_scan_mode, null, false, component);
  }

  public static SingleScanModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleScanModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding for this view to SingleScanModeBinding using the layout id.
    return (SingleScanModeBinding)bind(component, view, R.layout.layout_single_scan_mode);
  }

  public abstract void setTemplate(@Nullable Template template);
}
