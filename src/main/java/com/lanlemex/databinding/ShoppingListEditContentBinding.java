/*
 * Abstract binding for the shopping list edit content layout, built from four included button
 * layouts, each with its own child binding. The constructor registers every child with
 * setContainedBinding, so rebinds the children request go through this binding. The one variable,
 * a Template, is stored by a subclass's setTemplate and returned unchanged by getTemplate.
 * Instances come from inflate, which builds a new tree from
 * R.layout.view_shopping_list_edit_content, or from bind, which wraps an inflated view. Overloads
 * without a component use DataBindingUtil's default.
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

@SuppressWarnings("unchecked")
public abstract class ShoppingListEditContentBinding extends ViewDataBinding {

    /**
     * nameBinding and priceBinding share a type, so only their order in the constructor tells them
     * apart.
     */
    @NonNull
    public final RoundedButtonBinding nameBinding;

    @NonNull
    public final RoundedButtonBinding priceBinding;

    /**
     * Left and right variants of the rounded button are separate binding types, so each included
     * layout needs its matching class.
     */
    @NonNull
    public final RoundedLeftButtonBinding quantityBinding;

    @NonNull
    public final LayoutRoundedRightButtonBinding actionBinding;

    @Bindable
    protected Template mTemplate;

    protected ShoppingListEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedButtonBinding nameBinding, RoundedButtonBinding priceBinding,
            RoundedLeftButtonBinding quantityBinding, LayoutRoundedRightButtonBinding actionBinding) {
        // The local field count comes from the subclass and sets how many observable fields the
        // base class can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameBinding = nameBinding;
        // Each child is registered right after it is assigned. Without this link, a child's own
        // rebind would run apart from this binding.
        setContainedBinding(this.nameBinding);
        this.priceBinding = priceBinding;
        setContainedBinding(this.priceBinding);
        this.quantityBinding = quantityBinding;
        setContainedBinding(this.quantityBinding);
        this.actionBinding = actionBinding;
        setContainedBinding(this.actionBinding);
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        // Null until the subclass's setTemplate has stored a value.
        return mTemplate;
    }

    @NonNull
    public static ShoppingListEditContentBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, the root only supplies layout params and
        // the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoppingListEditContentBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ShoppingListEditContentBinding>inflateInternal(inflater, R.layout.view_shopping_list_edit_content, root, attachToRoot, component);
    }

    @NonNull
    public static ShoppingListEditContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoppingListEditContentBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // No parent is passed, so the returned view carries no container layout params until it is
        // attached.
        return ViewDataBinding.<ShoppingListEditContentBinding>inflateInternal(inflater, R.layout.view_shopping_list_edit_content, null, false, component);
    }

    public static ShoppingListEditContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingListEditContentBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on the layout id producing this binding type; the view must be inflated
        // from that layout.
        return (ShoppingListEditContentBinding)bind(component, view, R.layout.view_shopping_list_edit_content);
    }
}
