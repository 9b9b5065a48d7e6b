/*
 * Typed binding for the imprint fragment layout: a root LinearLayout, an included
 * TitleSecondaryBinding and one bindable Template. The constructor registers the included binding
 * as contained, so rebind requests raised inside the included layout are routed to this outer
 * binding. Entry points inflate or bind R.layout.fragment_imprint through ViewDataBinding,
 * supplying the default component when none is given.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public abstract class FragmentImprintBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleSecondaryBinding includedBinding;

    protected FragmentImprintBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rootLayout, TitleSecondaryBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        // This marks the included binding as belonging to this one, so its requestRebind goes to
        // this parent instead of scheduling on its own. It must follow the field assignment so the
        // same instance is registered.
        setContainedBinding(this.includedBinding);
    }

    /**
     * A concrete subclass implements this and keeps the value in mTemplate, which getTemplate
     * returns.
     */
    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @Bindable
    protected Template mTemplate;

    @NonNull
    public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentImprintBinding>inflateInternal(inflater, R.layout.fragment_imprint, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Unattached inflation: the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<FragmentImprintBinding>inflateInternal(inflater, R.layout.fragment_imprint, null, false, component);
    }
    public static FragmentImprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentImprintBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentImprintBinding)bind(component, view, R.layout.fragment_imprint);
    }
}
