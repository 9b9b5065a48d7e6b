/*
 * Typed binding for a two-layer circle layout. It exposes top and bottom RelativeLayouts and a
 * circle ImageView, and holds a Drawable background and a Template as bindable variables. Setters
 * are abstract; the implementing subclass stores values into mBackground and mTemplate, which the
 * getters return unchanged. All factory methods inflate or bind
 * R.layout.layout_double_layer_circle through ViewDataBinding, defaulting the component when it is
 * omitted.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public abstract class LayoutDoubleLayerCircleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout topLayer;
    @NonNull
    public final RelativeLayout bottomLayer;
    @NonNull
    public final ImageView circleImage;

    protected LayoutDoubleLayerCircleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout topLayer, RelativeLayout bottomLayer,
            ImageView circleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayer = topLayer;
        this.bottomLayer = bottomLayer;
        this.circleImage = circleImage;
    }

    /**
     * This is not View.setBackground. The class extends ViewDataBinding, not View, so this only
     * sets the bound variable.
     */
    public abstract void setBackground(@Nullable Drawable background);

    @Nullable
    public Drawable getBackground() {
        // Returns the Drawable reference last stored in mBackground, not one read back from
        // topLayer, bottomLayer or circleImage.
        return mBackground;
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @Bindable
    protected Drawable mBackground;
    @Bindable
    protected Template mTemplate;

    @NonNull
    public static LayoutDoubleLayerCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, true) calls the four-argument form with the default
        // component, which reaches inflateInternal with this layout and adds the inflated view to
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDoubleLayerCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDoubleLayerCircleBinding>inflateInternal(inflater, R.layout.layout_double_layer_circle, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDoubleLayerCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDoubleLayerCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutDoubleLayerCircleBinding>inflateInternal(inflater, R.layout.layout_double_layer_circle, null, false, component);
    }
    public static LayoutDoubleLayerCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDoubleLayerCircleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding class to build for the view, and the
        // result is cast back to this type.
        return (LayoutDoubleLayerCircleBinding)bind(component, view, R.layout.layout_double_layer_circle);
    }
}
