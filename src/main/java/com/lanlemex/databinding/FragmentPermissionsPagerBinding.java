/*
 * Typed binding for the permissions pager fragment. It exposes an ImageView, a RelativeLayout
 * container and a ViewPagerCustomDuration, with a single bindable Template. No included bindings
 * exist, so the constructor only stores the three views. Each inflate and bind overload resolves
 * to R.layout.fragment_permissions_pager via ViewDataBinding, either with an explicit component or
 * with DataBindingUtil's default.
 */
package com.lanlemex.databinding;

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
import com.lanlemex.view.components.ViewPagerCustomDuration;

public abstract class FragmentPermissionsPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;
    /**
     * Typed as ViewPagerCustomDuration rather than a base pager class, so callers need no cast to
     * use it.
     */
    @NonNull
    public final ViewPagerCustomDuration viewPager;

    protected FragmentPermissionsPagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView image, RelativeLayout container,
            ViewPagerCustomDuration viewPager) {
        // super must run first; it records the root view and the local field count before the
        // subclass fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.viewPager = viewPager;
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    /**
     * Protected so the implementing subclass can write it directly, while the public getter only
     * reads it.
     */
    @Bindable
    protected Template mTemplate;

    @NonNull
    public static FragmentPermissionsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPermissionsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal forwards to DataBindingUtil.inflate with this layout id and component.
        // The explicit generic argument types the result to this class.
        return ViewDataBinding.<FragmentPermissionsPagerBinding>inflateInternal(inflater, R.layout.fragment_permissions_pager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPermissionsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPermissionsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPermissionsPagerBinding>inflateInternal(inflater, R.layout.fragment_permissions_pager, null, false, component);
    }
    public static FragmentPermissionsPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPermissionsPagerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The explicit cast is needed because ViewDataBinding.bind returns the general
        // ViewDataBinding type.
        return (FragmentPermissionsPagerBinding)bind(component, view, R.layout.fragment_permissions_pager);
    }
}
