/*
 * Abstract binding for the dialog_fingerprint layout that holds final references to its container,
 * title, icon, status text, spacer, button row and cancel button. There are no bindable variables,
 * so the class only gives typed access to views, and the base class handles rebinding. The inflate
 * overloads inflate the dialog layout, either under a given parent or detached. The bind overloads
 * wrap a view tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.GkTextView;

public abstract class DialogFingerprintBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned exactly once from the matching constructor
     * argument.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final GkButton cancelButton;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final GkTextView titleText;
    @NonNull
    public final ImageView fingerprintIcon;
    @NonNull
    public final GkTextView statusText;
    @NonNull
    public final Space spacer;

    /**
     * The arguments come in a different order from the field declarations (buttonRow before
     * container), so a caller must match them by name and not by position.
     */
    protected DialogFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout buttonRow, GkButton cancelButton, LinearLayout container,
                                       GkTextView titleText, ImageView fingerprintIcon,
                                       GkTextView statusText, Space spacer) {
        // Must run before the fields are assigned, because the base class sets up the root view
        // and the local field tracking here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cancelButton = cancelButton;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.fingerprintIcon = fingerprintIcon;
        this.statusText = statusText;
        this.spacer = spacer;
    }

    @NonNull
    public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both inflate paths end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the dialog_fingerprint layout id, and the cast fails if the binding made for that
        // layout is not a DialogFingerprintBinding.
        return (DialogFingerprintBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_fingerprint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the dialog view is returned detached, ready
        // to be handed to a dialog as its content.
        return (DialogFingerprintBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_fingerprint, null, false, bindingComponent);
    }

    public static DialogFingerprintBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFingerprintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_fingerprint hierarchy, since the lookup is keyed
        // on that layout id.
        return (DialogFingerprintBinding) bind(bindingComponent, view, R.layout.dialog_fingerprint);
    }

}
