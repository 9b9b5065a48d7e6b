/*
 * Connects the activity_self_scan layout to two FrameLayout views and two bindable variables: an
 * ItemModel presenter and a Template. Callers get an instance from one of the inflate or bind
 * factories. Each factory resolves a DataBindingComponent, defaulting to
 * DataBindingUtil.getDefaultComponent(), and passes the fixed layout id to ViewDataBinding, which
 * fills the view fields once in the constructor.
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

public abstract class ActivitySelfScanBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout primaryFrame;

    @NonNull
    public final FrameLayout secondaryFrame;

    /**
     * Holds the last presenter value, and getPresenter reads it directly, so an implementation of
     * setPresenter must assign this field for the getter to see the change.
     */
    @Bindable
    protected ItemModel mPresenter;

    @Bindable
    protected Template mTemplate;

    /**
     * Stores the two frames found in the inflated hierarchy; they are final, so a binding never
     * points at a different view after construction.
     */
    protected ActivitySelfScanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout primaryFrame, FrameLayout secondaryFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
    }

    public abstract void setPresenter(@Nullable ItemModel presenter);

    @Nullable
    public ItemModel getPresenter() {
        return mPresenter;
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ActivitySelfScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelfScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only this overload and the two-argument one below pass the layout id. With attachToRoot
        // true the inflated tree is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivitySelfScanBinding>inflateInternal(inflater, R.layout.activity_self_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelfScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelfScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root element gets no parent-derived layout parameters
        // until the caller adds it to a container.
        return ViewDataBinding.<ActivitySelfScanBinding>inflateInternal(inflater, R.layout.activity_self_scan, null, false, component);
    }

    public static ActivitySelfScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelfScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_self_scan; the generic result is cast to
        // this type.
        return (ActivitySelfScanBinding)bind(component, view, R.layout.activity_self_scan);
    }
}
