package com.lanlemex.view.payment.paymentviewmodel;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;

import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.barcode.BarcodeRenderer;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.payment.paymentstate.CouponingState;
import com.dratarel.wsmodule.models.PaymentMethod;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistration;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrationStatus;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrations;
import com.dratarel.wsmodule.models.mobilepaymentservice.UserPaymentStatus;
import com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * View model responsible for the states of the payment fragments
 */
public class PaymentViewModel extends BaseViewModel {

    /**
     * Written by fetchPaymentTender and read back by the token requests, which send this shop.
     */
    private MutableLiveData<RetailerShop> shopLiveData = new MutableLiveData<>();
    private MutableLiveData<ShoppingToken> tokenLiveData = new MutableLiveData<>();
    private MutableLiveData<Long> timeLeftLiveData = new MutableLiveData<>();
    /**
     * Only fetchPaymentTender posts states, and the fragment reacts to them.
     */
    private MutableLiveData<CouponingState> stateLiveData = new MutableLiveData<>();
    private final PaymentRepository paymentRepository;
    private final BarcodeRenderer qrRepository;

    private final LoginChecker tokenRepository;

    /**
     * Constructor initializing the repositories used for coupons.
     */
    @Inject
    public PaymentViewModel(RoomDao repository,
                            SchedulerProvider scheduler,
                            PaymentRepository paymentRepository,
                            BarcodeRenderer qrRepository,
                            LoginChecker tokenRepository) {
        super(repository, scheduler);
        this.paymentRepository = paymentRepository;
        this.qrRepository = qrRepository;
        this.tokenRepository = tokenRepository;
    }

    /**
     * Loads the enabled payment provider tender of the current shop.
     *
     * @return an observable returning the payment provider tender to pay with.
     */
    public Flowable<PaymentProviderTender> fetchPaymentTender() {
        // Goes from the logged-in check to the shop from the database, then the payment settings,
        // then the registered tenders. A step that cannot go on posts a state instead.
        // NOT_SUPPORTED is posted when the shop offers neither NOW_ID nor BARCODE, or has neither
        // loyalty nor payment enabled. LOAD_COUPONING_ID is posted when only loyalty is enabled,
        // the pin is not set, payment is not ENABLED, or no tender matches.
        AtomicReference<RetailerShop> shopRef = new AtomicReference<>();
        return tokenRepository.observeLoggedIn()
                .flatMap(__ -> repository.getRetailerShop())
                .flatMap(entity -> {
                    if (entity != null) {
                        RetailerShop retailerShop = RetailerShopMapper.toRetailerShop(entity);

                        if (retailerShop != null) {
                            shopLiveData.postValue(retailerShop);
                            shopRef.set(retailerShop);

                            if (retailerShop.getPaymentMethods() != null &&
                                    (retailerShop.getPaymentMethods().contains(PaymentMethod.NOW_ID) ||
                                            retailerShop.getPaymentMethods().contains(PaymentMethod.BARCODE))) {
                                if (retailerShop.getLoyaltyEnabled() || retailerShop.getPaymentEnabled()) {

                                    if (retailerShop.getPaymentEnabled()) {
                                        return paymentRepository.getPaymentSettings();
                                    } else {
                                        stateLiveData.postValue(CouponingState.LOAD_COUPONING_ID);
                                        return Flowable.empty();
                                    }
                                }
                            }
                        }
                    }
                    // No payment
                    stateLiveData.postValue(CouponingState.NOT_SUPPORTED);
                    return Flowable.empty();
                })
                .flatMap(result -> {
                    // Pin payment needs both a stored pin and an ENABLED payment status. Otherwise
                    // the coupon-id flow is used.
                    if (result != null && result.value != null && result.value.isPaymentPinSet() && result.value.getPaymentStatus() == UserPaymentStatus.ENABLED) {
                        return paymentRepository.getPaymentProviderTenders();
                    } else {
                        stateLiveData.postValue(CouponingState.LOAD_COUPONING_ID);
                        return Flowable.empty();
                    }
                })
                .flatMap(result -> {
                    if (result != null && result.value != null) {
                        PaymentProviderTenderRegistrations tenderRegistrations = result.value;

                        RetailerShop shop = shopRef.get();

                        // The first ENABLED registration whose provider and tender both match one
                        // of the shop's tenders wins. The result combines the registration's user
                        // identifier with the shop's subsidiary country id.
                        for (PaymentProviderTenderRegistration registration : tenderRegistrations) {
                            if (PaymentProviderTenderRegistrationStatus.ENABLED.equals(registration.getStatus())) {
                                for (PaymentProviderTender tender : shop.getPaymentProviderTenders()) {
                                    if (tender.getPaymentProvider() == registration.getPaymentProvider() &&
                                            tender.getPaymentTender() == registration.getPaymentTender()) {
                                        PaymentProviderTender paymentProviderTender = new PaymentProviderTender();
                                        paymentProviderTender.setPaymentProvider(registration.getPaymentProvider());
                                        paymentProviderTender.setPaymentTender(registration.getPaymentTender());
                                        paymentProviderTender.setRetailerCountryId(shop.getSubsidiaryCountryId());
                                        paymentProviderTender.setUserIdentifier(registration.getUserIdentifier());

                                        return Flowable.just(paymentProviderTender);
                                    }
                                }
                            }
                        }
                    }

                    stateLiveData.postValue(CouponingState.LOAD_COUPONING_ID);
                    return Flowable.empty();
                })
                // Execute calls on a computation thread
                .subscribeOn(scheduler.computation())
                // Return callbacks on main thread
                .observeOn(scheduler.mainThread())
                // Listen to start
                .doOnSubscribe(it -> loading.setValue(true))
                // Listen to end
                .doFinally(() -> loading.setValue(false));
    }

