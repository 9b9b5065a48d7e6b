/*
 * Runs a camera barcode scanner over a live preview and feeds each accepted code into the
 * activity-shared ItemEntryViewModel, which registers it in the self-scan cart. setupScanner wires
 * the Play Services detector, the camera source and the preview surface together, and the detector
 * callback hands the first barcode it sees to scanBarcode. The volatile scanBusy flag lets only
 * one barcode through at a time. Most result paths clear it after a one-second delay or after the
 * two-second item display. Items that need a typed quantity open a dialog whose answer comes back
 * through onActivityResult. Colors from the fetched template style the torch button and the mode
 * switch.
 */
package com.lanlemex.view.selfscan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.mimetec.selfscansdk.remote.SSCBarcodeType;
import com.mimetec.selfscansdk.remote.SSCSelfscanSDKOperationStatus;
import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentSelfScanScannerBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.ui.binding.StringUtils;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.components.DialogCallbacks;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.selfscan.model.CartItem;
import com.lanlemex.view.selfscan.model.QuantityUnit;
import com.lanlemex.view.selfscan.model.TransactionResult;
import com.lanlemex.view.selfscan.viewmodel.ItemEntryViewModel;
import com.lanlemex.view.utils.FormatUtils;
import com.lanlemex.view.utils.ViewAnimations;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class SelfScanScannerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code that marks quantity-dialog results, so onActivityResult can tell them apart
     * from other results passed up to the base class.
     */
    public static final int QUANTIITY_INPUT_REQUEST_CODE = 300;
    @Inject
    AppPreferences preferences;
    @Inject
    SelfScanNavigator navigator;

    private FragmentBoundValue<FragmentSelfScanScannerBinding> binding;
    private FragmentBoundValue<SnackbarErrorHandler> toolbarBinding;
    private FragmentBoundValue<ErrorLogger> screenTagHolder;
    private CameraSource cameraSource;
    /**
     * Set by the detector callback and cleared by delayed Handler runnables on the main thread, so
     * it is volatile to keep writes visible across threads.
     */
    private volatile boolean scanBusy;
    private ItemEntryViewModel viewModel;
    /**
     * Both stay null until the preview surface is created and the camera is read out of the camera
     * source; until then the flash methods do nothing.
     */
    private Camera camera;
    private Camera.Parameters cameraParameters;
    /**
     * Drives the flash toggle in onClick; it changes only when a flash method actually switches
     * the torch.
     */
    private boolean flashEnabled = false;
    /**
     * Filled asynchronously by the template fetch in initView.
     */
    private Template template;
    /**
     * Latest transaction from the view model's result live data, kept so navigateByCartState can
     * check the cart without reading the live data again.
     */
    private TransactionResult scanResult;

    /**
     * Re-reads the camera parameters before switching to torch mode, then swaps the button colors:
     * primary icon color as background and icon background color as tint, the reverse of
     * disableFlash.
     */
    private void enableFlash() {
        if (camera != null && cameraParameters != null) {
            cameraParameters = camera.getParameters();
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(cameraParameters);
            flashEnabled = true;

            // mutate gives this screen its own copy of the drawable, so recoloring the circle does
            // not change other users of the same resource.
            LayerDrawable bgDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.single_layered_circle).mutate();
            GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.layer_1);
            shape.setColor(Color.parseColor(template.getPrimaryIconColor()));
            binding.getValue().backImage.setBackground(bgDrawable);
            DrawableCompat.setTint(binding.getValue().backImage.getDrawable().mutate(), Color.parseColor(template.getIconBackgroundColor()));
        }
    }

    public static SelfScanScannerFragment newInstance() {
        return new SelfScanScannerFragment();
    }

    /**
     * Must run after viewModel is assigned, because it registers observers on that view model.
     */
    private void setupScanner() {
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(getContext())
                .setBarcodeFormats(Barcode.ALL_FORMATS).build();
        // When the detector is not operational, no camera source is built and neither live-data
        // observer is registered, so there is no preview and no refresh-driven navigation.
        if (!barcodeDetector.isOperational()) {
            return;
        }

        // Asks for a 1280x768 preview with autofocus; facing 0 is the library's back-camera
        // constant.
        cameraSource = new CameraSource.Builder(getContext(), barcodeDetector)
                .setRequestedPreviewSize(1280, 768)
                .setAutoFocusEnabled(true)
                .setFacing(0)
                .build();

        // The camera runs only while the preview surface exists: it starts on creation and stops
        // on destruction.
        binding.getValue().cameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @SuppressLint("MissingPermission")
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    // The missing-permission lint check is suppressed, so camera permission must
                    // already be granted when this surface appears.
                    cameraSource.start(binding.getValue().cameraPreview.getHolder());
                    // The camera object exists only after start, so the reflective lookup has to
                    // come after it.
                    camera = findCamera(cameraSource);
                    cameraParameters = camera.getParameters();
                } catch (IOException e) {
                    // On an IOException, camera and cameraParameters stay null, and the flash
                    // toggle stays inert.
                    Timber.tag("CAMERA SOURCE").e(e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Stops the camera but does not release the source, so it can start again when the
                // surface is recreated; onDestroy does the release.
                cameraSource.stop();
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> barcodeResults) {
                SparseArray<Barcode> barcodes = barcodeResults.getDetectedItems();
                // Sets the flag before anything else, so frames that arrive while this code is
                // being handled are dropped until a result path clears it.
                if (barcodes.size() > 0 && !scanBusy) {
                    scanBusy = true;
                    // keyAt(0) takes the entry with the smallest key; any other barcodes in the
                    // same frame are ignored.
                    Barcode code = barcodes.get(barcodes.keyAt(0));
                    String rawValue = code.rawValue;
                    presenterHolder.getValue().add(scanBarcode(rawValue, code.format));
                }
            }
        });
        viewModel.getResultLiveData().observe(this, result -> scanResult = result );

        // Every refresh event sends the user on, based on the cached cart.
        viewModel.getRefreshTrigger().observe(this, event ->{

                navigateByCartState();
        });
    }

    /**
     * A cart with at least one item goes to the start screen. A null result, a null item list or
     * an empty list closes the scanner.
     */
    private void navigateByCartState() {
        if(scanResult != null && scanResult.getItems() != null && scanResult.getItems().size() > 0){
            navigator.showStartScreen();
        }else{
            navigator.closeScanner();
        }
    }

    private void releaseScanner() {
        // cameraSource is null when setupScanner returned early, hence the guard.
        if (cameraSource != null) cameraSource.release();
    }

    private void showItemNotFound() {
        // The binding value may already be gone when a late result arrives, so the snackbar is
        // skipped in that case.
        if (binding.getValue() != null)
            Snackbar.make(binding.getValue().getRoot(), getString(R.string.Error_item_not_found), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Mirror of enableFlash with the colors swapped back. Because onPause calls it, the torch is
     * off and flashEnabled is false after every pause.
     */
    private void disableFlash() {
        if (camera != null && cameraParameters != null) {
            cameraParameters = camera.getParameters();
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(cameraParameters);
            flashEnabled = false;
            LayerDrawable bgDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.single_layered_circle).mutate();
            GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.layer_1);
            shape.setColor(Color.parseColor(template.getIconBackgroundColor()));
            binding.getValue().backImage.setBackground(bgDrawable);
            DrawableCompat.setTint(binding.getValue().backImage.getDrawable().mutate(), Color.parseColor(template.getPrimaryIconColor()));
        }
    }

    /**
     * Looks for a cart line with no description whose code equals the scanned value. A match gets
     * its quantity updated in place; otherwise the code is sent to the view model as a new scan
     * with a mapped barcode type.
     */
    private io.reactivex.disposables.Disposable scanBarcode(String rawValue, int barcodeType) {

        TransactionResult currentTransaction = viewModel.getResultLiveData().getValue();

        CartItem currentItem = null;
        // The null and size checks let an empty or missing transaction fall straight through to
        // the new-scan branch.
        if (currentTransaction != null && currentTransaction.getItems() != null && currentTransaction.getItems().size() > 0)
            for (CartItem item : currentTransaction.getItems())
                if (StringUtils.isNullOrEmpty(item.getDescription()) && StringUtils.isEqual(item.getCode(), rawValue)) {
                    currentItem = item;
                    break;
                }

        if (currentItem != null) {
            // Adds one to the line's line type value before the update is sent, for example 2
            // becomes 3.
            currentItem.setLineType(currentItem.getLineType() + 1);
            // On success, stores the first element of the returned pair as the new result and
            // shows it. The third callback clears scanBusy after one second. Errors go to the
            // toolbar snackbar handler and the logger.
            return viewModel.updateLineQuantity(currentTransaction, currentItem).subscribeWith(new CallbackSubscriber<>(
                    transactionResultPair -> {
                        viewModel.setResult(transactionResultPair.first);
                        showScannedItems(transactionResultPair.first.getItems());
                        ViewAnimations.showAnimated(binding.getValue().toolbar.detailsLayout);
                    },
                    () -> {
                    },
                    () -> new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scanBusy = false;
                        }
                    }, 1000),
                    new ErrorHandler[]{toolbarBinding.getValue(),
                    screenTagHolder.getValue()}));
        } else
            return viewModel.scanBarcode(rawValue, barcodeTypeFor(barcodeType)).subscribeWith(createItemCallback(rawValue));
    }

    /**
     * Tests the format bits in the order EAN_13, UPC_E, UPC_A and returns the first match. A
     * barcode of Barcode.UPC_A yields UPCA, and any other format, such as a QR code, yields null.
     */
    private SSCBarcodeType barcodeTypeFor(int barcodeType) {
        if ((barcodeType & Barcode.EAN_13) == Barcode.EAN_13)
            return SSCBarcodeType.EAN13;
        if ((barcodeType & Barcode.UPC_E) == Barcode.UPC_E)
            return SSCBarcodeType.UPCE;
        if ((barcodeType & Barcode.UPC_A) == Barcode.UPC_A)
            return SSCBarcodeType.UPCA;
        return null;
    }

    /*
    Shows the last scanned item, then after two seconds either leaves the scanner or re-enables scanning
     */
    public void showScannedItems(List<CartItem> items) {
        // An empty list skips the binding updates but still schedules the timer below.
        if (items.size() > 0) {
            // The last element is taken as the most recently scanned item.
            CartItem lastScannedItem = items.get(items.size() - 1);
            binding.getValue().setPresenter(lastScannedItem);
            // The hint shows the unit price formatted for the stored country code, and the title
            // shows the discount as plain text.
            binding.getValue().setHint(FormatUtils.formatCurrencyLocalized(lastScannedItem.getUnitPrice(), preferences.getCountryCodeOrDefault()));
            binding.getValue().setTitle(String.valueOf(lastScannedItem.getDiscount()));
            binding.getValue().setTemplate(template);
        }
        // After two seconds on the main thread: in single-scan mode the user goes to the start
        // screen and scanBusy stays set. Otherwise the details panel hides and scanning resumes.
        presenterHolder.getValue().add(
                io.reactivex.Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            if (preferences.getBooleanPreferenceOrFalse(AppPreferences.PreferenceKey.SINGLE_SCAN_MODE))
                                navigator.showStartScreen();
                            else if (binding != null && binding.getValue() != null) {
                                ViewAnimations.hideAnimated(binding.getValue().toolbar.detailsLayout);
                                scanBusy = false;
                            }
                        }));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The quantity dialog is started by createItemCallback through the navigator with this
        // fragment and this request code.
        if (requestCode == QUANTIITY_INPUT_REQUEST_CODE) {
            // Any result code other than RESULT_QUANTITY_ENTERED counts as a cancel.
            if (resultCode == SelfScanDialogFragment.RESULT_QUANTITY_ENTERED) {
                // All three extras must be present. If any is missing, nothing is submitted and
                // scanBusy is not touched in this method.
                if (data != null && data.hasExtra("ENTERED_MEASUREMENTS_KEY") && data.hasExtra("QUANTITY_INPUT_TYPE") && data.hasExtra("ITEM_BARCODE")) {
                    float[] enteredQty = data.getFloatArrayExtra("ENTERED_MEASUREMENTS_KEY");
                    QuantityUnit qtyType = QuantityUnit.fromCode(data.getIntExtra("QUANTITY_INPUT_TYPE", 0));
                    String itemBarcode = data.getStringExtra("ITEM_BARCODE");
                    // The entered quantity goes through the same item callback, so a rejected
                    // entry can open the dialog again for the same barcode.
                    presenterHolder.getValue().add(viewModel.submitQuantity(itemBarcode, qtyType, enteredQty).subscribeWith(createItemCallback(itemBarcode)));
                    Timber.d("Quantity input succeded registering item");
                }
            } else {
                Timber.d("Quantity input canceled");
                // A cancel resumes scanning after one second without registering anything.
                new Handler().postDelayed(() -> scanBusy = false, 1000);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from views with other ids fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.scanner_flash_img:
                if (!flashEnabled) {
                    enableFlash();
                } else {
                    disableFlash();
                }
                break;
            case R.id.scanner_keyboard_img:
                // Manual entry bypasses the scanBusy check, so a typed code is processed even
                // while a camera scan is still in flight.
                DialogHelper.showScannerDialog(getContext(), getString(R.string.Enter_barcode),
                        getString(R.string.Enter_barcode), getString(R.string.Cancel),
                        getString(R.string.OK), false, new DialogCallbacks.ScannerCallback() {
                            @Override
                            public void onConfirm(String input) {
                                // Empty input is ignored; any non-empty text is sent as a barcode
                                // with the fixed format code 32 passed through barcodeTypeFor.
                                if (!input.isEmpty()) {
                                    presenterHolder.getValue().add(scanBarcode(input, 32));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera source after the base class has torn down.
        releaseScanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns the torch off whenever the screen pauses; this has no effect if the camera was
        // never obtained.
        disableFlash();
    }

    /**
     * Each time a template is bound, single-scan mode is forced off and the switch is drawn
     * unchecked. From then on the switch, despite its name, writes the single-scan preference and
     * recolors itself.
     */
    private void bindTemplate(Template model) {
        applyScanTint(model, false);
        preferences.setBooleanPreference(AppPreferences.PreferenceKey.SINGLE_SCAN_MODE, false);
        binding.getValue().flashSwitch.setOnCheckedChangeListener((buttonView, checked) -> {
            preferences.setBooleanPreference(AppPreferences.PreferenceKey.SINGLE_SCAN_MODE,checked);
            applyScanTint(model, checked);
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates the error handlers used by the scan subscriptions: a snackbar handler on the
        // root view and a logger tagged with SelfScanCheckInFragment's simple name. They must
        // exist before initView starts any scan.
        FragmentSelfScanScannerBinding screenBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_self_scan_scanner, container, false);
        binding = new FragmentBoundValue<>(this, screenBinding);
        toolbarBinding = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) binding.getValue().getRoot()));
        screenTagHolder = new FragmentBoundValue<>(this, new ErrorLogger(SelfScanCheckInFragment.class.getSimpleName()));
        return screenBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view model is scoped to the activity, so fragments of the same activity share one
        // instance, including its result and refresh trigger.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ItemEntryViewModel.class);
        viewModel.getLoading().observe(this, state -> binding.getValue().setEnabled(state));

        // The template arrives asynchronously; until it does, template is null, and the flash
        // methods and bindTemplate have nothing to color with.
        presenterHolder.getValue().add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(model -> {
            template = model;
            binding.getValue().setTemplate(model);
            bindTemplate(model);
        }, () -> {
        }, () -> {
        }, new ErrorHandler[]{new ErrorLogger(SelfScanCheckInFragment.class.getSimpleName())})));

        binding.getValue().setDescription(getString(R.string.Self_scan_check_scanner_title));
        // Runs after the view model is set up, because setupScanner observes its result and
        // refresh streams.
        setupScanner();
        binding.getValue().backImage.setOnClickListener(this);
        binding.getValue().closeImage.setOnClickListener(this);
    }

    /**
     * Multiplies both the thumb and the track of the switch with the positive-button color when
     * checked and with the line color when unchecked.
     */
    private void applyScanTint(Template model, boolean checked) {
        binding.getValue().flashSwitch.getThumbDrawable().setColorFilter(checked ?
                Color.parseColor(model.getButtonPositiveColor()) : Color.parseColor(model.getLineColor()), PorterDuff.Mode.MULTIPLY);
        binding.getValue().flashSwitch.getTrackDrawable().setColorFilter(checked ?
                Color.parseColor(model.getButtonPositiveColor()) : Color.parseColor(model.getLineColor()), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Shared result handler for camera scans, typed codes and submitted quantities; the barcode
     * argument is only used to reopen the quantity dialog.
     */
    @NonNull
    private CallbackSubscriber<TransactionResult> createItemCallback(String barcode) {
        return new CallbackSubscriber<>(transactionResult -> {
            // An OK status with a non-null item list counts as success: the result is stored, the
            // items are shown, and scanning resumes after one second.
            if (transactionResult.getStatus() == SSCSelfscanSDKOperationStatus.OK && transactionResult.getItems() != null) {
                viewModel.setResult(transactionResult);
                showScannedItems(transactionResult.getItems());
                ViewAnimations.showAnimated(binding.getValue().toolbar.detailsLayout);
                new Handler().postDelayed(() -> scanBusy = false, 1000);
            } else {
                // The registration's quantity input method is turned into a QuantityUnit so the
                // next test can tell automatic quantity apart from typed quantity.
                QuantityUnit qtyType = QuantityUnit.fromCode(Integer.valueOf(transactionResult.getRegistration().getQuantityInputMethod()));
                // Shows "not found" unless the input was rejected and the quantity is not
                // automatic. A rejected entry with a typed quantity opens the dialog; a rejected
                // entry with automatic quantity, or any entry that was not rejected, shows "not
                // found".
                if (!viewModel.isInputRejected(transactionResult) || QuantityUnit.QUANTITY_AUTOMATIC.equals(qtyType)) {
                    showItemNotFound();
                    new Handler().postDelayed(() -> scanBusy = false, 1000);
                } else {
                    // scanBusy stays set while the dialog is open and is cleared only from
                    // onActivityResult or a later callback.
                    navigator.showDialog(SelfScanScannerFragment.this, QUANTIITY_INPUT_REQUEST_CODE,
                            barcode, transactionResult.getRegistration().getItemName(),
                            transactionResult.getRegistration().getUomCode(), qtyType);
                }
            }
        }, () -> {
        }, () -> new Handler().postDelayed(() -> scanBusy = false, 1000), new ErrorHandler[]{screenTagHolder.getValue(),
                new SnackbarErrorHandler((ViewGroup) binding.getValue().getRoot()) {
                    // Generic failures are shown as "item not found" rather than through the
                    // default snackbar text.
                    @Override
                    public void onGenericError(Throwable throwable) {
                        showItemNotFound();
                    }
                }});
    }

    // CameraSource keeps its Camera private, so it is read through reflection
    public static Camera findCamera(@NonNull CameraSource source) {
        // Walks the declared fields of CameraSource and stops at the first one typed Camera. It
        // returns that field's value, or null when the value is null or cannot be read.
        Field[] declaredFields = CameraSource.class.getDeclaredFields();

        for (Field field : declaredFields) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                try {
                    Camera camera = (Camera) field.get(source);
                    if (camera != null) {
                        return camera;
                    }

                    return null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Only the first Camera-typed field is tried; if reading it fails, the loop ends
                // and the method returns null.
                break;
            }
        }

        return null;
    }

}
