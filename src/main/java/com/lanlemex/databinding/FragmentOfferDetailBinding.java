/*
 * Binds the fragment_offer_detail layout, which places three included layouts (a price menu, the
 * offer detail block and a footer title) inside a ScrollView and a ConstraintLayout. It exposes
 * three bindable variables: an enabled flag, an OfferListItem and a Template. The constructor
 * stores each view and registers each of the three included bindings as a child, so their updates
 * run with this binding's pass. Callers create instances with inflate or bind and then push data
 * through the abstract setters; the getters only echo the stored fields.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.offers.model.OfferListItem;

public abstract class FragmentOfferDetailBinding extends ViewDataBinding {

    @NonNull
    public final SingleLayerContentMenuBinding priceBinding;

    @NonNull
    public final LayoutOfferDetailBinding offerBinding;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TitleSecondaryBinding footerBinding;

    @Bindable
    protected Boolean mEnabled;

    /**
     * Null until setOfferItem supplies a value, so getOfferItem can return null.
     */
    @Bindable
    protected OfferListItem mOfferItem;

    @Bindable
    protected Template mTemplate;

    protected FragmentOfferDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SingleLayerContentMenuBinding priceBinding,
            LayoutOfferDetailBinding offerBinding, ScrollView scrollView,
            ConstraintLayout contentContainer, TitleSecondaryBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceBinding = priceBinding;
        // Each included binding is registered right after it is stored; these three calls are what
        // make the children rebind together with this binding.
        setContainedBinding(this.priceBinding);
        this.offerBinding = offerBinding;
        setContainedBinding(this.offerBinding);
        this.scrollView = scrollView;
        this.contentContainer = contentContainer;
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setOfferItem(@Nullable OfferListItem offerItem);

    @Nullable
    public OfferListItem getOfferItem() {
        return mOfferItem;
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared inflate path for the overloads: inflates fragment_offer_detail into root when
        // attachToRoot is true, and otherwise returns it unattached.
        return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above but with no parent, so the returned root view is not yet in any hierarchy.
        return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, null, false, component);
    }

    public static FragmentOfferDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_offer_detail inflation; the component argument
        // may be null.
        return (FragmentOfferDetailBinding)bind(component, view, R.layout.fragment_offer_detail);
    }
}
