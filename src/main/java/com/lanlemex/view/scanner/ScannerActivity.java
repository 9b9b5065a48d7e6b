/*
 * A shared base for scanner screens. On creation it reads the scanner type, inflates the scanner
 * layout, binds a template fetched through ScanLookupViewModel, and asks for camera permission.
 * Subclasses decide what scanning does by implementing startScanning, which runs only after
 * permission is granted. Both subscriptions are kept in disposables.
 */
package com.lanlemex.view.scanner;

import static com.lanlemex.view.scanner.ScannerConstants.SCANNER_TYPE;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityScannerBinding;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.scanner.lookup.ScanLookupViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * Main class for shared scanner logic
 */

public abstract class ScannerActivity extends NavigationEventAwareActivity {

    public ActivityScannerBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without the SCANNER_TYPE extra nothing below runs: there is no layout, no view model and
        // no permission request, and binding stays null.
        if (intent != null && intent.hasExtra(SCANNER_TYPE)) {
            int type = intent.getIntExtra(SCANNER_TYPE, 0);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner);
            // viewModelFactory must already be injected at this point.
            ScanLookupViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ScanLookupViewModel.class);
            // The first callback binds each emitted template, the second sets the handler to
            // ItemModel.TOOLS, and the third does nothing. Errors are logged under the runtime
            // class's simple name, for example McaScannerActivity, because getClass() is used.
            disposables.add(viewModel.fetchTemplate()
                    .subscribeWith(new CallbackSubscriber<>(template -> binding.setTemplate(template),
                            () -> binding.setHandler(ItemModel.TOOLS),
                            () -> {}, new ErrorLogger(getClass().getSimpleName()))));
            RxPermissions rxPermissions = new RxPermissions(this
            );
            disposables.add(rxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        // Denying the camera closes the screen. The type read above is captured
                        // for use when permission is granted.
                        if (granted) {
                            startScanning(type);
                        } else {
                            finish();
                        }

                    }));
        }
    }

    protected abstract void startScanning(int type);
}
