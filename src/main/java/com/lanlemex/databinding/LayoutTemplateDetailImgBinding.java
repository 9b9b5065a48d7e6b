/*
 * Typed binding for a single-image template detail layout, with one bindable variable: an image
 * URL string. It holds no Template, and it exposes its one ImageView through two fields that point
 * to the same object. Inflate and bind overloads go through ViewDataBinding with
 * R.layout.layout_template_detail_img, filling in DataBindingUtil's default component when none is
 * passed.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class LayoutTemplateDetailImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * The preview again, under the name the template editor (BaseTemplateFragment) reads it by.
     */
    @NonNull
    public final ImageView valueView;

    /**
     * Only one view parameter arrives, yet two fields are filled from it.
     */
    protected LayoutTemplateDetailImgBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        // Both fields now hold one reference, so a change made through valueView, such as image,
        // visibility or listeners, shows on image too. Replacing the view would need both
        // assignments updated together.
        this.valueView = image;
    }

    /**
     * The subclass keeps the URL in mImageUrl. Nothing in this class loads the string into the
     * ImageView.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Bindable
    protected String mImageUrl;

    @NonNull
    public static LayoutTemplateDetailImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTemplateDetailImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTemplateDetailImgBinding>inflateInternal(inflater, R.layout.layout_template_detail_img, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTemplateDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTemplateDetailImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so callers must attach getRoot() themselves.
        return ViewDataBinding.<LayoutTemplateDetailImgBinding>inflateInternal(inflater, R.layout.layout_template_detail_img, null, false, component);
    }
    public static LayoutTemplateDetailImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTemplateDetailImgBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind returns a general ViewDataBinding, so the cast fixes the type. The layout id lets
        // DataBindingUtil choose the binding class.
        return (LayoutTemplateDetailImgBinding)bind(component, view, R.layout.layout_template_detail_img);
    }
}
