/*
 * Runs the item-entry steps of the self-scan flow against the SDK repository: session start,
 * barcode and quantity entry, line changes and session end. Most calls share one chain: they are
 * bounded by the shared timeout, mapped to a TransactionResult or a simpler value, subscribed on
 * the computation scheduler and observed on the main thread. The chain sets loading true on
 * subscribe and false when the stream ends or is cancelled. The LiveData fields hold the current
 * result, the success flag and the email for screens to read.
 */
package com.lanlemex.view.selfscan.viewmodel;

import android.graphics.Bitmap;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;

import com.mimetec.selfscansdk.model.QuantityInputSSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.model.TransactionSSC;
import com.mimetec.selfscansdk.remote.SSCBarcodeType;
import com.mimetec.selfscansdk.remote.SSCSelfscanSDKOperationStatus;
import com.mimetec.selfscansdk.remote.SSCSelfscanSDKResponse;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.api.services.SelfscanRepository;
import com.lanlemex.barcode.BarcodeRenderer;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.components.SingleLiveEvent;
import com.lanlemex.view.selfscan.model.CartItem;
import com.lanlemex.view.selfscan.model.QuantityUnit;
import com.lanlemex.view.selfscan.model.TransactionResult;
import com.lanlemex.view.utils.TransactionMapper;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ItemEntryViewModel extends BaseViewModel {

    private final SelfscanRepository repository5;
    private final BarcodeRenderer suspendImageService;
    /**
     * Static, so setTimeoutMs changes the limit for every instance. Each chain reads the value
     * when it is built, so a change affects only Flowables created afterwards.
     */
    private static int TIMEOUT_MS=5000;
    /**
     * Detail code that, together with a NOK status, marks a result as a rejected quantity entry in
     * isInputRejected.
     */
    private static String QUANTITIY_INPUT_STATUS_CODE="GKR-200500";

    private MutableLiveData<TransactionResult> result = new MutableLiveData<>();
    private MutableLiveData<String> text = new MutableLiveData<>();
    private MutableLiveData<Boolean> success = new MutableLiveData<>();

    private SingleLiveEvent<Boolean> refreshTrigger = new SingleLiveEvent<>();

    @Inject
    public ItemEntryViewModel(RoomDao appContext, SchedulerProvider scheduler, SelfscanRepository repository5, BarcodeRenderer suspendImageService) {
        super(appContext, scheduler);
        this.repository5=repository5;
        this.suspendImageService=suspendImageService;
        // No session is checked in yet; the check-in screen and the activity read this as a boolean.
        this.success.setValue(false);
    }

    public Flowable<Boolean> submitSuspendedOrder(String number,String id,String email,boolean update) {

        // Stores the email before anything is sent, so getTextLiveData shows it even if the
        // session start fails.
        this.text.setValue(email);

        // Runs at once, not on subscription, so the repository is set up before performOperation's
        // startSession is subscribed.
        repository5.setup(id);

        // number is passed as performOperation's id argument, which reaches startSession.
        return performOperation(number, email, update);
    }


    public Flowable<Bitmap> loadSuspendImage() {

        return repository5.endSession().timeout(getTimeoutMs(), TimeUnit.MILLISECONDS)
                .flatMap(response -> {
                    // Yields nothing when the response or its suspend number is missing.
                    if (response != null && response.getSuspendNumber() != null) {
                        return Flowable.just(response.getSuspendNumber());
                    }
                    return Flowable.<String>empty();
                }).flatMap(suspendNumber -> suspendImageService.renderQrDefault(suspendNumber))
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));

    }

    public Flowable<RetailerShopEntity> loadRetailerShop(){
        // Unlike the repository5 calls, this one uses the io scheduler and neither applies a
        // timeout nor touches loading.
        return repository.getRetailerShop()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    public MutableLiveData<TransactionResult> getResultLiveData() {
        return result;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return success;
    }

    public SingleLiveEvent<Boolean> getRefreshTrigger() {
        return refreshTrigger;
    }

    public Flowable<TransactionResult> loadTransactionResult(){
        // Recovers the current transaction. A response slower than getTimeoutMs ends the stream
        // with a TimeoutException rather than a value.
        return repository5.recoverTransaction()
                .timeout(getTimeoutMs(),TimeUnit.MILLISECONDS)
                .map(response -> {
            // A response without a transaction maps to an empty result.
            TransactionSSC t = response.getTransaction();
            if (t != null) {
                return TransactionMapper.mapTransaction(new TransactionResult(), t);
            }
            return new TransactionResult();
        }).subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription->loading.postValue(true))
                .doFinally(()->loading.postValue(false));
    }

    public void triggerRefresh(){
        refreshTrigger.setValue(true);
    }

    public MutableLiveData<String> getTextLiveData() {
        return text;
    }

    public int getTimeoutMs() {
        return TIMEOUT_MS;
    }

    public Flowable<String> loadSuspendNumber() {

        return repository5.endSession().timeout(getTimeoutMs(),TimeUnit.MILLISECONDS)
                .map(response -> {

                    if (response != null && response.getSuspendNumber() != null) {
                        return response.getSuspendNumber();
                    }
                    // A missing response or suspend number gives an empty string instead of an
                    // error, so each upstream response yields one string.
                    return "";
                })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    public Flowable<Boolean> performOperation(String id,String email,boolean update) {
        // Maps the session-start response to true only for a non-null response with status OK. Any
        // other status gives false, while an error or a timeout fails the stream.
        return repository5.startSession(id, email,update)
                .timeout(getTimeoutMs(),TimeUnit.MILLISECONDS)
                .map(response -> response != null && response.getOperationStatus()==SSCSelfscanSDKOperationStatus.OK)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    public void setResult(TransactionResult result){
        this.result.setValue(result);
    }

    public Flowable<TransactionResult> scanBarcode(String barcode,SSCBarcodeType type) {

        // No timeout is applied here, so the scan waits as long as the repository call takes.
        return repository5.processBarcode(barcode,type)
                .map(TransactionMapper::mapTransactionResult)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }



    /**
     * values must hold at least unit.getDimensionCount() entries, in the order length, width,
     * height. Fewer entries throw ArrayIndexOutOfBoundsException when the switch reads them.
     */
    public Flowable<TransactionResult> submitQuantity(String code, QuantityUnit unit, float[] values) {

        QuantityInputSSC quantityInput = new QuantityInputSSC();

        // Each float is widened to double before BigDecimal.valueOf; for example, AREA with {2.5f,
        // 1.5f} sets length 2.5 and width 1.5. QUANTITY_AUTOMATIC has no case, so it sends a
        // QuantityInputSSC on which none of these setters was called.
        switch (unit) {
            case PIECE:
            case QUANTITY_MANUAL:
                quantityInput.setPieces(BigDecimal.valueOf(values[0]));
                break;
            case LENGTH:
                quantityInput.setLength(BigDecimal.valueOf(values[0]));
                break;
            case AREA:
                quantityInput.setLength(BigDecimal.valueOf(values[0]));
                quantityInput.setWidth(BigDecimal.valueOf(values[1]));
                break;
            case VOLUME_SPACE:
                quantityInput.setLength(BigDecimal.valueOf(values[0]));
                quantityInput.setWidth(BigDecimal.valueOf(values[1]));
                quantityInput.setHeight(BigDecimal.valueOf(values[2]));
                break;
            case WEIGHT:
                quantityInput.setWeight(BigDecimal.valueOf(values[0]));
                break;
        }

        return repository5.registerLineItemWithQuantity(code, quantityInput)
                .timeout(getTimeoutMs(), TimeUnit.MILLISECONDS)
                .map(TransactionMapper::mapTransactionResult)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    public Flowable<Pair<TransactionResult, CartItem>> updateLineQuantity(TransactionResult transactionResult, @io.reactivex.annotations.NonNull CartItem item) {

        QuantityInputSSC quantityInput = new QuantityInputSSC();

        // The pieces come from lineType, which holds the unit count; this is the same value
        // CartItem.getPieces builds.
        quantityInput.setPieces(new BigDecimal(item.getLineType()));

        // toResultPair below turns the response into the updated result plus the changed line.
        return repository5.setQuantity(transactionResult.getCode(), transactionResult.getMessage(), item.getQuantity(), quantityInput)
                .timeout(getTimeoutMs(), TimeUnit.MILLISECONDS)
                .map(this::toResultPair)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    // Pairs the updated transaction with its first added or modified line item, if any.
    private Pair<TransactionResult, CartItem> toResultPair(SSCSelfscanSDKResponse resp1) {
        // A response with no operation result gives a pair of two nulls, and a result without
        // changed lines gives a null item, so subscribers must null-check both parts. Only the
        // first changed line is mapped.
        TransactionOperationResultSSC result = resp1.getTransactionOperationResult();
        if(result!=null){
            TransactionResult transactionResult = TransactionMapper.mapTransactionResult(result);
            if(result.getAddedOrdModifiedLineItems()!=null
                    && result.getAddedOrdModifiedLineItems().size()>0){
                CartItem newItem=TransactionMapper.mapLineItem(result.getAddedOrdModifiedLineItems().get(0));
                return new Pair<>(transactionResult, newItem);

            }else{
                return new Pair<>(transactionResult, null);
            }
        }else{
            return new Pair<>(null,null);
        }
    }

    public Flowable<TransactionResult> updateLineItem(String code,String message,CartItem item){

        // Sends voidLineItem with the given code and message and the item's quantity; no other
        // item field is used.
        return repository5.voidLineItem(code,message,item.getQuantity())
                .timeout(getTimeoutMs(),TimeUnit.MILLISECONDS)
                .map(TransactionMapper::mapTransactionResult)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription->loading.postValue(true))
                .doFinally(()->loading.postValue(false));
    }

    public boolean isInputRejected(TransactionResult result) {
        // Calling equals on the constants makes a null status or detail count as not rejected, but
        // a null result throws NullPointerException.
        return SSCSelfscanSDKOperationStatus.NOK.equals(result.getStatus()) && QUANTITIY_INPUT_STATUS_CODE.equals(result.getDetail());
    }

    public void setTimeoutMs(int value) {
        this.TIMEOUT_MS = value;
    }

    public void setSuccess(boolean success) {
        this.success.setValue(success);
    }


}
