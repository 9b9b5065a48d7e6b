/*
 * Declares the typed view fields and bindable variables for the activity_link_structure layout,
 * plus static helpers that inflate or bind that layout and cast the result to this type. Two
 * FrameLayout containers are final fields filled by the constructor. The viewStyle and template
 * values live in protected fields that the getters return directly, while their setters are
 * abstract and left to a subclass. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class LinkStructureBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout linkContainer;
    @NonNull
    public final android.widget.FrameLayout structureContainer;
    // variables
    @Bindable
    protected com.lanlemex.view.common.callbacks.ItemModel mViewStyle;
    @Bindable
    protected com.lanlemex.model.local.db.room.entities.Template mTemplate;

    protected LinkStructureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout linkContainer
        , android.widget.FrameLayout structureContainer
        ) {
        // _localFieldCount passes straight to the base class, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.linkContainer = linkContainer;
        this.structureContainer = structureContainer;
    }
    public abstract void setViewStyle(@Nullable com.lanlemex.view.common.callbacks.ItemModel ViewStyle);
    @Nullable
    public com.lanlemex.view.common.callbacks.ItemModel getViewStyle() {
        // Returns the field directly, with no locking and no rebind.
        return mViewStyle;
    }

    public abstract void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template);
    @Nullable
    public com.lanlemex.model.local.db.room.entities.Template getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static LinkStructureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LinkStructureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_link_structure. When attachToRoot is false,
        // root only supplies layout parameters. The cast relies on the layout's binding class
        // deriving from this type.
        return (LinkStructureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_structure, root, attachToRoot, component);
    }
    @NonNull
    public static LinkStructureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LinkStructureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and gets no parent layout
        // parameters.
        return (LinkStructureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_structure, null, false, component);
    }
    public static LinkStructureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LinkStructureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the library which binding
        // class to build for it.
        return (LinkStructureBinding)bind(component, view, R.layout.activity_link_structure);
    }
}
