/*
 * Binds the fragment_receipts_list screen: a menu, a RecyclerView, a ConstraintLayout content area
 * and an empty-state title. Four nullable values drive it (loading, hasItems, title and template).
 * Each is written through an abstract setter of the concrete subclass and read back by a getter.
 * The menu and empty state are nested bindings registered as contained. The RecyclerView and
 * ConstraintLayout are plain views, and nothing here sets an adapter or content on them.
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

public abstract class ReceiptsListBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding menu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutTitleBinding emptyState;

  /**
   * loading and hasItems are boxed and may both be null. Callers that read them as primitives must
   * handle null, for example a null hasItems before the first setHasItems call.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mHasItems;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Template mTemplate;

  protected ReceiptsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerContentMenuBinding menu, RecyclerView recyclerView,
      ConstraintLayout contentLayout, LayoutTitleBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    // menu and emptyState are included layouts with their own bindings. Marking both as contained
    // ties their pending updates to this binding's execution. recyclerView and contentLayout are
    // plain views and need no registration.
    setContainedBinding(this.menu);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    setContainedBinding(this.emptyState);
  }

  public abstract void setTemplate(@Nullable Template template);

  /**
   * Each setter accepts null per its annotation. The subclass decides how null loading or hasItems
   * changes the list and the empty state.
   */
  public abstract void setHasItems(@Nullable Boolean hasItems);

  public abstract void setTitle(@Nullable String title);

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getHasItems() {
    return mHasItems;
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ReceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the screen to root. False with a non-null root uses root only for
    // layout parameters.
    return ViewDataBinding.<ReceiptsListBinding>inflateInternal(inflater, R.layout.fragment_receipts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the screen is returned detached and the caller
    // must add it.
    return ViewDataBinding.<ReceiptsListBinding>inflateInternal(inflater, R.layout.fragment_receipts_list, null, false, component);
  }

  public static ReceiptsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already associated with view or creates one. The cast assumes view is the
    // root of fragment_receipts_list.
    return (ReceiptsListBinding)bind(component, view, R.layout.fragment_receipts_list);
  }
}
