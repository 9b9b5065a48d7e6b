/*
 * Ties the fragment_scanner layout to seven bindable values: a Template, a CartItem view model,
 * two Boolean flags for progress and title and three strings for title, subtitle and description.
 * It exposes the camera SurfaceView, the scanner container, the root layout, two image buttons, a
 * hint text view and an overlay view as final fields. Setters are abstract and applied by a
 * concrete subclass, while getters return the held values. Instances come from inflate on
 * R.layout.fragment_scanner or from bind on an existing tree from that layout.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.selfscan.model.CartItem;

public abstract class FragmentScannerBinding extends ViewDataBinding {
  /**
   * Surface onto which camera frames can be drawn; its holder lifecycle belongs to whoever drives
   * the camera, not to this binding.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  @Bindable
  protected Template mTemplate;

  /**
   * The bindable variable is named viewModel but holds a CartItem.
   */
  @Bindable
  protected CartItem mViewModel;

  @NonNull
  public final LinearLayout scannerContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Boxed Boolean: null means not set and differs from false, so concrete bindings must treat null
   * explicitly when mapping it to visibility.
   */
  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected String mTitle;

  @NonNull
  public final ImageView scannerFlashImg;

  @Bindable
  protected Boolean mShowTitle;

  @NonNull
  public final ImageView scannerKeyboardImg;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mDescription;

  @NonNull
  public final GkTextView hintText;

  @NonNull
  public final View overlay;

  /**
   * Argument order must match the caller. The fourth view argument (flashButton) is stored in
   * scannerFlashImg and the fifth (closeButton) in scannerKeyboardImg, so swapping them swaps
   * which image each field refers to.
   */
  protected FragmentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView cameraPreview, LinearLayout container, ConstraintLayout rootLayout,
      ImageView flashButton, ImageView closeButton, GkTextView hintText, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    // The container parameter is kept under the field name scannerContainer.
    this.scannerContainer = container;
    this.rootLayout = rootLayout;
    this.scannerFlashImg = flashButton;
    this.scannerKeyboardImg = closeButton;
    this.hintText = hintText;
    this.overlay = overlay;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  public abstract void setViewModel(@Nullable CartItem viewModel);

  @Nullable
  public CartItem getViewModel() {
    return mViewModel;
  }

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Kept apart from setTitle, so the title text and whether it shows can change independently.
   */
  public abstract void setShowTitle(@Nullable Boolean showTitle);

  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_scanner.
   */
  public static FragmentScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScannerBinding)bind(component, view, R.layout.fragment_scanner);
  }
}
