/*
 * Declares the abstract binding for the fragment_bonus layout. It exposes the header, seek bar,
 * text and footer views plus an included title layout, and seven bindable variables that a
 * generated subclass stores and applies. A caller inflates or binds the layout, then sets
 * variables such as progress, caption, enabled and template, and the subclass rebinds the views
 * from them. The included LayoutTitleBinding is registered as a child binding, so its updates run
 * together with this one.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class FragmentBonusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final GkTextView titleText;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final GkTextView valueText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final GkTextView labelText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final GkTextView amountText;

  /**
   * This is the binding of the included title layout rather than a view, so its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutTitleBinding includedBinding;

  @NonNull
  public final View divider;

  /**
   * The variables use boxed types so each can stay null until its setter is called. Each getter
   * returns the field as last written by the subclass setter.
   */
  @Bindable
  protected Float mProgress;

  @Bindable
  protected String mCaption;

  @Bindable
  protected String mHint;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Template mTemplate;

  protected FragmentBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout headerLayout, GkTextView titleText,
      LinearLayout bodyLayout, SeekBar seekBar, GkTextView valueText, LinearLayout footerLayout,
      GkTextView labelText, RelativeLayout bottomLayout, GkTextView amountText,
      LayoutTitleBinding includedBinding, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.bodyLayout = bodyLayout;
    this.seekBar = seekBar;
    this.valueText = valueText;
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.bottomLayout = bottomLayout;
    this.amountText = amountText;
    this.includedBinding = includedBinding;
    // Makes this binding the parent of the included one, so a rebind requested by the included
    // layout is routed through this binding instead of being scheduled separately. It must come
    // after the assignment above because it is passed the stored reference.
    setContainedBinding(this.includedBinding);
    this.divider = divider;
  }

  public abstract void setProgress(@Nullable Float progress);

  @Nullable
  public Float getProgress() {
    return mProgress;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * Boolean rather than boolean keeps a null "not yet set" state distinct from false, so
   * getEnabled can return null.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  /**
   * The three-argument form fills in DataBindingUtil's default component. The deprecated overloads
   * take an explicit component and pass it to inflateInternal with the fragment_bonus layout id.
   */
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, root, attachToRoot, component);
  }

  /**
   * With no parent the new root is not attached. The caller adds getRoot() to a container, for
   * example by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, null, false, component);
  }

  /**
   * The view must come from fragment_bonus, because the binding is resolved from that layout id.
   */
  public static FragmentBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusBinding>bind(component, view, R.layout.fragment_bonus);
  }
}
