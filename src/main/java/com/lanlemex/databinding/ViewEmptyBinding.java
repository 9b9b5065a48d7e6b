/*
 * Abstract binding for the empty-state layout, exposing one text view and two bindable variables,
 * a Template and a message string. A generated subclass passes the mapped view to the constructor
 * and implements setTemplate and setMessage. getTemplate and getMessage return whatever that
 * subclass stored, or null before any setter runs. Instances come from inflate, which builds a new
 * tree from R.layout.view_empty, or from bind, which wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

@SuppressWarnings("unchecked")
public abstract class ViewEmptyBinding extends ViewDataBinding {
    @NonNull
    public final GkTextView messageView;

    /**
     * Written only by the subclass's setTemplate; null until that runs.
     */
    @Bindable
    protected Template mTemplate;

    /**
     * Written only by setMessage. A null message leaves getMessage returning null.
     */
    @Bindable
    protected String mMessage;

    /**
     * messageView is the single mapped view, passed by the subclass along with its local field
     * count.
     */
    protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GkTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    public abstract void setTemplate(@Nullable Template template);

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, the root only provides layout params and
        // the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
    }

    public static ViewEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmptyBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only because R.layout.view_empty maps to this binding type; a view from
        // another layout cannot be used.
        return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
    }
}
