/*
 * Binds the fragment_stores layout. It holds three included layouts with their own bindings
 * (SingleLayerContentMenuBinding, SingleLayerClickBackgroundBinding and LayoutTitleBinding), plus
 * a GkEditText, a GkButton, a ConstraintLayout and a RecyclerView. Three @Bindable variables (an
 * OnEditorActionListener, a Boolean loading flag and a Template) go in through abstract setters so
 * the layout can read them, and the getters return the protected fields. The constructor registers
 * each include as a contained binding, so their pending updates run through this parent.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView.OnEditorActionListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.GkEditText;

public abstract class FragmentStoresBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding includedToolbar;

  @NonNull
  public final GkEditText searchInput;

  @NonNull
  public final SingleLayerClickBackgroundBinding includedSearch;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GkButton submitButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Held as a bindable variable so the layout can read it, rather than being set on searchInput in
   * code. It is null until written.
   */
  @Bindable
  protected OnEditorActionListener editorActionListener;

  /**
   * A boxed Boolean, so null, true and false are three distinct values here.
   */
  @Bindable
  protected Boolean loading;

  @Bindable
  protected Template template;

  protected FragmentStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerContentMenuBinding includedToolbar, GkEditText searchInput,
      SingleLayerClickBackgroundBinding includedSearch, ConstraintLayout contentLayout,
      GkButton submitButton, RecyclerView itemList, LayoutTitleBinding titleLayout) {
    // Contained bindings are registered only for the three includes. searchInput, contentLayout,
    // submitButton and itemList are plain views and are just stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.searchInput = searchInput;
    this.includedSearch = includedSearch;
    setContainedBinding(this.includedSearch);
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.itemList = itemList;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  /**
   * Abstract. The listener reaches the field only through the concrete subclass, and calling
   * searchInput.setOnEditorActionListener directly leaves this field unchanged.
   */
  public abstract void setEditorActionListener(@Nullable OnEditorActionListener editorActionListener);

  @Nullable
  public OnEditorActionListener getEditorActionListener() {
    return editorActionListener;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoresBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates the whole tree at once. itemList comes back as a RecyclerView with no adapter or
    // layout manager set by this class.
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoresBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, null, false, component);
  }

  public static FragmentStoresBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentStoresBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for views inflated from fragment_stores.
    return (FragmentStoresBinding)bind(component, view, R.layout.fragment_stores);
  }
}
