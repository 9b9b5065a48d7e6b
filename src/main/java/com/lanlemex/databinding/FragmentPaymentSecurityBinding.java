/*
 * Binds R.layout.fragment_payment_security to a typed object holding a GkEditText, a
 * ConstraintLayout container and an included title binding. It carries four bindable values: a
 * title, a flag, a template and an editor action listener. The constructor registers the included
 * toolbar binding with setContainedBinding so it is tied to this one. The subclass implements the
 * abstract setters, and the getters return the stored fields. Inflate and bind overloads all reach
 * the same layout id, using DataBindingUtil's default component unless a component is given.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkEditText;

public abstract class FragmentPaymentSecurityBinding extends ViewDataBinding {
    @NonNull
  public final GkEditText editText;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final LayoutTitleBinding toolbarContainer;
  @Bindable
  protected String mTitle;
  @Bindable
  protected Boolean mFlag;
  @Bindable
  protected com.lanlemex.model.local.db.room.entities.Template mTemplate;
  @Bindable
  protected android.widget.TextView.OnEditorActionListener mEditorActionListener;
  protected FragmentPaymentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , GkEditText editText
    , ConstraintLayout container
    , LayoutTitleBinding toolbarContainer
  ) {
    // The super constructor must run before the final fields are assigned and before
    // setContainedBinding is called.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.container = container;
    this.toolbarContainer = toolbarContainer;
    // Registers toolbarContainer as contained, so its rebind requests go through this binding; the
    // field is assigned first because the call reads it.
    setContainedBinding(this.toolbarContainer);
  }
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  /**
   * The value is boxed and may be null; getFlag returns it as stored.
   */
  public abstract void setFlag(@Nullable Boolean Flag);
  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }
  public abstract void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template);
  @Nullable
  public com.lanlemex.model.local.db.room.entities.Template getTemplate() {
    return mTemplate;
  }
  /**
   * Holds an android.widget.TextView.OnEditorActionListener. The subclass stores it in
   * mEditorActionListener, and getEditorActionListener returns null until this setter runs.
   */
  public abstract void setEditorActionListener(@Nullable android.widget.TextView.OnEditorActionListener EditorActionListener);
  @Nullable
  public android.widget.TextView.OnEditorActionListener getEditorActionListener() {
    return mEditorActionListener;
  }
  @NonNull
  public static FragmentPaymentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentPaymentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the caller must attach the returned root view.
    return inflate(inflater, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentPaymentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentPaymentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
      , boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the layout id mapping to a FragmentPaymentSecurityBinding implementation.
    return (FragmentPaymentSecurityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_security, root, attachToRoot, bindingComponent);
  }
  public static FragmentPaymentSecurityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPaymentSecurityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from R.layout.fragment_payment_security.
    return (FragmentPaymentSecurityBinding)bind(bindingComponent, view, R.layout.fragment_payment_security);
  }
}
