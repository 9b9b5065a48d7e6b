/*
 * Holds the single ImageView of the activity_splash layout and the viewStyle and template
 * variables, with static helpers that inflate or bind that layout and return it as this type. The
 * setters are abstract, so storing a value and triggering a rebind fall to a subclass; the getters
 * return the protected fields directly. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class SplashBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    @Bindable
    protected com.lanlemex.view.common.callbacks.ItemModel mViewStyle;
    @Bindable
    protected com.lanlemex.model.local.db.room.entities.Template mTemplate;

    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        // _localFieldCount passes straight to the base class, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setViewStyle(@Nullable com.lanlemex.view.common.callbacks.ItemModel ViewStyle);
    @Nullable
    public com.lanlemex.view.common.callbacks.ItemModel getViewStyle() {
        return mViewStyle;
    }

    public abstract void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template);
    @Nullable
    public com.lanlemex.model.local.db.room.entities.Template getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_splash. With attachToRoot false, root only supplies layout
        // parameters, and the cast relies on the layout's binding class deriving from this type.
        return (SplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return (SplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    public static SplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id selects which binding class the
        // library builds.
        return (SplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
