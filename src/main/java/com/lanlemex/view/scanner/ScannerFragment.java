/*
 * Runs a camera barcode scanner that turns each detected or typed code into a lookup, then a
 * navigation, a dialog or a message. initView reads the scanner type from the arguments, starts
 * the detector and camera for the matching formats, loads the template used for the flash button
 * colours, and wires the flash and keyboard buttons. The detector callback closes the scanBlocked
 * gate, then routes EAN codes to searchProduct and QR codes to lookupQrCode. Each outcome either
 * keeps the gate closed while another screen or dialog takes over, or reopens it, usually after a
 * one-second delay. Typed codes go through searchProduct first and fall back to a QR lookup when
 * no product is found.
 */
package com.lanlemex.view.scanner;

import android.annotation.SuppressLint;
import android.graphics.Color;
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
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentScannerBinding;
import com.lanlemex.glide.IntentLauncher;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.ui.binding.ImageSizes;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.components.DialogCallbacks;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.LoyaltyDetailEvent;
import com.lanlemex.view.navigation.event.TemplateScannedEvent;
import com.lanlemex.view.scanner.lookup.ScanLookupViewModel;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.dratarel.wsmodule.models.commonservice.Product;
import com.dratarel.wsmodule.models.commonservice.ProductInfo;
import com.dratarel.wsmodule.models.commonservice.QrCodeInformation;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import timber.log.Timber;

public class ScannerFragment extends NavigationEventAwareFragment implements View.OnClickListener {
    /**
     * Used as the fragment-manager tag by ScannerNavigator and as the prefix of the
     * missing-argument message.
     */
    public static final String TAG = ScannerFragment.class.getSimpleName();

    private FragmentBoundValue<SnackbarErrorHandler> presenterHolder3;
    private FragmentBoundValue<ErrorLogger> trackerHolder;

    private FragmentBoundValue<FragmentScannerBinding> binding;

    /**
     * 0 scans EAN-8, EAN-13 and QR codes and allows keyboard entry; 1 scans only QR codes that
     * must hold a template URL. Any other value starts no scanner.
     */
    private int scannerType;

    private ScanLookupViewModel viewModel;

    /**
     * Stays null when the barcode detector is not operational, because startScanner returns before
     * building it.
     */
    private CameraSource cameraSource;

    /**
     * Filled asynchronously by fetchTemplate in initView; both flash methods read its colours.
     */
    private Template template;

    private ErrorHandler errorHandler;
    /**
     * Gate shared by the detector callback, the keyboard dialog and every lookup outcome. While it
     * is true, new detections are ignored. It is set before a lookup starts and cleared once the
     * user may scan again.
     */
    private boolean scanBlocked;

    /**
     * Chooses which flash method onClick calls next; it changes only once a camera exists.
     */
    private boolean flashOn = false;
    /**
     * Set in surfaceCreated from getCameraFromSource; null before the preview starts or when
     * reading it fails.
     */
    private Camera camera;

    private void unlockScanAfterDelay() {
        // Reopens the gate one second after the call, so detections stay ignored for that second,
        // for example while a snackbar is showing.
        new Handler().postDelayed(() -> scanBlocked = false, 1000);
    }

