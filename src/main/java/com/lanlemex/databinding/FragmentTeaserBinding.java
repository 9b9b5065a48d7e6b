/*
 * Ties the fragment_teaser layout to a TeaserItem and a Template, and exposes a FrameLayout
 * container and two GkTextViews for title and body as final fields. The abstract setters are
 * implemented by a concrete subclass, which puts the teaser's content and the template's styling
 * into the views, and each getter returns the held value. Instances come from inflate on
 * R.layout.fragment_teaser or from bind on a view tree already inflated from that layout.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.TeaserItem;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class FragmentTeaserBinding extends ViewDataBinding {
  /**
   * Value behind getTeaser; it is null until setTeaser runs in the subclass.
   */
  @Bindable
  protected TeaserItem mTeaser;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Template mTemplate;

  @NonNull
  public final GkTextView titleView;

  @NonNull
  public final GkTextView bodyView;

  /**
   * Argument order must match the caller: container, then the title view, then the body view.
   */
  protected FragmentTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, GkTextView titleView, GkTextView bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  /**
   * Abstract, so the mapping of teaser fields onto titleView and bodyView lives in the concrete
   * subclass.
   */
  public abstract void setTeaser(@Nullable TeaserItem teaser);

  @Nullable
  public TeaserItem getTeaser() {
    return mTeaser;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the tree is added to root or
   * root only lends layout parameters.
   */
  @NonNull
  public static FragmentTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeaserBinding>inflateInternal(inflater, R.layout.fragment_teaser, root, attachToRoot, component);
  }

  /**
   * Builds a parentless tree, so layout parameters come only once it is attached somewhere.
   */
  @NonNull
  public static FragmentTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeaserBinding>inflateInternal(inflater, R.layout.fragment_teaser, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_teaser.
   */
  public static FragmentTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeaserBinding)bind(component, view, R.layout.fragment_teaser);
  }
}
