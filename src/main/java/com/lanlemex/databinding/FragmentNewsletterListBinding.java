/*
 * Ties the fragment_newsletter_list layout to an enabled flag, a Template and a title, and exposes
 * the list, the root ConstraintLayout, a divider view and a nested header binding. The header is
 * its own LayoutTitleBinding, registered as a contained binding so that it is handled together
 * with this one. Setters are abstract and a concrete subclass applies them to the views, while
 * getters return the held values. Instances come from inflate on R.layout.fragment_newsletter_list
 * or from bind on an existing tree from that layout.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public abstract class FragmentNewsletterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The layout's ConstraintLayout, kept as a field named root. In the inflate overloads, root is
   * instead the optional parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutTitleBinding header;

  /**
   * Boxed Boolean, so null, meaning never set, differs from false.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Template mTemplate;

  @NonNull
  public final View divider;

  @Bindable
  protected String mTitle;

  /**
   * The header binding must already exist when this constructor runs, because it is registered at
   * once as a contained binding.
   */
  protected FragmentNewsletterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ConstraintLayout root, LayoutTitleBinding header, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.root = root;
    this.header = header;
    // Registers the nested header binding with this one, so that it is handled along with the
    // parent instead of on its own.
    setContainedBinding(this.header);
    this.divider = divider;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  /**
   * Only the concrete subclass decides whether the title reaches the header binding or a view of
   * this layout.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; root is the optional parent ViewGroup, not the root field.
   */
  @NonNull
  public static FragmentNewsletterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsletterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsletterListBinding>inflateInternal(inflater, R.layout.fragment_newsletter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsletterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsletterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsletterListBinding>inflateInternal(inflater, R.layout.fragment_newsletter_list, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_newsletter_list.
   */
  public static FragmentNewsletterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsletterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsletterListBinding)bind(component, view, R.layout.fragment_newsletter_list);
  }
}
