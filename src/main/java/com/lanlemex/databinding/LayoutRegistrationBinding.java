/*
 * Binds the layout_registration layout, whose 21 views arrive in the constructor: text inputs,
 * their TextInputLayouts, three Guidelines, several ImageViews, text views and a button. The
 * constructor stores each one under the field named like its parameter. It then stores eleven of
 * the same objects a second time under other field names, so one view can be reached through two
 * fields. A PasswordStrength and a Template are @Bindable variables with abstract setters, and
 * FragmentRegistrationBinding holds an instance of this class as its registrationLayout field.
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
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.GkEditText;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.registration.validation.PasswordStrengthLiveData.PasswordStrength;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final GkEditText firstNameInput;

  @NonNull
  public final GkEditText lastNameInput;

  @NonNull
  public final GkEditText emailInput;

  @NonNull
  public final GkEditText passwordInput;

  @NonNull
  public final GkEditText phoneInput;

  @NonNull
  public final ImageView firstNameIcon;

  @NonNull
  public final ImageView lastNameIcon;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final GkTextView termsText;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final GkButton submitButton;

  @NonNull
  public final GkTextView loginText;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final ImageView confirmToggle;

  @NonNull
  public final GkTextView footerText;

  /**
   * RegistrationFormFragment's names for the views above, as layout_registration places them:
   * the three text inputs by their ids (input_first_name is lastNameInput, input_last_name is
   * emailInput, input_email is firstNameInput), the rest by their binding slots.
   */
  @NonNull
  public final GkEditText inputFirstName;

  @NonNull
  public final GkEditText inputLastName;

  @NonNull
  public final GkEditText inputEmail;

  /**
   * Not a separate view. The constructor stores zipLayout here, so both fields point to one
   * TextInputLayout.
   */
  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Holds the same TextInputLayout object as confirmLayout.
   */
  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * The same ImageView as confirmToggle, so a change made through either name shows on one view.
   */
  @NonNull
  public final ImageView womanTitleIcon;

  /**
   * The same ImageView as passwordToggle, so a listener set through either field lands on one
   * view.
   */
  @NonNull
  public final ImageView manTitleIcon;

  /**
   * The same GkTextView as loginText, so setting text through either name shows in one place.
   */
  @NonNull
  public final GkTextView titleError;

  /**
   * The same ImageView as firstNameIcon.
   */
  @NonNull
  public final ImageView passwordVisibilityToggle;

  /**
   * The same ImageView as lastNameIcon. As a plain ImageView it keeps no checked state of its own.
   */
  @NonNull
  public final ImageView termsCheckbox;

  /**
   * The same GkButton as submitButton. Because View.setOnClickListener replaces any earlier
   * listener, setting one through registerButton and then through submitButton leaves only the
   * second.
   */
  @NonNull
  public final GkButton registerButton;

  /**
   * Null until setPasswordStrength is called. It holds the same PasswordStrength type as the enclosing
   * registration screen uses.
   */
  @Bindable
  protected PasswordStrength formState;

  @Bindable
  protected Template template;

  protected LayoutRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailLayout, TextInputLayout passwordLayout, Guideline startGuideline,
      Guideline middleGuideline, Guideline endGuideline, GkEditText firstNameInput,
      GkEditText lastNameInput, GkEditText emailInput, GkEditText passwordInput,
      GkEditText phoneInput, ImageView firstNameIcon, ImageView lastNameIcon,
      TextInputLayout phoneLayout, TextInputLayout confirmLayout, GkTextView termsText,
      TextInputLayout zipLayout, GkButton submitButton, GkTextView loginText,
      ImageView passwordToggle, ImageView confirmToggle, GkTextView footerText) {
    // After the base constructor, the first 21 assignments store each parameter under its own
    // name. The eleven after them assign no new view, and each reuses a parameter already stored
    // above; for example, registerButton receives submitButton.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.startGuideline = startGuideline;
    this.middleGuideline = middleGuideline;
    this.endGuideline = endGuideline;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.firstNameIcon = firstNameIcon;
    this.lastNameIcon = lastNameIcon;
    this.phoneLayout = phoneLayout;
    this.confirmLayout = confirmLayout;
    this.termsText = termsText;
    this.zipLayout = zipLayout;
    this.submitButton = submitButton;
    this.loginText = loginText;
    this.passwordToggle = passwordToggle;
    this.confirmToggle = confirmToggle;
    this.footerText = footerText;
    this.inputFirstName = lastNameInput;
    this.inputLastName = emailInput;
    this.inputEmail = firstNameInput;
    this.firstNameLayout = zipLayout;
    this.lastNameLayout = confirmLayout;
    this.womanTitleIcon = confirmToggle;
    this.manTitleIcon = passwordToggle;
    this.titleError = loginText;
    this.passwordVisibilityToggle = firstNameIcon;
    this.termsCheckbox = lastNameIcon;
    this.registerButton = submitButton;
  }

  /**
   * The abstract setter for formState, under a different name. There is no setFormState in this
   * class, so code written against FragmentRegistrationBinding.setFormState does not carry over to
   * this binding.
   */
  public abstract void setPasswordStrength(@Nullable PasswordStrength formState);

  @Nullable
  public PasswordStrength getFormState() {
    return formState;
  }

  /**
   * Same contract as setPasswordStrength. Null clears the stored template.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static LayoutRegistrationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRegistrationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Produces a standalone instance. The instance inside FragmentRegistrationBinding arrives
    // through that class's constructor instead.
    return ViewDataBinding.<LayoutRegistrationBinding>inflateInternal(inflater, R.layout.layout_registration, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRegistrationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRegistrationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutRegistrationBinding>inflateInternal(inflater, R.layout.layout_registration, null, false, component);
  }

  public static LayoutRegistrationBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutRegistrationBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for a view inflated from layout_registration.
    return (LayoutRegistrationBinding)bind(component, view, R.layout.layout_registration);
  }
}
