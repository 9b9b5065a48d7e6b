/*
 * Binds R.layout.fragment_self_scan_scandit_scanner to a typed object. It exposes a LinearLayout
 * container, a ConstraintLayout scanner layout, flash and close ImageViews, a divider View and
 * three included bindings (header, summaryInclude, toolbarInclude). The constructor stores each
 * view and registers all three included bindings with setContainedBinding. The eight bindable
 * values (title, hint, message, three boxed flags, template and scanCallback) go in through
 * abstract setters that a subclass implements, and the getters read back the protected fields. The
 * static inflate and bind overloads all resolve to the same layout id.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class FragmentSelfScanScanditScannerBinding extends ViewDataBinding {
    @NonNull
  public final LinearLayout container;
  @NonNull
  public final ListItemSelfScanCartBinding header;
    @NonNull
  public final ConstraintLayout scannerLayout;
    @NonNull
  public final ImageView flashIcon;
    @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final SingleScanModeBinding summaryInclude;
  @NonNull
  public final LayoutTitleBinding toolbarInclude;
    @NonNull
  public final View divider;
  @Bindable
  protected String mTitle;
  @Bindable
  protected Boolean mVisibleFlag;
  @Bindable
  protected com.lanlemex.model.local.db.room.entities.Template mTemplate;
  @Bindable
  protected com.lanlemex.view.selfscan.model.CartItem mScanCallback;
  @Bindable
  protected String mHint;
  @Bindable
  protected Boolean mScanningFlag;
  @Bindable
  protected String mMessage;
  @Bindable
  protected Boolean mEnabledFlag;
  /**
   * The parameter order must match the order in which the subclass passes the mapped views.
   */
  protected FragmentSelfScanScanditScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container
    , ListItemSelfScanCartBinding header
    , ConstraintLayout scannerLayout
    , ImageView flashIcon
    , ImageView closeIcon
    , SingleScanModeBinding summaryInclude
    , LayoutTitleBinding toolbarInclude
    , View divider
  ) {
    // Builds the base binding before any field is assigned or any included binding is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    // Registers the header binding as contained right after its field is set, so its rebind
    // requests go through this binding.
    setContainedBinding(this.header);
    this.scannerLayout = scannerLayout;
    this.flashIcon = flashIcon;
    this.closeIcon = closeIcon;
    this.summaryInclude = summaryInclude;
    // The summary binding is registered the same way, immediately after assignment.
    setContainedBinding(this.summaryInclude);
    this.toolbarInclude = toolbarInclude;
    // The toolbar binding is registered too; only these three fields are included bindings, and
    // the remaining fields are plain views.
    setContainedBinding(this.toolbarInclude);
    this.divider = divider;
  }
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  /**
   * VisibleFlag is a boxed Boolean and can be null; getVisibleFlag returns exactly what was
   * stored.
   */
  public abstract void setVisibleFlag(@Nullable Boolean VisibleFlag);
  @Nullable
  public Boolean getVisibleFlag() {
    return mVisibleFlag;
  }
  public abstract void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template);
  @Nullable
  public com.lanlemex.model.local.db.room.entities.Template getTemplate() {
    return mTemplate;
  }
  /**
   * scanCallback is typed as CartItem. The getter returns what the setter last
   * stored.
   */
  public abstract void setScanCallback(@Nullable com.lanlemex.view.selfscan.model.CartItem ScanCallback);
  @Nullable
  public com.lanlemex.view.selfscan.model.CartItem getScanCallback() {
    return mScanCallback;
  }
  /**
   * Hint is stored by the subclass; getHint returns null until it is set.
   */
  public abstract void setHint(@Nullable String Hint);
  @Nullable
  public String getHint() {
    return mHint;
  }
  /**
   * Boxed like the other flags, so callers that unbox getScanningFlag must allow for null.
   */
  public abstract void setScanningFlag(@Nullable Boolean ScanningFlag);
  @Nullable
  public Boolean getScanningFlag() {
    return mScanningFlag;
  }
  public abstract void setMessage(@Nullable String Message);
  @Nullable
  public String getMessage() {
    return mMessage;
  }
  /**
   * The last of the three boxed flags; it also reads back null until set.
   */
  public abstract void setEnabledFlag(@Nullable Boolean EnabledFlag);
  @Nullable
  public Boolean getEnabledFlag() {
    return mEnabledFlag;
  }
  @NonNull
  public static FragmentSelfScanScanditScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentSelfScanScanditScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentSelfScanScanditScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentSelfScanScanditScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
      , boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id passed here decides which implementation is created, and the cast narrows it
    // to this base type.
    return (FragmentSelfScanScanditScannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_scan_scandit_scanner, root, attachToRoot, bindingComponent);
  }
  public static FragmentSelfScanScanditScannerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSelfScanScanditScannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from R.layout.fragment_self_scan_scandit_scanner for the
    // cast to hold.
    return (FragmentSelfScanScanditScannerBinding)bind(bindingComponent, view, R.layout.fragment_self_scan_scandit_scanner);
  }
}
