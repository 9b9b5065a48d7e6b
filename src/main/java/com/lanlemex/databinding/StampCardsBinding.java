/*
 * Declares the view holder for the stamp cards screen: a RecyclerView and a root ConstraintLayout
 * plus an included title binding kept as footerBinding. Four bindable values, visible, expanded,
 * template and title, live in protected fields that a subclass sets and the getters read back.
 * Every inflate and bind overload targets fragment_stamp_cards, and the short forms pass
 * DataBindingUtil's default component along.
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

public abstract class StampCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutTitleBinding footerBinding;

  /**
   * Boxed Boolean, so there are three states, true, false and unset null; expanded works the same
   * way.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected Boolean expanded;

  @Bindable
  protected Template template;

  @Bindable
  protected String title;

  protected StampCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout rootLayout, LayoutTitleBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.footerBinding = footerBinding;
    // Registering the footer as a contained binding links the included layout to this one as a
    // child binding.
    setContainedBinding(this.footerBinding);
  }

  /**
   * Only declared here; until a subclass stores a value, getVisible returns null.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return expanded;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  /**
   * Like the other setters it must store into the protected field for getTitle to return the new
   * value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static StampCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StampCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by the three-argument overload, which supplies the default component.
    return ViewDataBinding.<StampCardsBinding>inflateInternal(inflater, R.layout.fragment_stamp_cards, root, attachToRoot, component);
  }

  @NonNull
  public static StampCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StampCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<StampCardsBinding>inflateInternal(inflater, R.layout.fragment_stamp_cards, null, false, component);
  }

  public static StampCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StampCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from fragment_stamp_cards.
    return (StampCardsBinding)bind(component, view, R.layout.fragment_stamp_cards);
  }
}
