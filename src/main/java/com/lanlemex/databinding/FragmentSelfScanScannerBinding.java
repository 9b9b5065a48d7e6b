/*
 * Typed binding for the self-scan scanner fragment. It exposes a camera SurfaceView, the scanner
 * container, a header with back and close images, title and description texts, a flash Switch and
 * a divider, plus an included ListItemSelfScanCartBinding under the name toolbar. Six bindable
 * variables (template, a CartItem presenter, an enabled flag, title, hint and description) live in
 * protected fields that concrete setters must fill, since each getter just returns its field. The
 * constructor stores all views and registers the included binding, and inflation and binding use
 * R.layout.fragment_self_scan_scanner.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.selfscan.model.CartItem;

public abstract class FragmentSelfScanScannerBinding extends ViewDataBinding {
    @NonNull
    public final SurfaceView cameraPreview;
    @NonNull
    public final LinearLayout scannerContainer;
    /**
     * This is the included cart-item layout's own binding, not a plain view, and its views are
     * reached through this object.
     */
    @NonNull
    public final ListItemSelfScanCartBinding toolbar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final GkTextView titleText;
    @NonNull
    public final Switch flashSwitch;
    @NonNull
    public final GkTextView descriptionText;
    @NonNull
    public final View divider;

    protected FragmentSelfScanScannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SurfaceView cameraPreview, LinearLayout scannerContainer,
            ListItemSelfScanCartBinding toolbar, ConstraintLayout contentLayout, ImageView backImage,
            ImageView closeImage, GkTextView titleText, Switch flashSwitch,
            GkTextView descriptionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
        this.scannerContainer = scannerContainer;
        this.toolbar = toolbar;
        // Called right after the field is set, so the child's rebind requests are routed to this
        // parent binding from construction onward.
        setContainedBinding(this.toolbar);
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.flashSwitch = flashSwitch;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    public abstract void setTemplate(@Nullable Template template);

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    public abstract void setPresenter(@Nullable CartItem presenter);

    @Nullable
    public CartItem getPresenter() {
        return mPresenter;
    }

    /**
     * Takes a boxed Boolean, so null is a legal third state beside true and false. Unboxing a null
     * getEnabled() result throws NullPointerException.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Hint and title are separate variables, so setting one leaves the other's field unchanged.
     */
    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Bindable
    protected Template mTemplate;
    @Bindable
    protected CartItem mPresenter;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mHint;
    @Bindable
    protected String mDescription;

    @NonNull
    public static FragmentSelfScanScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfScanScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelfScanScannerBinding>inflateInternal(inflater, R.layout.fragment_self_scan_scanner, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelfScanScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfScanScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the SurfaceView and the other views exist but sit in no
        // window until getRoot() is added somewhere.
        return ViewDataBinding.<FragmentSelfScanScannerBinding>inflateInternal(inflater, R.layout.fragment_self_scan_scanner, null, false, component);
    }
    public static FragmentSelfScanScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelfScanScannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSelfScanScannerBinding)bind(component, view, R.layout.fragment_self_scan_scanner);
    }
}