    /**
     * @return an MutableLiveData providing the currently chosen shop.
     */
    public MutableLiveData<RetailerShop> getShop() {
        return shopLiveData;
    }

    public MutableLiveData<ShoppingToken> getToken() {
        return tokenLiveData;
    }

    public MutableLiveData<CouponingState> getState() {
        return stateLiveData;
    }

    /**
     * @return the time left before ShoppingTotken is expired
     */
    public MutableLiveData<Long> getTimeLeft() {
        return timeLeftLiveData;
    }

    /**
     * Loads a ShoppingToken used for payment (or coupons).
     *
     * @return an observable returning a ShoppingToken.
     */
    public Flowable<ValueResult<ShoppingToken>> fetchToken() {
        // Sends the shop stored by fetchPaymentTender. No pin is involved; this is the coupon-id
        // path.
        return tokenRepository.observeLoggedIn()
                .flatMap(__ -> paymentRepository.requestShoppingToken(shopLiveData.getValue()))
                // Execute calls on a computation thread
                .subscribeOn(scheduler.computation())
                // Return callbacks on main thread
                .observeOn(scheduler.mainThread())
                // Listen to start
                .doOnSubscribe(it -> loading.setValue(true))
                // Listen to end
                .doFinally(() -> loading.setValue(false));
    }


    /**
     * Computes checkdigit.
     *
     * @param data code to compute the checkdigit of
     * @return the computed checkdigit (a String)
     */
    private String computeCheckDigit(String data) {
        // Weights run 3,1,3,1,... from the first digit. Example for 1000042: the even indexes
        // (1,0,0,2) are tripled, giving 3+0+0+0+0+4+6 = 13, and 10 - 3 = 7. A non-digit character
        // throws NumberFormatException.
        int sum = 0;

        for (int i = 0; i < data.length(); i++) {
            int digit = Integer.parseInt(String.valueOf(data.charAt(i)));

            if (i % 2 == 0 || i == 0) {
                digit *= 3;
            }

            sum += digit;
        }

        int checkSum = 10 - (sum % 10);
        // A sum that is already a multiple of ten gives 10 here. It must become 0 to stay a single
        // digit.
        if (checkSum == 10) {
            checkSum = 0;
        }

        return "" + checkSum;
    }

    /**
     * Sets use only for testing.
     *
     * @param shop The new shop to be used.
     */
    @VisibleForTesting
    void setShop(RetailerShop shop) {
        // setValue must be called on the main thread.
        shopLiveData.setValue(shop);
    }

    public Flowable<ValueResult<ShoppingToken>> fetchTokenForTender(String pin, PaymentProviderTender tender) {
        // Same as fetchToken but also sends the tender and pin. Wrong pins reach the fragment's
        // onBadRequest handler.
        return tokenRepository.observeLoggedIn()
                .flatMap(__ -> paymentRepository.requestShoppingTokenWithTender(shopLiveData.getValue(), tender, pin))
                // Execute calls on a computation thread
                .subscribeOn(scheduler.computation())
                // Return callbacks on main thread
                .observeOn(scheduler.mainThread())
                // Listen to start
                .doOnSubscribe(it -> loading.setValue(true))
                // Listen to end
                .doFinally(() -> loading.setValue(false));

    }

    /**
     * Creates a ean8 barcode from a branchId.
     *
     * @param branchId of the chosen shop.
     * @return an observable returning the bitmap with the drawing of the ean8 barcode once it has been generated.
     */
    public Flowable<Bitmap> generateQrCode(String branchId) {
        // Get right data length
        StringBuilder data = new StringBuilder("1");

        // Pads with zeros after the leading 1 up to seven digits, so a branchId of up to six
        // digits gives an eight-digit code. Example: "42" gives 1000042, then check digit 7, so
        // 10000427.
        while (data.length() < 7 - branchId.length()) {
            data.append("0");
        }

        data.append(branchId);

        data.append(computeCheckDigit(data.toString()));

        return qrRepository
                .renderEan8(data.toString())
                // Execute calls on a computation thread
                .subscribeOn(scheduler.computation())
                // Return callbacks on main thread
                .observeOn(scheduler.mainThread());
    }

    /**
     * Saves the previously optained ShoppingToken and the time left until it expires.
     *
     * @param shoppingToken the token that should end up on the bar code.
     */

    public void setToken(ShoppingToken shoppingToken) {
        // setValue needs the main thread. The fragment calls this from callbacks delivered there.
        tokenLiveData.setValue(shoppingToken);

        // Milliseconds until expiry, negative when validTill has already passed. Example:
        // validTill 90 s ahead gives 90000. The token and its validTill must be non-null.
        long timeLeft = shoppingToken.getValidTill().getTime() - new Date().getTime();
        timeLeftLiveData.setValue(timeLeft);
    }

    /**
     * Saves the time left the currently shown ShoppingToken is expired.
     *
     * @param timeLeft time in long format.
     */
    public void setTimeLeft(long timeLeft) {
        timeLeftLiveData.setValue(timeLeft);
    }

}
