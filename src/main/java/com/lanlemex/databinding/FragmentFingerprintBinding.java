/*
 * Binds the fragment_fingerprint layout: a PIN input, a status text, a root ConstraintLayout and
 * an included divider layout that has its own binding. It also declares three bindable variables:
 * an editor-action listener, an enabled flag and a Template. Construction fixes the view
 * references and links the included binding to this one. The variables change later through
 * abstract setters, and the static inflate and bind factories are the entry points that choose the
 * layout id and component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkEditText;
import com.lanlemex.view.components.GkTextView;

public abstract class FragmentFingerprintBinding extends ViewDataBinding {

    @NonNull
    public final LayoutDividerBinding toolbarBinding;

    @NonNull
    public final GkEditText pinInput;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final GkTextView statusText;

    @Bindable
    protected TextView.OnEditorActionListener mEditorActionListener;

    /**
     * Boxed Boolean, so null is a valid value distinct from false; code reading getEnabled has to
     * handle null.
     */
    @Bindable
    protected Boolean mEnabled;

    @Bindable
    protected Template mTemplate;

    protected FragmentFingerprintBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutDividerBinding toolbarBinding, GkEditText pinInput,
            ConstraintLayout rootContainer, GkTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers the included divider binding as contained by this one, so its rebind requests
        // are scheduled and carried out through this parent binding instead of on their own.
        setContainedBinding(this.toolbarBinding);
        this.pinInput = pinInput;
        this.rootContainer = rootContainer;
        this.statusText = statusText;
    }

    public abstract void setEditorActionListener(@Nullable TextView.OnEditorActionListener editorActionListener);

    @Nullable
    public TextView.OnEditorActionListener getEditorActionListener() {
        return mEditorActionListener;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFingerprintBinding>inflateInternal(inflater, R.layout.fragment_fingerprint, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached (null root, attachToRoot false), so the caller has to add the returned
        // root view to a container itself.
        return ViewDataBinding.<FragmentFingerprintBinding>inflateInternal(inflater, R.layout.fragment_fingerprint, null, false, component);
    }

    public static FragmentFingerprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from fragment_fingerprint; the generic binding is cast
        // to this type.
        return (FragmentFingerprintBinding)bind(component, view, R.layout.fragment_fingerprint);
    }
}
