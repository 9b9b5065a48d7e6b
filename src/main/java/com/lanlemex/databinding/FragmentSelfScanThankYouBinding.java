/*
 * Abstract binding for fragment_self_scan_thank_you. It exposes two ConstraintLayouts, an
 * ImageView, a message GkTextView, a divider and a nested footer title binding. It holds two
 * bindable variables, a Template and a title. The constructor assigns each view once and registers
 * the footer as a contained binding, so the footer rebinds through this binding. A caller gets an
 * instance through inflate or bind, and a subclass implements the setters behind the getters.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class FragmentSelfScanThankYouBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GkTextView messageView;

  /**
   * A nested binding rather than a view, so access its own views through footer's fields or
   * footer.getRoot().
   */
  @NonNull
  public final LayoutTitleBinding footer;

  @NonNull
  public final View divider;

  /**
   * Starts as null and holds whatever setTemplate last stored, and getTemplate returns that value
   * unchanged.
   */
  @Bindable
  protected Template template;

  @Bindable
  protected String title;

  protected FragmentSelfScanThankYouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ImageView imageView, GkTextView messageView, LayoutTitleBinding footer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout and contentLayout have the same type, so their order in the constructor arguments
    // is the only thing that tells them apart.
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.messageView = messageView;
    this.footer = footer;
    // The footer is the only contained binding here. Registering it links its pending bindings to
    // this binding's execution.
    setContainedBinding(this.footer);
    // Assigned after the footer is registered. The order among these plain view assignments has no
    // effect.
    this.divider = divider;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static FragmentSelfScanThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfScanThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_self_scan_thank_you and returns the binding for that layout id.
    return ViewDataBinding.<FragmentSelfScanThankYouBinding>inflateInternal(inflater, R.layout.fragment_self_scan_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfScanThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfScanThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller decides where to attach binding.getRoot().
    return ViewDataBinding.<FragmentSelfScanThankYouBinding>inflateInternal(inflater, R.layout.fragment_self_scan_thank_you, null, false, component);
  }

  public static FragmentSelfScanThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfScanThankYouBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from fragment_self_scan_thank_you.
    return (FragmentSelfScanThankYouBinding)bind(component, view, R.layout.fragment_self_scan_thank_you);
  }
}
