/*
 * Abstract binding for the fragment_login layout that exposes its title, logo, guideline, email
 * and password inputs with their TextInputLayouts, and an included LoginButtonBinding. It holds
 * two bindable variables, an enabled flag and a Template, which are read through getters and
 * written through abstract setters that a subclass implements. The constructor registers the
 * included header binding as contained, so that it takes part in this binding's updates. The
 * static inflate and bind overloads create or attach the fragment_login hierarchy, and each one
 * defaults to DataBindingUtil's default component.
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
import com.lanlemex.view.components.GkEditText;
import com.lanlemex.view.components.GkTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView titleText;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding for an included layout, not a plain view, so its own variables and pending
   * bindings belong to it.
   */
  @NonNull
  public final LoginButtonBinding headerBinding;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final GkEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final GkEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Boxed Boolean, so null (never set) stays distinct from false.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * Null until setTemplate is called through a subclass.
   */
  @Bindable
  protected Template mTemplate;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView titleText, Guideline guideline, LoginButtonBinding headerBinding,
      ImageView logoImage, GkEditText emailInput, TextInputLayout emailLayout,
      GkEditText passwordInput, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guideline = guideline;
    this.headerBinding = headerBinding;
    // Registers the included binding as contained in this one, so rebind requests from it are
    // routed through this parent. This runs right after the field is assigned and before the
    // remaining views are stored.
    setContainedBinding(this.headerBinding);
    this.logoImage = logoImage;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Abstract, so the subclass stores the value and schedules a rebind; a null argument is allowed.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  public abstract void setTemplate(@Nullable Template template);

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the generic form of inflateInternal, so the result is typed as FragmentLoginBinding
    // without an explicit cast.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against fragment_login's layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
