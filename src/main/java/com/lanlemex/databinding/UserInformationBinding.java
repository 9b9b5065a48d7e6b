/*
 * Binds the fragment_user_information layout: a LinearLayout, an ImageView and four GkTextViews.
 * Three variables feed its expressions: a UserInfo, an Integer points count and a Template. Each
 * setter is abstract and implemented by a concrete subclass, and each getter returns the matching
 * protected field, which is null until that setter has run. The static inflate methods create the
 * view tree from R.layout.fragment_user_information, and bind wraps an existing one. Both end in
 * ViewDataBinding and fall back to DataBindingUtil's default component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.dratarel.wsmodule.models.userservice.UserInfo;

public abstract class UserInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GkTextView nameText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final GkTextView phoneText;

  @NonNull
  public final GkTextView emailText;

  @NonNull
  public final GkTextView addressText;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * This is an Integer rather than an int, so the layout's expressions can receive null when no
   * points value has been set.
   */
  @Bindable
  protected Integer mPoints;

  @Bindable
  protected Template mTemplate;

  /**
   * avatar sits between GkTextView parameters, and the four GkTextViews share one type, so
   * reordering them compiles but assigns text to the wrong fields.
   */
  protected UserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, GkTextView nameText, ImageView avatar, GkTextView phoneText,
      GkTextView emailText, GkTextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
    this.avatar = avatar;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  /**
   * Accepts null as well as any int value.
   */
  public abstract void setPoints(@Nullable Integer points);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @Nullable
  public Integer getPoints() {
    return mPoints;
  }

  @NonNull
  public static UserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the fragment view, and attachToRoot decides whether
    // the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, root, attachToRoot, component);
  }

  @NonNull
  public static UserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, and the caller must add getRoot() to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, null, false, component);
  }

  public static UserInformationBinding bind(@NonNull View view) {
    // The view passed in must come from fragment_user_information, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserInformationBinding)bind(component, view, R.layout.fragment_user_information);
  }
}
