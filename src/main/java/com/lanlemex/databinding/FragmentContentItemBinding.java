/*
 * Ties the fragment_content_item layout to four bindable values: a DividerPosition model, two
 * Float guide percentages and a Template. It exposes three ImageViews, a RecyclerView and two
 * Guidelines as final fields. The guideline percentages and the divider model are separate
 * variables, so each can be changed on its own without rebinding the rest. Setters are abstract
 * and a concrete subclass applies them to the views, while each getter returns the held value.
 * Instances come from the inflate overloads, which build R.layout.fragment_content_item, or from
 * bind on a view tree already inflated from it.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.mainscreen.ContentItemFragment.DividerPosition;

public abstract class FragmentContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Value behind getModel; its type is the divider position enum-like type nested in
   * ContentItemFragment.
   */
  @Bindable
  protected DividerPosition mModel;

  @NonNull
  public final RecyclerView list;

  /**
   * The two guidelines are the anchors whose positions the left and right percent variables
   * describe.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Boxed Float so that null, meaning not set, can be told apart from 0f. The left and right
   * values are held independently; nothing here keeps left below right.
   */
  @Bindable
  protected Float mLeftGuidePercent;

  @Bindable
  protected Float mRightGuidePercent;

  @Bindable
  protected Template mTemplate;

  /**
   * Argument order must match the call in the concrete subclass: images left, center and right,
   * then the list, then the left and right guidelines.
   */
  protected FragmentContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView centerImage, ImageView rightImage, RecyclerView list,
      Guideline leftGuideline, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.list = list;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setModel(@Nullable DividerPosition model);

  @Nullable
  public DividerPosition getModel() {
    return mModel;
  }

  /**
   * Left to the concrete subclass, which decides how the percentage reaches leftGuideline.
   */
  public abstract void setLeftGuidePercent(@Nullable Float leftGuidePercent);

  @Nullable
  public Float getLeftGuidePercent() {
    return mLeftGuidePercent;
  }

  public abstract void setRightGuidePercent(@Nullable Float rightGuidePercent);

  @Nullable
  public Float getRightGuidePercent() {
    return mRightGuidePercent;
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
  public static FragmentContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentItemBinding>inflateInternal(inflater, R.layout.fragment_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentItemBinding>inflateInternal(inflater, R.layout.fragment_content_item, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_content_item.
   */
  public static FragmentContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentItemBinding)bind(component, view, R.layout.fragment_content_item);
  }
}
