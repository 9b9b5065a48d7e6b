/*
 * Gives typed access to R.layout.fragment_loyalty_list: a toolbar and a footer, each an included
 * layout with its own binding, plus a RecyclerView and the root ConstraintLayout. Five bindable
 * variables (template, title, subtitle, and the show-header and show-footer flags) feed the
 * layout. Each has an abstract setter a subclass implements and a getter that reads the matching
 * protected field. Instances come from inflate, which builds the tree, or from bind, which wraps a
 * view already inflated from this layout; the short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class LoyaltyListBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutTitleBinding footerBinding;

  @Bindable
  protected Template mTemplate;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Boolean mShowHeader;

  @Bindable
  protected Boolean mShowFooter;

  protected LoyaltyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerContentMenuBinding toolbar, RecyclerView recyclerView,
      ConstraintLayout rootLayout, LayoutTitleBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar's binding as a child of this one so its rebind requests are routed
    // here; the footer is handled the same way a few lines below.
    setContainedBinding(this.toolbar);;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setShowHeader(@Nullable Boolean showHeader);

  @Nullable
  public Boolean getShowHeader() {
    // Both flags are boxed and start as null, so callers must treat a null result as unset rather
    // than unbox it directly.
    return mShowHeader;
  }

  public abstract void setShowFooter(@Nullable Boolean showFooter);

  @Nullable
  public Boolean getShowFooter() {
    return mShowFooter;
  }

  @NonNull
  public static LoyaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_loyalty_list with the given component. root gives layout
    // params, and attachToRoot decides whether the result is also added to root.
    return ViewDataBinding.<LoyaltyListBinding>inflateInternal(inflater, R.layout.fragment_loyalty_list, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoyaltyListBinding>inflateInternal(inflater, R.layout.fragment_loyalty_list, null, false, component);
  }

  public static LoyaltyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoyaltyListBinding)bind(component, view, R.layout.fragment_loyalty_list);
  }
}
