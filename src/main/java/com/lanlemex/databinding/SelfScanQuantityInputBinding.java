/*
 * Binds the self-scan quantity input screen to four LinearLayout rows, three text inputs with
 * three TextInputLayouts, three labels and one bindable Template. The text inputs are exposed
 * directly, so callers read and write their text on quantityInput, priceInput and notesInput
 * rather than through bindable values. The inflate and bind overloads resolve to
 * R.layout.fragment_self_scan_quantity_input, and setTemplate is abstract for a concrete subclass
 * to implement.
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
import com.lanlemex.view.components.GkTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SelfScanQuantityInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  /**
   * Held as TextInputEditText, and their values are not bindable here, so text the user enters is
   * read straight from these fields.
   */
  @NonNull
  public final TextInputEditText quantityInput;

  @NonNull
  public final TextInputEditText priceInput;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final GkTextView titleLabel;

  @NonNull
  public final GkTextView subtitleLabel;

  @NonNull
  public final GkTextView hintLabel;

  /**
   * TextInputLayout is the Material wrapper that shows floating hints and error messages around an
   * edit text.
   */
  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  @Bindable
  protected Template mTemplate;

  /**
   * Thirteen views arrive by position after the three base arguments. Several share a type, so the
   * argument order alone decides which field receives which view.
   */
  protected SelfScanQuantityInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      LinearLayout fourthRow, TextInputEditText quantityInput, TextInputEditText priceInput,
      TextInputEditText notesInput, GkTextView titleLabel, GkTextView subtitleLabel,
      GkTextView hintLabel, TextInputLayout quantityLayout, TextInputLayout priceLayout,
      TextInputLayout notesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.quantityInput = quantityInput;
    this.priceInput = priceInput;
    this.notesInput = notesInput;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.hintLabel = hintLabel;
    this.quantityLayout = quantityLayout;
    this.priceLayout = priceLayout;
    this.notesLayout = notesLayout;
  }

  @Nullable
  public Template getTemplate() {
    // Null until a Template has been assigned.
    return mTemplate;
  }

  @NonNull
  public static SelfScanQuantityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfScanQuantityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfScanQuantityInputBinding>inflateInternal(inflater, R.layout.fragment_self_scan_quantity_input, root, attachToRoot, component);
  }

  @NonNull
  public static SelfScanQuantityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfScanQuantityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout parameters from a
    // parent until it is added to one.
    return ViewDataBinding.<SelfScanQuantityInputBinding>inflateInternal(inflater, R.layout.fragment_self_scan_quantity_input, null, false, component);
  }

  public static SelfScanQuantityInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfScanQuantityInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from this layout instead of inflating a new
    // one.
    return (SelfScanQuantityInputBinding)bind(component, view, R.layout.fragment_self_scan_quantity_input);
  }

  public abstract void setTemplate(@Nullable Template template);
}
