/*
 * Abstract binding for fragment_link_structure that pairs a RecyclerView of links with two nested
 * bindings, a header menu and a footer title, and holds three bindable variables: a highlighted
 * flag, a Template and a title. The constructor registers both nested bindings as contained by
 * this one, so their rebinds are driven through this binding. Instances come from inflate or bind,
 * and a subclass implements the setters that fill the protected fields.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public abstract class FragmentLinkStructureBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding headerLayout;

  @NonNull
  public final RecyclerView linkList;

  @NonNull
  public final LayoutTitleBinding footerLayout;

  /**
   * A boxed Boolean, so null means unset. getHighlighted returns that null rather than false, and
   * a caller that unboxes it must check for null first.
   */
  @Bindable
  protected Boolean highlighted;

  @Bindable
  protected Template template;

  @Bindable
  protected String title;

  protected FragmentLinkStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerContentMenuBinding headerLayout, RecyclerView linkList,
      LayoutTitleBinding footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    // Registers the header binding as contained by this one, so its pending bindings run as part
    // of this binding's pass rather than being scheduled separately.
    setContainedBinding(this.headerLayout);
    // linkList is a plain view, not a binding, so it needs no registration.
    this.linkList = linkList;
    this.footerLayout = footerLayout;
    // The footer is registered in the same way as the header. Both nested bindings must be
    // registered after their fields are assigned.
    setContainedBinding(this.footerLayout);
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return highlighted;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static FragmentLinkStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from fragment_link_structure; the concrete type returned depends on
    // that layout id.
    return ViewDataBinding.<FragmentLinkStructureBinding>inflateInternal(inflater, R.layout.fragment_link_structure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkStructureBinding>inflateInternal(inflater, R.layout.fragment_link_structure, null, false, component);
  }

  public static FragmentLinkStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkStructureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_link_structure, or the cast fails.
    return (FragmentLinkStructureBinding)bind(component, view, R.layout.fragment_link_structure);
  }
}
