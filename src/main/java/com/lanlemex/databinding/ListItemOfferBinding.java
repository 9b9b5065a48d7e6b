/*
 * Abstract binding for the offer list item layout, holding final references to eight of its views,
 * two bindable variables and static factories. A generated subclass calls the constructor with the
 * views it mapped and implements setTemplate and setOfferItem. The getters only return whatever
 * that subclass last stored. Callers get an instance from inflate, which builds a new view tree
 * from R.layout.list_item_offer, or from bind, which wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.offers.model.OfferListItem;

@SuppressWarnings("unchecked")
public abstract class ListItemOfferBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final GkTextView titleView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final GkTextView priceView;

    @NonNull
    public final GkTextView subtitleView;

    @NonNull
    public final GkTextView dateView;

    @NonNull
    public final GkTextView footerView;

    /**
     * Set only through the subclass's setTemplate; it stays null until then, and getTemplate
     * returns it unchanged.
     */
    @Bindable
    protected Template mTemplate;

    /**
     * Same contract as mTemplate, for the offer item shown in the row.
     */
    @Bindable
    protected OfferListItem mOfferItem;

    /**
     * The subclass passes these views by position from its mapped array, so the parameter order
     * must match it exactly: for example, swapping titleView and subtitleView would bind the texts
     * to the wrong views.
     */
    protected ListItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
            Guideline guideline, GkTextView titleView, ImageView badgeView, GkTextView priceView,
            GkTextView subtitleView, GkTextView dateView, GkTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.guideline = guideline;
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.footerView = footerView;
    }

    public abstract void setTemplate(@Nullable Template template);

    public abstract void setOfferItem(@Nullable OfferListItem offerItem);

    @Nullable
    public OfferListItem getOfferItem() {
        return mOfferItem;
    }

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, the root only supplies layout params and
        // the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ListItemOfferBinding>inflateInternal(inflater, R.layout.list_item_offer, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent, the returned root view gets no layout params from a container until it
        // is added to one.
        return ViewDataBinding.<ListItemOfferBinding>inflateInternal(inflater, R.layout.list_item_offer, null, false, component);
    }

    public static ListItemOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemOfferBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only because the binding created for R.layout.list_item_offer is this
        // type; the view must come from that layout.
        return (ListItemOfferBinding)bind(component, view, R.layout.list_item_offer);
    }
}
