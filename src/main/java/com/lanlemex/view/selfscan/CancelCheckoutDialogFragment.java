/*
 * Shows a full-screen, slightly translucent dialog for cancelling a self-scan checkout. Back and a
 * tap on the message text only close the dialog, while a tap on the title text finishes the host
 * activity. The fullscreen style is set in onCreate, and the view is inflated by data binding and
 * wired in onViewCreated. The window is stretched to match its parent in onStart, once the dialog
 * exists.
 */
package com.lanlemex.view.selfscan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentCancelCheckoutBinding;
import com.lanlemex.view.components.BlurDrawable;

public class CancelCheckoutDialogFragment extends DialogFragment {

  private BlurDrawable listener;
  private FragmentCancelCheckoutBinding binding;

  public static CancelCheckoutDialogFragment newInstance(final BlurDrawable container) {

    final CancelCheckoutDialogFragment fragment = new CancelCheckoutDialogFragment();
    fragment.setListener(container);
    return fragment;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.FullscreenDialog);
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {

    // Back closes the dialog through the fragment's own dismiss and leaves the host activity
    // untouched.
    return new Dialog(getActivity(), getTheme()) {

      @Override
      public void onBackPressed() {
        CancelCheckoutDialogFragment.this.dismiss();
      }
    };
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle
      savedInstanceState) {

    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_checkout, container, false);
    return binding.getRoot();
  }

  @Override
  public void onStart() {

    super.onStart();

    final Dialog dialog = getDialog();

    if (dialog != null) {

      final int width = ViewGroup.LayoutParams.MATCH_PARENT;
      final int height = ViewGroup.LayoutParams.MATCH_PARENT;
      // Setting the size here, after super.onStart has shown the dialog, makes the window fill the
      // screen instead of keeping the theme's dialog size.
      dialog.getWindow().setLayout(width, height);
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    getDialog().getWindow().getAttributes().alpha = 0.9f;

    binding.messageText.setOnClickListener(v -> dismiss());
    binding.titleText.setOnClickListener(v -> getActivity().finish());
  }

  public void setListener(BlurDrawable listener) {
    this.listener = listener;
  }
}
