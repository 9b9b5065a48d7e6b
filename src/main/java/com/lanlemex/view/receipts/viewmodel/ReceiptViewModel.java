/*
 * Backs the receipts screens. It pages a retailer's receipts into one flat list of week headers
 * and receipt rows, and it builds the rows for one receipt's detail view. It also renders a
 * barcode image, saves a wallet item locally and holds the receipt the user picked. The list state
 * lives in two fields that grow with each call to loadReceipts and are reset when it is called
 * with offset 0, so pages must be requested in order starting at 0. Receipt and detail requests
 * start only after the login check emits, and each stream sets the inherited loading flag on
 * subscribe and clears it on finish.
 */
package com.lanlemex.view.receipts.viewmodel;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;

import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.api.services.ReceiptRepository;
import com.lanlemex.barcode.BarcodeRenderer;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;
import com.lanlemex.view.receipts.model.ReceiptListItem;
import com.lanlemex.view.utils.FormatUtils;
import com.lanlemex.view.utils.ReceiptDetailMapper;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountries;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceiptItem;
import com.dratarel.wsmodule.models.mobilereceiptservice.Receipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptTender;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptsList;
import com.dratarel.wsmodule.models.mobilereceiptservice.TenderType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ReceiptViewModel extends BaseViewModel {

    /**
     * Display list shared across pages, with week headers mixed among receipt rows. getReceipts
     * hands out this same instance.
     */
    private List<ReceiptListItem> receipts;
    /**
     * Raw receipts received so far, without headers. Its size is the receipt count used for
     * paging.
     */
    private ReceiptsList loadedReceipts;
    /**
     * Updated with the retailer's countries each time a load gets a non-empty country list.
     */
    private MutableLiveData<LoyaltyRetailerCountries> loyaltyCountries;
    private final LoginChecker localSource;
    private final BarcodeRenderer remoteSource;

    private final ReceiptRepository receiptRepository;
    private final LoyaltyRepository retailerRepository;

    /**
     * Set by field injection after the constructor has run, so it is null inside the constructor.
     * loadReceipts reads it when a page arrives, so it must be set before then.
     */
    @Inject
    AppPreferences interactor;
    /**
     * Page size passed to every receipt request.
     */
    private static final int LIMIT = 25;
    /**
     * The receipt last picked, paired with its week label.
     */
    private final MutableLiveData<Pair<Receipt, String>> selectedReceipt;

    @VisibleForTesting
    public void setInteractor(AppPreferences interactor) {
        this.interactor = interactor;
    }

    @Inject
    public ReceiptViewModel(SchedulerProvider scheduler, RoomDao roomDao,
                            ReceiptRepository receiptRepository, LoyaltyRepository retailerRepository, LoginChecker localSource, BarcodeRenderer remoteSource) {
        super(roomDao, scheduler);
        this.receipts = new LinkedList<>();
        this.receiptRepository = receiptRepository;
        this.retailerRepository = retailerRepository;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.loadedReceipts = new ReceiptsList();
        this.loyaltyCountries = new MutableLiveData<>();
        this.selectedReceipt = new MutableLiveData<>();
    }

    /**
     * Counts raw receipts, not headers. With 3 receipts over 2 weeks it returns 3 while the
     * display list holds 5 entries.
     */
    public int getReceiptCount() {
        return loadedReceipts != null ? loadedReceipts.size() : 0;
    }

    public Flowable<List<ReceiptListItem>> loadReceipts(String retailerId, Integer offset) {
        // Offset 0 starts a fresh listing. Any other offset appends to what earlier calls loaded.
        if (offset == 0) {
            receipts.clear();
            loadedReceipts = new ReceiptsList();
        }
        // One-slot array so the countries found in the second step can be read by the later map
        // lambda, which may only capture effectively final locals.
        final LoyaltyRetailerCountries[] countries = new LoyaltyRetailerCountries[1];

        // Each emission of the login check triggers a country request and then a receipt request
        // for this same offset.
        return localSource.observeLoggedIn()
                .flatMap((anon) -> retailerRepository.getRetailerCountries(retailerId))
                .flatMap(res -> {
                    // Without retailer countries no receipts are requested. The countries are
                    // published and kept so receipt country ids can be resolved below.
                    if (res == null || res.value == null || res.value.isEmpty()) return Flowable.empty();
                    countries[0] = res.value;
                    loyaltyCountries.postValue(res.value);
                    return receiptRepository.getReceipts(LIMIT, offset);
                })
                .map(res -> {
                    // A missing response leaves the list unchanged and emits the current one
                    // again.
                    if (res == null || res.value == null) return receipts;
                    ReceiptsList data = res.value;
                    List<ReceiptListItem> loaded = new ArrayList<>();
                    // Used to build the week headers and passed to findCountryCode along with each
                    // receipt's country id.
                    String defaultCountryCode = interactor.getCountryCodeOrDefault();
                    if (data.size() > 0) {
                        for (Receipt receipt : data) {
                            // one week header per distinct week, followed by its receipts
                            ReceiptListItem header = ReceiptListItem.fromDateRange(
                                    getWeekStart(receipt.getDateAndTime()),
                                    getWeekEnd(receipt.getDateAndTime()), defaultCountryCode);
                            // Duplicates are found through ReceiptListItem equality and only
                            // within this page, so a week that spans two pages gets a header in
                            // each.
                            if (!loaded.contains(header)) {
                                loaded.add(header);
                            }
                            loaded.add(ReceiptListItem.fromReceipt(receipt, FormatUtils.findCountryCode(countries[0], receipt.getRetailerCountryId(), defaultCountryCode)));
                        }
                    }
                    if (receipts != null) {
                        receipts.addAll(loaded);
                    } else {
                        receipts = loaded;
                    }
                    // Raw receipts are appended only after the display list, so getReceiptCount
                    // matches what has been shown.
                    loadedReceipts.addAll(data);
                    // Emits the shared list itself, so subscribers see later pages appended to the
                    // same object.
                    return receipts;
                })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(disposable -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    /**
     * Returns the last day of the week that contains date. It steps one week ahead, moves back to
     * that week's first day, then goes back one more day. With Sunday as the first day, Wednesday
     * the 10th becomes Wednesday the 17th, then Sunday the 14th, then Saturday the 13th. The time
     * of day is carried over from the input.
     */
    Date getWeekEnd(Date date) {
        Calendar end = Calendar.getInstance();
        end.setTime(date);
        end.add(Calendar.WEEK_OF_MONTH, 1);
        end.set(Calendar.DAY_OF_WEEK, end.getFirstDayOfWeek());
        end.add(Calendar.DAY_OF_WEEK, -1);
        return new Date(end.getTimeInMillis());
    }

    /**
     * Returns the first day of the week that contains date, using the default calendar's first day
     * of week. When weeks start on Sunday, Wednesday the 10th gives Sunday the 7th. The time of
     * day is kept.
     */
    Date getWeekStart(Date date) {
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        return new Date(start.getTimeInMillis());
    }

    /**
     * Renders the barcode string through renderCode128 on the io scheduler and sets and clears
     * loading with postValue around it.
     */
    public Flowable<Bitmap> loadReceiptImage(String barcode) {
        return remoteSource.renderCode128(barcode)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(disposable -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    /**
     * Builds the detail rows in this order: the receipt row, line-item groups, coupon lines, then
     * the base-points and barcode rows when the mapper returns them. A null receipt value gives an
     * empty list.
     */
    public Flowable<List<ReceiptDetailItem>> loadReceiptDetails(Integer receiptId, String priceFormat, String couponLabel) {
        return localSource.observeLoggedIn()
                .flatMap(anon -> receiptRepository.getReceipt(receiptId))
                .map(res -> {
                    List<ReceiptDetailItem> data = new ArrayList<>();
                    FormattedReceipt details = res.value;
                    if (details != null) {
                        data.add(ReceiptDetailItem.fromReceipt(details, priceFormat));
                        // Consecutive NORMAL and DISCOUNT items are collected into one group until
                        // a SEPARATOR closes it. Other line types are skipped but still advance i.
                        if (details.getLineItems() != null && details.getLineItems().size() > 0) {
                            ReceiptDetailItem group = null;
                            // i is the 1-based position of the current item, so a group's id is
                            // receiptId plus the position of its first item. For receiptId 100
                            // with NORMAL, NORMAL, SEPARATOR, DISCOUNT, this gives group 101 with
                            // two items and group 104.
                            int i = 1;
                            for (FormattedReceiptItem item : details.getLineItems()) {
                                switch (item.getLineType()) {
                                    case NORMAL:
                                    case DISCOUNT:
                                        if (group == null) {
                                            group = ReceiptDetailItem.lineItem(receiptId + i, true);
                                        }
                                        group.addItem(item);
                                        break;
                                    case SEPARATOR:
                                        // A separator with no open group, such as the second of
                                        // two in a row, adds nothing.
                                        if (group != null) {
                                            data.add(group);
                                            group = null;
                                        }
                                        break;
                                }
                                i++;
                            }
                            // Closes the last group when the items do not end with a separator.
                            if (group != null) {
                                data.add(group);
                            }
                            // Coupon lines are built only when the receipt has line items, because
                            // this block sits inside that check.
                            if (details.getReceiptTenders() != null
                                    && !details.getReceiptTenders().isEmpty()) {
                                // After the loop, i equals the item count plus one, so every
                                // coupon line gets the same id: 105 in the example above.
                                for (ReceiptTender tender : details.getReceiptTenders()) {
                                    if (TenderType.COUPON.equals(tender.getTenderType())) {
                                        // A synthetic line item shows the coupon label on the
                                        // left. On the right it shows the tender amount with a
                                        // leading minus, formatted with the receipt currency's
                                        // symbol and position.
                                        FormattedReceiptItem fakeItem = new FormattedReceiptItem();
                                        fakeItem.setLeftSide(couponLabel);
                                        fakeItem.setRightSide("-" + FormatUtils.formatWithSymbol(
                                                tender.getAmount(),
                                                details.getCurrency().isPositionLeft(),
                                                details.getCurrency().getSymbol(), priceFormat
                                        ));
                                        // each coupon tender gets its own line
                                        ReceiptDetailItem couponLine = ReceiptDetailItem.lineItem(receiptId + i, false);
                                        couponLine.addItem(fakeItem);
                                        data.add(couponLine);
                                    }
                                }
                            }
                        }
                        ReceiptDetailItem receiptPoints = ReceiptDetailMapper.fromBasePoints(details);
                        if (receiptPoints != null) {
                            data.add(receiptPoints);
                        }
                        ReceiptDetailItem barcodeField = ReceiptDetailMapper.fromBarcodeField(details);
                        if (barcodeField != null) {
                            data.add(barcodeField);
                        }
                    }
                    return data;
                })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(disposable -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    /**
     * Upserts the item through the inherited repository on the io scheduler and emits the Long
     * that call returns. Does not touch loading.
     */
    public Flowable<Long> saveReceiptLocally(WalletItem item) {
        return repository.upsertProductDetail(item)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    /**
     * Returns the live list instance that the loading stream keeps appending to.
     */
    public List<ReceiptListItem> getReceipts() {
        return receipts;
    }

    /**
     * Publishes the item's receipt together with its date range. Uses setValue, so it must be
     * called on the main thread.
     */
    public void selectReceipt(ReceiptListItem item) {
        selectedReceipt.setValue(new Pair<>(item.getReceipt(), item.getDateRange()));
    }

    public LiveData<Pair<Receipt, String>> getSelectedReceipt() {
        return selectedReceipt;
    }
}