    /**
     * Does nothing until the camera has been read from the source. The circle background takes
     * template.getIconBackgroundColor() and the icon tint takes template.getPrimaryIconColor(); turnFlashOn swaps them. The template must
     * already be loaded.
     */
    private void turnFlashOff() {
        if (camera == null) return;

        Camera.Parameters p = camera.getParameters();

        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
        flashOn = false;

        // mutate() gives this drawable its own state, so recolouring it leaves other users of the
        // same resource untouched.
        LayerDrawable ld = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.single_layered_circle).mutate();
        final GradientDrawable shape = (GradientDrawable) ld.findDrawableByLayerId(R.id.layer_1);
        shape.setColor(Color.parseColor(template.getIconBackgroundColor()));
        binding.getValue().scannerFlashImg.setBackground(ld);
        DrawableCompat.setTint(binding.getValue().scannerFlashImg.getDrawable().mutate(), Color.parseColor(template.getPrimaryIconColor()));
    }

    private void turnFlashOn() {
        if (camera == null) return;

        Camera.Parameters p = camera.getParameters();

        // Torch mode keeps the flash lit continuously while the preview runs.
        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(p);
        flashOn = true;

        LayerDrawable ld = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.single_layered_circle).mutate();
        final GradientDrawable shape = (GradientDrawable) ld.findDrawableByLayerId(R.id.layer_1);
        shape.setColor(Color.parseColor(template.getPrimaryIconColor()));
        binding.getValue().scannerFlashImg.setBackground(ld);
        DrawableCompat.setTint(binding.getValue().scannerFlashImg.getDrawable().mutate(), Color.parseColor(template.getIconBackgroundColor()));
    }


    @Override
    public void onClick(View v) {
        // The flash button toggles the torch from flashOn; the keyboard button opens manual entry;
        // other views are ignored.
        switch (v.getId()) {
            case R.id.scanner_flash_img:
                if (!flashOn) turnFlashOn();
                else turnFlashOff();
                break;
            case R.id.scanner_keyboard_img:

                // Blocks detections while the entry dialog is open, so a camera read cannot start
                // a second lookup.
                scanBlocked = true;
                DialogHelper.showScannerDialog(getContext(), getString(R.string.Enter_barcode), getString(R.string.Scanner_enter_barcode),
                        getString(R.string.Cancel), getString(R.string.OK),
                        false, new DialogCallbacks.ScannerCallback() {
                            @Override
                            public void onConfirm(String content) {
                                if (!content.isEmpty()) {
                                    // Typed text runs the product search with the QR fallback
                                    // enabled, and the gate stays closed until that search
                                    // settles.
                                    presenterHolder.getValue().add(searchProduct(content, true));
                                } else {
                                    // Confirming empty text is treated like cancel.
                                    scanBlocked = false;
                                }
                            }

                            @Override
                            public void onCancel() {
                                scanBlocked = false;
                            }
                        });
                break;
            default:
                break;
        }
    }

    public void initErrorHandler() {
        // Handler passed to QR and loyalty lookups; each overridden case only shows a snackbar on
        // the root view and never touches scanBlocked.
        errorHandler = new SnackbarErrorHandler((ViewGroup) binding.getValue()
                .getRoot()) {
            @Override
            public void onBadRequest(Throwable throwable) {
                // Bad requests and generic errors share the same no-item message.
                ScannerFragment.this.showSnackbar(binding.getValue().getRoot(), getString(R.string.Scanner_found_no_item));
            }

            @Override
            public void onGenericError(Throwable throwable) {
                ScannerFragment.this.showSnackbar(binding.getValue().getRoot(), getString(R.string.Scanner_found_no_item));
            }

            @Override
            public void onNoRetailerShopFound(Throwable throwable) {
                ScannerFragment.this.showSnackbar(binding.getValue().getRoot(), getString(R.string.Shop_search_request));
            }
        };
    }

    private void applyScannerType(int type) {
        switch (type) {
            case 0:
                binding.getValue().setTitle(getContext().getString(R.string.Scanner_title));

                // startScanner ORs the list into a single format mask.
                startScanner(new ArrayList<>(Arrays.asList(Barcode.EAN_8, Barcode.EAN_13, Barcode.QR_CODE)));
                binding.getValue().scannerKeyboardImg.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.getValue().setTitle(getContext().getString(R.string.Template_scan_qr_code));
                startScanner(new ArrayList<>(Collections.singletonList(Barcode.QR_CODE)));
                // Template mode accepts only camera QR codes, so the manual entry button is
                // hidden.
                binding.getValue().scannerKeyboardImg.setVisibility(View.GONE);
                break;
        }
    }

    private Disposable lookupQrCode(String content) {
        // Only type 0 returns a subscription; every other path returns null, which both callers
        // check before adding it.
        switch (scannerType) {
            case 0:
                // Asks the view model what the QR code refers to; a null answer reopens the gate
                // after the delay.
                return viewModel.fetchQrCodeInformation(content).subscribeWith(new CallbackSubscriber<>((QrCodeInformation information) -> {
                    if (information != null) handleQrInformation(information);
                    else unlockScanAfterDelay();
                }, () -> {
                }, this::unlockScanAfterDelay, new ErrorHandler[]{errorHandler, trackerHolder.getValue()}));
            case 1:
                // A valid URL sends a TemplateScannedEvent and leaves the gate closed.
                if (URLUtil.isValidUrl(content))
                    sendEvent(new TemplateScannedEvent(content));
                else {
                    // View.post runs the snackbar on the UI thread; the gate then reopens after
                    // the usual delay.
                    binding.getValue().scannerContainer.post(() -> {
                        showSnackbar(binding.getValue().scannerContainer, getString(R.string.Error_template_scan_qr_code_url));
                        unlockScanAfterDelay();
                    });
                }
                break;
        }
        return null;
    }

    public static Fragment newInstance(int scannerType) {
        Fragment scannerFragment = new ScannerFragment();
        Bundle b = new Bundle();
        // initView reads this same key and throws if it is absent.
        b.putInt("SCANNER_TYPE", scannerType);
        scannerFragment.setArguments(b);
        return scannerFragment;
    }

    private void handleQrInformation(QrCodeInformation information) {
        // For coupons, vouchers, gift certificates and news, the content is an id passed through
        // Integer.parseInt, which throws NumberFormatException on non-numeric text. Content and
        // URL types use it as a key instead.
        switch (information.getObjectType()) {
            case COUPON:
                // On success the loyalty detail screen opens and the gate stays closed.
                Disposable couponDisposable = viewModel.fetchCoupon(Integer.parseInt(information.getContent()))
                        .subscribeWith(new CallbackSubscriber<>((LoyaltyItem loyaltyItem) -> sendEvent(new LoyaltyDetailEvent(
                                NavigationDestination.LOYALTY_DETAIL_SCANNER, loyaltyItem)), () -> {
                        }, this::unlockScanAfterDelay, new ErrorHandler[]{errorHandler, trackerHolder.getValue()}));
                presenterHolder.getValue().add(couponDisposable);
                break;
            case VOUCHER:
            // VOUCHER falls through, so both types are fetched as gift certificates.
            case GIFTCERTIFICATE:
                Disposable voucherDisposable = viewModel.fetchGiftCertificate(Integer.parseInt(information.getContent()))
                        .subscribeWith(new CallbackSubscriber<>((LoyaltyItem loyaltyItem) -> sendEvent(new LoyaltyDetailEvent(
                                NavigationDestination.LOYALTY_DETAIL_SCANNER, loyaltyItem)), () -> {
                        }, this::unlockScanAfterDelay, new ErrorHandler[]{errorHandler, trackerHolder.getValue()}));
                presenterHolder.getValue().add(voucherDisposable);
                break;
            case NEWS:
                // News resolves to a URL string sized for this device by ImageSizes, which
                // IntentLauncher then opens.
                Disposable newsDisposable = viewModel.fetchStringById(Integer.parseInt(information.getContent()), ImageSizes.getImageSizes(getContext()))
                        .subscribeWith(new CallbackSubscriber<>((String url) -> IntentLauncher.launch(getContext(), url), () -> {
                        }, this::unlockScanAfterDelay, new ErrorHandler[]{errorHandler, trackerHolder.getValue()}));
                presenterHolder.getValue().add(newsDisposable);
                break;
            case CONTENT:
                Disposable contentDisposable = viewModel.fetchStringByKey(information.getContent(), ImageSizes.getImageSizes(getContext()))
                        .subscribeWith(new CallbackSubscriber<>((String url) -> IntentLauncher.launch(getContext(), url), () -> {
                        }, this::unlockScanAfterDelay, new ErrorHandler[]{errorHandler, trackerHolder.getValue()}));
                presenterHolder.getValue().add(contentDisposable);
                break;
            // Handled exactly like CONTENT, through the same key lookup.
            case URL:
                Disposable contentUrlDisposable = viewModel.fetchStringByKey(information.getContent(), ImageSizes.getImageSizes(getContext()))
                        .subscribeWith(new CallbackSubscriber<>((String url) -> IntentLauncher.launch(getContext(), url), () -> {
                        }, this::unlockScanAfterDelay, new ErrorHandler[]{errorHandler, trackerHolder.getValue()}));
                presenterHolder.getValue().add(contentUrlDisposable);
                break;
            default:
                // Unknown object types show the no-item message and reopen the gate after the
                // delay.
                showSnackbar(binding.getValue().getRoot(), getString(R.string.Scanner_found_no_item));
                unlockScanAfterDelay();
                break;
        }
    }


    // The camera source keeps its Camera private; it is read via reflection to control the flash.
    public static Camera getCameraFromSource(@NonNull CameraSource source) {

        // Looks for the first declared field of type Camera. The loop stops after that field
        // whether or not it holds a camera, so null is returned when the field is unset, cannot be
        // read, or does not exist.
        Field[] declaredFields = CameraSource.class.getDeclaredFields();

        for (Field field : declaredFields) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                Camera camera = null;
                try {
                    camera = (Camera) field.get(source);
                    if (camera != null) {
                        return camera;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentScannerBinding scannerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scanner, container, false);
        // Views and helpers are wrapped in FragmentBoundValue tied to this fragment; the other
        // methods reach them through getValue().
        binding = new FragmentBoundValue<>(this, scannerBinding);
        presenterHolder3 = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) binding.getValue().getRoot()));
        trackerHolder = new FragmentBoundValue<>(this, new ErrorLogger(ScannerFragment.class.getSimpleName()));
        return scannerBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // cameraSource is null when the detector was never operational, so release runs only when
        // a source was built.
        if (cameraSource != null) cameraSource.release();
        super.onDestroyView();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The arguments must come from newInstance; without them the fragment fails at once
        // instead of scanning with an unknown type.
        if (bundle == null || !bundle.containsKey("SCANNER_TYPE"))
            throw new IllegalArgumentException(TAG + "needs to be initialized with arguments");

        scannerType = bundle.getInt("SCANNER_TYPE");

        applyScannerType(scannerType);

        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ScanLookupViewModel.class);

        // The view model's loading state drives the progress indicator in the layout.
        viewModel.getLoading().observe(this, state -> binding.getValue().setShowProgress(state));

        // The template arrives asynchronously and is bound to the layout; the subscription is held
        // by presenterHolder.
        presenterHolder.getValue().add(viewModel.fetchTemplate()
                .subscribe(template1 -> {
                    this.template = template1;
                    binding.getValue().setTemplate(template);
                }));

        // Opens the gate for the first detection.
        scanBlocked = false;

        initErrorHandler();

        binding.getValue().scannerFlashImg.setOnClickListener(this);
        binding.getValue().scannerKeyboardImg.setOnClickListener(this);
    }

    private void startScanner(ArrayList<Integer> formats) {

        // Each Barcode format constant is a separate bit, so OR-ing gives one mask that covers
        // every listed format, and a duplicate leaves the mask unchanged.
        int code = 0;

        for (Integer format : formats) {
            code |= format;
        }

        BarcodeDetector determinant = new BarcodeDetector.Builder(getContext()).setBarcodeFormats(code).build();

        // Without an operational detector, no camera source or surface callback is set up, so the
        // preview stays empty and the flash button does nothing.
        if (!determinant.isOperational()) {
            return;
        }

        // The requested preview size is 1280 by 768 with autofocus on; the camera source picks the
        // closest size the camera supports.
        cameraSource = new CameraSource.Builder(getActivity(), determinant)
                .setRequestedPreviewSize(1280, 768)
                .setAutoFocusEnabled(true)
                .build();

        binding.getValue().cameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @SuppressLint("MissingPermission")
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // The camera exists only after start, so it is read afterwards. On IOException
                    // it stays null and the flash toggles become no-ops.
                    cameraSource.start(binding.getValue().cameraPreview.getHolder());
                    camera = getCameraFromSource(cameraSource);
                } catch (IOException e) {
                    Timber.tag("CAMERA SOURCE").e(e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stops the camera when the surface goes away; the source itself is released in
                // onDestroyView.
                cameraSource.stop();
            }
        });

        determinant.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> barcodes = detections.getDetectedItems();
                // Only one detection per frame is handled, and only while the gate is open.
                if (barcodes.size() > 0 && !scanBlocked) {

                    // Closing the gate before any lookup makes the following frames drop their
                    // detections.
                    scanBlocked = true;

                    // keyAt(0) picks the item with the lowest key, since SparseArray keeps its
                    // keys in ascending order.
                    String content = barcodes.get(barcodes.keyAt(0)).rawValue;

                    switch (barcodes.get(barcodes.keyAt(0)).format) {
                        case Barcode.EAN_13:
                        case Barcode.EAN_8:
                            presenterHolder.getValue().add(searchProduct(content, false));
                            break;
                        case Barcode.QR_CODE: {
                            Disposable lookup = lookupQrCode(content);
                            if (lookup != null) presenterHolder.getValue().add(lookup);
                            break;
                        }
                        default:
                            // Formats with no handler reopen the gate at once, without the delay.
                            scanBlocked = false;
                            break;
                    }
                }
            }
        });
    }

    private Disposable searchProduct(String content, boolean isQrFallback) {
        // isQrFallback is true for typed codes. For example, a typed code with no product match
        // gives a non-SUCCESSFUL status, so trackQrLookup retries the same text as a type 0 QR
        // lookup instead of showing a message. Camera EAN scans show the no-item message and
        // reopen the gate after the delay.
        return viewModel.fetchProductInfo(content).subscribeWith(new CallbackSubscriber<>((ProductInfo info) -> {
            if (info != null) {
                switch (info.getProductStatus()) {
                    case SUCCESSFUL:
                        // Only the first product is offered, and its dialog reopens the gate on
                        // either answer.
                        if (info.getProducts() != null && info.getProducts().size() > 0) {
                            showProductFound(info.getProducts().get(0));
                        } else {
                            unlockScanAfterDelay();
                            showSnackbar(binding.getValue().getRoot(), getString(R.string.Scanner_found_no_item));
                        }
                        break;
                    default:
                        if (isQrFallback) {
                            trackQrLookup(content);
                        } else {
                            unlockScanAfterDelay();
                            showSnackbar(binding.getValue().getRoot(), getString(R.string.Scanner_found_no_item));
                        }
                        break;
                }
            } else if (isQrFallback) {
                trackQrLookup(content);
            } else {
                unlockScanAfterDelay();
                showSnackbar(binding.getValue().getRoot(), getString(R.string.Scanner_found_no_item));
            }
        }, () -> {

        }, () -> {
            // For typed codes this callback leaves the gate alone; the fallback lookup or the
            // no-retailer handler reopens it.
            if (!isQrFallback)
                unlockScanAfterDelay();
        }, new ErrorHandler[]{new SnackbarErrorHandler((ViewGroup) binding.getValue().getRoot()) {
            @Override
            public void onBadRequest(Throwable throwable) {
                if (isQrFallback)
                    trackQrLookup(content);
                else
                    ScannerFragment.this.showSnackbar(binding.getValue().getRoot(), getString(R.string.Scanner_found_no_item));
            }

            @Override
            public void onGenericError(Throwable throwable) {
                if (isQrFallback)
                    trackQrLookup(content);
                else
                    ScannerFragment.this.showSnackbar(binding.getValue().getRoot(), getString(R.string.Scanner_found_no_item));
            }

            @Override
            public void onNoRetailerShopFound(Throwable throwable) {
                ScannerFragment.this.showSnackbar(binding.getValue().getRoot(), getString(R.string.Shop_search_request));
                // Only typed codes reopen the gate here.
                if (isQrFallback)
                    unlockScanAfterDelay();
            }
        }, trackerHolder.getValue()}));
    }

    private void trackQrLookup(String content) {
        // Same null check as the detector path, because template mode returns no subscription.
        Disposable lookup = lookupQrCode(content);
        if (lookup != null) presenterHolder.getValue().add(lookup);
    }

    private void showProductFound(Product product) {
        // Both answers only reopen the gate immediately; neither answer navigates.
        DialogHelper.showChoiceDialog(
                getContext(),
                getString(R.string.Information),
                String.format(getString(R.string.Scanner_found_itm), product.getName()),
                getString(R.string.No), getString(R.string.Yes), false,
                new DialogCallbacks.ChoiceCallback() {
                    @Override
                    public void onPositive() {
                        scanBlocked = false;
                    }

                    @Override
                    public void onNegative() {
                        scanBlocked = false;
                    }
                });
    }
}
