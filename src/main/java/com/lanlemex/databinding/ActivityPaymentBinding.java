/*
 * Abstract binding for the activity_payment layout that exposes its two FrameLayout containers and
 * holds a Template and an ItemModel as bindable variables. The getters return whatever was last
 * stored, while the setters are abstract, so a subclass decides how storing a variable turns into
 * a rebind. The static inflate overloads create the layout, using the default binding component
 * unless one is passed in. The bind overloads attach to a view hierarchy that already exists
 * instead of inflating.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so callers can hold the reference for the binding's
     * whole life.
     */
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    /**
     * Null until setTemplate runs, and only a subclass writes it, through that setter.
     */
    @Bindable
    protected Template mTemplate;
    @Bindable
    protected ItemModel mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable local fields.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout topFrame, FrameLayout bottomFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
    }

    @Nullable
    public ItemModel getModel() { return mModel; }

    public abstract void setModel(@Nullable ItemModel model);

    @Nullable
    public Template getTemplate() { return mTemplate; }

    public abstract void setTemplate(@Nullable Template template);

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which stays null unless the app has
        // installed one.
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes activity_payment produces a binding of this type, and it throws
        // ClassCastException if it does not.
        return (ActivityPaymentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means the inflated tree is not added to any parent,
        // and its layout parameters are not resolved against one.
        return (ActivityPaymentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_payment, null, false, bindingComponent);
    }

    public static ActivityPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an already inflated view using activity_payment's layout id, so
        // the view must come from that layout.
        return (ActivityPaymentBinding) bind(bindingComponent, view, R.layout.activity_payment);
    }

}
