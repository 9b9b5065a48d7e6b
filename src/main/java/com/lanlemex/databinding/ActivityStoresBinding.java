/*
 * Typed binding for the stores screen, shaped like the loyalty binding: two FrameLayout panes plus
 * bindable Template and ItemModel variables. Every inflate and bind path ends in ViewDataBinding
 * with R.layout.activity_stores, so inflating through this class always yields that layout. The
 * component-less overloads read DataBindingUtil.getDefaultComponent at call time, so a component
 * set later applies only to later calls.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public abstract class ActivityStoresBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;

    /**
     * The fields are final and assigned once here, so the pane references stay fixed for the life
     * of the binding.
     */
    protected ActivityStoresBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout leftContainer, FrameLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    /**
     * Abstract: the implementing subclass must write mPresenter, because getPresenter below only
     * echoes that field.
     */
    public abstract void setPresenter(@Nullable ItemModel presenter);

    @Nullable
    public ItemModel getPresenter() {
        return mPresenter;
    }

    @Bindable
    protected Template mTemplate;
    @Bindable
    protected ItemModel mPresenter;

    @NonNull
    public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the new view to root at once, while false only borrows
        // root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoresBinding>inflateInternal(inflater, R.layout.activity_stores, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityStoresBinding>inflateInternal(inflater, R.layout.activity_stores, null, false, component);
    }
    public static ActivityStoresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoresBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general result to this type. The layout id lets DataBindingUtil's binding
        // mapper pick the class for the given view.
        return (ActivityStoresBinding)bind(component, view, R.layout.activity_stores);
    }
}
