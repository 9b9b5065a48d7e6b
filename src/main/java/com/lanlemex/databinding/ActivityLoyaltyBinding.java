/*
 * Typed view binding for the loyalty screen layout. It exposes the two FrameLayout panes and holds
 * a Template and an ItemModel presenter as bindable variables. Every static inflate and bind entry
 * point funnels into ViewDataBinding with R.layout.activity_loyalty, and the overloads without a
 * component fill in the process-wide default component. Setters are abstract, so a concrete
 * subclass must store each value in its protected field, because the getters read only those
 * fields.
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

public abstract class ActivityLoyaltyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;

    /**
     * The local field count goes to ViewDataBinding, which sizes its per-variable change listeners
     * from it. The two containers arrive already resolved from the inflated view tree.
     */
    protected ActivityLoyaltyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout leftContainer, FrameLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        // Returns whatever the last setter stored, and null until setTemplate has written the
        // field.
        return mTemplate;
    }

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
    public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
        // defaultComponent) and then inflateInternal with this layout. Here parent only supplies
        // layout params and the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoyaltyBinding>inflateInternal(inflater, R.layout.activity_loyalty, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root view gets no layout params from a
        // container until someone adds it to one.
        return ViewDataBinding.<ActivityLoyaltyBinding>inflateInternal(inflater, R.layout.activity_loyalty, null, false, component);
    }
    public static ActivityLoyaltyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoyaltyBinding)bind(component, view, R.layout.activity_loyalty);
    }
}
