/*
 * Binds the fragment_self_scan_check_in layout, which embeds three included layouts, each with its
 * own binding, beside a ConstraintLayout, a GkTextView and a divider View. Three variables feed
 * its expressions: a Template, a String title and a nullable Boolean enabled flag. Their setters
 * come from a concrete subclass, and the getters return the backing fields. The factories inflate
 * or bind R.layout.fragment_self_scan_check_in through ViewDataBinding, defaulting to
 * DataBindingUtil's default component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class SelfScanCheckInBinding extends ViewDataBinding {
  /**
   * header, footer and content are bindings of included layouts rather than views. Their views are
   * reached through each binding's own fields or getRoot().
   */
  @NonNull
  public final LayoutDividerBinding header;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GkTextView checkInText;

  @NonNull
  public final SingleScanModeBinding footer;

  @NonNull
  public final LayoutTitleBinding content;

  @NonNull
  public final View divider;

  @Bindable
  protected Template mTemplate;

  @Bindable
  protected String mTitle;

  /**
   * This is a Boolean rather than a boolean, so null is a third state besides true and false. Null
   * is the value before any set, and the setter also accepts it.
   */
  @Bindable
  protected Boolean mEnabled;

  protected SelfScanCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDividerBinding header, ConstraintLayout container, GkTextView checkInText,
      SingleScanModeBinding footer, LayoutTitleBinding content, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // setContainedBinding makes this binding the parent of the included one, so rebinds of the
    // included binding are driven through this one. Each of the three included bindings gets this
    // call right after it is assigned.
    setContainedBinding(this.header);
    this.container = container;
    this.checkInText = checkInText;
    this.footer = footer;
    setContainedBinding(this.footer);
    this.content = content;
    setContainedBinding(this.content);
    this.divider = divider;
  }

  public abstract void setTemplate(@Nullable Template template);

  /**
   * Takes the boxed Boolean, so callers can pass null as well as true or false.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static SelfScanCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the prospective parent, and attachToRoot decides whether the inflated fragment view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfScanCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfScanCheckInBinding>inflateInternal(inflater, R.layout.fragment_self_scan_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static SelfScanCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfScanCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelfScanCheckInBinding>inflateInternal(inflater, R.layout.fragment_self_scan_check_in, null, false, component);
  }

  public static SelfScanCheckInBinding bind(@NonNull View view) {
    // The view must come from fragment_self_scan_check_in for the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfScanCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelfScanCheckInBinding)bind(component, view, R.layout.fragment_self_scan_check_in);
  }
}
