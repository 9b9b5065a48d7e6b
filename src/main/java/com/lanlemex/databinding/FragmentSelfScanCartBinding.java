/*
 * Binds the fragment_self_scan_cart layout. The header and toolbar come from included layouts with
 * their own bindings. The rest are direct views: an empty-state container, an items layout, an
 * icon, a RecyclerView for the cart and three text views. Five bindable variables (a selected
 * flag, a Template, a count, a title and a subtitle) are set through abstract setters and read
 * back through plain getters. The inflate and bind factories create instances, and the constructor
 * wires every view reference once and registers the two included bindings as children.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class FragmentSelfScanCartBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout cartRoot;

    @NonNull
    public final LayoutDoubleLayerCircleBinding headerBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LayoutDividerBinding toolbarBinding;

    @NonNull
    public final RelativeLayout emptyState;

    @NonNull
    public final LinearLayout itemsLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView cartList;

    @NonNull
    public final GkTextView totalText;

    @NonNull
    public final GkTextView taxText;

    @NonNull
    public final GkTextView checkoutText;

    /**
     * Every variable uses a boxed or reference type, so each can be null as well as its normal
     * values; a null Integer count, for example, is distinct from zero.
     */
    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected Template mTemplate;

    @Bindable
    protected Integer mCount;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    protected FragmentSelfScanCartBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout cartRoot,
            LayoutDoubleLayerCircleBinding headerBinding, ConstraintLayout contentLayout,
            LayoutDividerBinding toolbarBinding, RelativeLayout emptyState,
            LinearLayout itemsLayout, ImageView iconImage, RecyclerView cartList,
            GkTextView totalText, GkTextView taxText, GkTextView checkoutText) {
        // Views are assigned in constructor-parameter order. Only headerBinding and
        // toolbarBinding, the two included layouts, go to setContainedBinding; the rest are plain
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.cartRoot = cartRoot;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.emptyState = emptyState;
        this.itemsLayout = itemsLayout;
        this.iconImage = iconImage;
        this.cartList = cartList;
        this.totalText = totalText;
        this.taxText = taxText;
        this.checkoutText = checkoutText;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    /**
     * Abstract, so any implementation has to keep mCount in step, because getCount returns the
     * field unchanged.
     */
    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public static FragmentSelfScanCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelfScanCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding for fragment_self_scan_cart with the given parent and attach mode;
        // every other inflate overload ends here or in the detached variant below.
        return ViewDataBinding.<FragmentSelfScanCartBinding>inflateInternal(inflater, R.layout.fragment_self_scan_cart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelfScanCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelfScanCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflate: passing null as the parent means no layout parameters are derived from
        // a container.
        return ViewDataBinding.<FragmentSelfScanCartBinding>inflateInternal(inflater, R.layout.fragment_self_scan_cart, null, false, component);
    }

    public static FragmentSelfScanCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelfScanCartBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view of this layout and casts it; a view from
        // another layout is not valid input.
        return (FragmentSelfScanCartBinding)bind(component, view, R.layout.fragment_self_scan_cart);
    }
}
