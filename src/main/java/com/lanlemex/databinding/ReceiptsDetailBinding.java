/*
 * Declares the view holder for the receipts detail layout, which nests two included bindings (a
 * header and a body) next to a root ConstraintLayout and a RecyclerView. Three bindable values,
 * title, selected and template, live in protected fields that a concrete subclass writes through
 * its setters, while the getters only read them back. Every inflate overload ends in
 * inflateInternal with fragment_receipts_detail, and bind casts the base bind result for that same
 * layout.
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

public abstract class ReceiptsDetailBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding headerBinding;

  @NonNull
  public final TitlePrimaryBinding bodyBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected String title;

  /**
   * Boxed, so null is a separate state from false.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected Template template;

  protected ReceiptsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerContentMenuBinding headerBinding, TitlePrimaryBinding bodyBinding,
      ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Each included binding is registered right after its field is assigned, linking it to this
    // binding as a child; the body follows the same two steps.
    setContainedBinding(this.headerBinding);
    this.bodyBinding = bodyBinding;
    setContainedBinding(this.bodyBinding);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Until a subclass stores a value, getSelected returns null.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ReceiptsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by the three-argument overload, which supplies the default component.
    return ViewDataBinding.<ReceiptsDetailBinding>inflateInternal(inflater, R.layout.fragment_receipts_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ReceiptsDetailBinding>inflateInternal(inflater, R.layout.fragment_receipts_detail, null, false, component);
  }

  public static ReceiptsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the receipts layout id and casts the result to this type.
    return (ReceiptsDetailBinding)bind(component, view, R.layout.fragment_receipts_detail);
  }
}
