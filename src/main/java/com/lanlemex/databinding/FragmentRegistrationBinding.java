/*
 * Binds the fragment_registration layout: a Guideline, a logo ImageView, and two included layouts
 * whose bindings are a LayoutRegistrationBinding and a ViewRegistrationTitleBinding. A
 * PasswordStrength and a Template are @Bindable variables, set through abstract setters and read
 * through getters of the protected fields. Both includes are registered as contained bindings in
 * the constructor, which ties their pending-binding runs to this parent.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.registration.validation.PasswordStrengthLiveData.PasswordStrength;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LayoutRegistrationBinding registrationLayout;

  @NonNull
  public final ViewRegistrationTitleBinding actionBar;

  /**
   * Kept separately from registrationLayout's own formState field. Nothing in this class copies a
   * value from one to the other.
   */
  @Bindable
  protected PasswordStrength formState;

  @Bindable
  protected Template template;

  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView logoImage, LayoutRegistrationBinding registrationLayout,
      ViewRegistrationTitleBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.registrationLayout = registrationLayout;
    // Registered right after assignment, so executePendingBindings on the included form binding is
    // delegated to this binding. The same is done for actionBar on the next lines.
    setContainedBinding(this.registrationLayout);
    this.actionBar = actionBar;
    setContainedBinding(this.actionBar);
  }

  /**
   * Abstract. Here the setter is named setFormState to match getFormState, while the included
   * LayoutRegistrationBinding names its setter for the same type setPasswordStrength.
   */
  public abstract void setFormState(@Nullable PasswordStrength formState);

  @Nullable
  public PasswordStrength getFormState() {
    return formState;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflating fragment_registration also inflates both includes, which reach the constructor as
    // ready bindings.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the base result, which is only correct for a view inflated from fragment_registration.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
