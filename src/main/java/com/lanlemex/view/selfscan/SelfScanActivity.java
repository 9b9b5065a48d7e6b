/*
 * Hosts the self-scan flow: it loads the template into the layout and asks for camera permission.
 * Only when permission is granted does it call the navigator's ensureCheckInShown; otherwise it
 * finishes. It shares its ItemEntryViewModel with SelfScanFragment, which fetches the view model
 * from this activity. Back is routed to the view model's refresh trigger, which the fragment
 * answers with the cancel-checkout dialog, so back never leaves the screen directly. The success
 * LiveData keeps checkoutPending current, and onDestroy reads it to decide whether to call
 * loadSuspendNumber.
 */
package com.lanlemex.view.selfscan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivitySelfScanBinding;
import com.lanlemex.view.common.BaseActivity;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.selfscan.viewmodel.ItemEntryViewModel;

import javax.inject.Inject;

public class SelfScanActivity extends BaseActivity {

  @Inject public ViewModelProvider.Factory viewModelFactory;
  @Inject SelfScanNavigator presenter;

  private ActivitySelfScanBinding binding;
  private ItemEntryViewModel viewModel;
  private boolean checkoutPending;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.binding = DataBindingUtil.setContentView(this, R.layout.activity_self_scan);
    // The view model is scoped to this activity, so the fragment's
    // ViewModelProviders.of(getActivity()) call receives this same instance.
    this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemEntryViewModel.class);

    disposables.add(viewModel.fetchTemplate()
                           .subscribeWith(new CallbackSubscriber<>(params -> {
                             binding.setTemplate(params);
                             binding.setPresenter(ItemModel.STORE);
                           },
                                                       () -> {
                                                       },
                                                       () -> {
                                                       },
                                                       new ErrorLogger(SelfScanActivity.class.getSimpleName()))));

    // Resets the shared view model's loading value, which the fragment shows as its binding's
    // selected state.
    viewModel.setLoading(false);
    viewModel.getSuccessLiveData().observe(this, pending -> checkoutPending = pending);

    final com.tbruyelle.rxpermissions2.RxPermissions permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);

    disposables.add(permissions.request(Manifest.permission.CAMERA)
                             .subscribe(allow -> {
                               if (allow) {
                                 presenter.ensureCheckInShown();
                               } else {
                                 finish();
                               }
                             }));
  }

  @Override
  public void onDestroy() {
    if (checkoutPending) {
      // Kept out of the disposables, which super.onDestroy clears: the session must still end. Its answer
      // comes after the activity is destroyed, so it only clears the flag.
      viewModel.loadSuspendNumber()
                             .subscribeWith(new CallbackSubscriber<>(raw -> {
                               checkoutPending = false;
                             }));
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back does not finish the activity; leaving goes through the cancel
    // dialog, whose title text finishes it.
    viewModel.triggerRefresh();
  }

  public static Intent createIntent(final Context context) {
    return new Intent(context, SelfScanActivity.class);
  }
}
