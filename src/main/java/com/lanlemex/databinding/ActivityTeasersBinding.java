/*
 * Abstract binding for the activity_teasers layout that exposes one FrameLayout, container, and
 * declares no bindable variables. Instances come from inflate, which builds the views from the
 * layout, or from bind, which wraps a view tree already built from it.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class ActivityTeasersBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it always refers to the same FrameLayout
   * for the life of the binding.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityTeasersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityTeasersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeasersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with a parent and attachToRoot false, the
    // parent only supplies layout params and the view stays detached.
    return ViewDataBinding.<ActivityTeasersBinding>inflateInternal(inflater, R.layout.activity_teasers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeasersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeasersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeasersBinding>inflateInternal(inflater, R.layout.activity_teasers, null, false, component);
  }

  public static ActivityTeasersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeasersBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the activity_teasers layout id, so the view passed in must come
    // from that layout for the cast to succeed.
    return (ActivityTeasersBinding)bind(component, view, R.layout.activity_teasers);
  }
}
