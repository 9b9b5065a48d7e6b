/*
 * Static facade that sends selfscanning requests (session, line items, barcodes and transactions)
 * to a POS service through Volley-based API clients, and reports each outcome to a caller callback
 * through ResponseDispatcher. setup must run first to build the API clients and their base paths.
 * Session-bound calls also need a POS session id, which is held in static state and cleared when a
 * session ends. In incremental mode, the default, one shared TransactionOperationResultSSC
 * collects results: each line-item, barcode or transaction response is merged into it by
 * TransactionMerger, and that accumulated object is what the callback receives; in the other mode
 * the callback gets each call's own result. Starting a session or cancelling a transaction resets
 * the accumulator, and ending a session always does.
 */
package com.mimetec.selfscansdk.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mimetec.selfscansdk.core.api.BarcodeApi;
import com.mimetec.selfscansdk.core.api.GiftCertificateApi;
import com.mimetec.selfscansdk.core.api.LineItemApi;
import com.mimetec.selfscansdk.core.api.SessionApi;
import com.mimetec.selfscansdk.core.api.TransactionApi;
import com.mimetec.selfscansdk.model.AnalyzeBarcodeRequest;
import com.mimetec.selfscansdk.model.AnalyzeBarcodeResponse;
import com.mimetec.selfscansdk.model.CancelTransactionResult;
import com.mimetec.selfscansdk.model.CreateTransactionRequest;
import com.mimetec.selfscansdk.model.CreateTransactionResult;
import com.mimetec.selfscansdk.model.EndSessionRequest;
import com.mimetec.selfscansdk.model.EndSessionResponse;
import com.mimetec.selfscansdk.model.GetTransactionResult;
import com.mimetec.selfscansdk.model.ProcessBarcodeRequest;
import com.mimetec.selfscansdk.model.QuantityInputSSC;
import com.mimetec.selfscansdk.model.RecoverTransactionResult;
import com.mimetec.selfscansdk.model.RegisterLineItemRequest;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemKeySSC;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemSSC;
import com.mimetec.selfscansdk.model.SetQuantityRequest;
import com.mimetec.selfscansdk.model.StartSessionRequest;
import com.mimetec.selfscansdk.model.StartSessionResponse;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.model.TransactionSSC;
import com.mimetec.selfscansdk.model.VoidLineItemRequest;

import java.math.BigDecimal;

public class SelfscanSDK {

    /**
     * The API clients are created by initApis and stay null until setup has run; isSetupMissing
     * checks all five before a session is started.
     */
    private static BarcodeApi mCommonServiceApi;
    private static LineItemApi mLineItemServiceApi;
    private static SessionApi mSessionServiceApi;
    private static GiftCertificateApi mStoredValueServerServiceApi;
    private static TransactionApi mTransactionServiceApi;
    /**
     * The instance holds no state of its own, because every field is static; setup and get create
     * it lazily, and the instance accessors at the end read and write the shared static fields.
     */
    private static SelfscanSDK mSharedInstance;
    // Accumulated transaction state, used when running in incremental mode
    private static TransactionOperationResultSSC mTransactionOperationResult = new TransactionOperationResultSSC();
    /**
     * The base paths are built from this URL only inside initApis, so setPosServiceUrl changes
     * this field but leaves the existing clients pointing at their old paths.
     */
    private static String mPosServiceUrl = null;
    private static String mBusinessUnitId = null;
    private static String mCustomerNumber = null;
    /**
     * This locale is sent with every session start and can be changed through setCustomerLocale
     * before a session is started.
     */
    private static String mCustomerLocale = "de";
    /**
     * isSessionStartMissing gates every call on this id: null means there is no session. A
     * successful end of session resets it to null, and setPosSessionId sets it.
     */
    private static String mPosSessionId = null;
    /**
     * The mode is read inside the response listeners when the response arrives, not when the
     * request is sent, so switching modes while a request is pending changes how that response is
     * handled.
     */
    private static boolean isIncremental = true;
    private SelfscanSDK() {}

    /**
     * Creates the shared instance if needed and always rebuilds all clients, so calling setup
     * again repoints every service at the new URL. The session id and the accumulator are left as
     * they are.
     */
    public static void setup(String serviceUrl) {
        if (mSharedInstance == null) {
            mSharedInstance = new SelfscanSDK();
        }
        SelfscanSDK.initApis(serviceUrl);
    }

    /**
     * Returns the shared instance without building any API clients, so the static calls still need
     * setup first.
     */
    public static SelfscanSDK get() {
        if (mSharedInstance == null) {
            mSharedInstance = new SelfscanSDK();
        }
        return mSharedInstance;
    }

    /**
     * Each service gets its own base path: the URL as given, then "/" and the fully qualified
     * service name. For example, "X" gives
     * "X/com.mimetec.selfscanning.api.service.SessionService".
     */
    static void initApis(String serviceUrl) {
        mPosServiceUrl = serviceUrl;
        mCommonServiceApi = new BarcodeApi();
        mCommonServiceApi.setBasePath(mPosServiceUrl + "/com.mimetec.selfscanning.api.service.CommonService");
        mLineItemServiceApi = new LineItemApi();
        mLineItemServiceApi.setBasePath(mPosServiceUrl + "/com.mimetec.selfscanning.api.service.LineItemService");
        mSessionServiceApi = new SessionApi();
        mSessionServiceApi.setBasePath(mPosServiceUrl + "/com.mimetec.selfscanning.api.service.SessionService");
        mStoredValueServerServiceApi = new GiftCertificateApi();
        mStoredValueServerServiceApi.setBasePath(mPosServiceUrl + "/com.mimetec.selfscanning.api.service.StoreValueServerService");
        mTransactionServiceApi = new TransactionApi();
        mTransactionServiceApi.setBasePath(mPosServiceUrl + "/com.mimetec.selfscanning.api.service.TransactionService");
    }

    /**
     * Reports an error with status 0 through the callback and returns true when any client is
     * missing. With a null callback it returns false even if setup is missing, so the caller goes
     * on.
     */
    private static boolean isSetupMissing(final SSCSelfscanSDKCompleteCallback callback) {
        if ((null == mSessionServiceApi || null == mTransactionServiceApi ||
                null == mLineItemServiceApi || null == mCommonServiceApi ||
                null == mStoredValueServerServiceApi) && null != callback) {
            callback.onFinish(new SSCSelfscanSDKResponse(0, new SSCErrorResponse("SelfscanSDK setup is not called. Please setup SelfscanSDK first.")));
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern as isSessionStartMissing's sibling above: the error is reported
     * with status 0, and a null callback makes the check return false.
     */
    private static boolean isSessionStartMissing(final SSCSelfscanSDKCompleteCallback callback) {
        if (null == mPosSessionId && null != callback) {
            callback.onFinish(new SSCSelfscanSDKResponse(0, new SSCErrorResponse("There is no selfscanning session. Please start selfscanning session first.")));
            return true;
        }
        return false;
    }

    /**
     * Starts new selfscan session for the current locale
     *
     * @param customerNumber  desired customer number
     * @param businessUnitId  desired business unit
     * @param callback        a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                        the response of the selfscan service API
     */
    public static void startSelfscanningSession(String customerNumber, String businessUnitId, final SSCSelfscanSDKCompleteCallback callback) {
        // Delegates with the authorization flag set to false.
        startSelfscanningSession(customerNumber, businessUnitId, false, callback);
    }

    /**
     * Starts new selfscan session for the current locale
     *
     * @param customerNumber        desired customer number
     * @param businessUnitId        desired business unit
     * @param authorizationCodeFlag true authorization should be availabe in transaction
     * @param callback              a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                              the response of the selfscan service API
     */
    public static void startSelfscanningSession(String customerNumber, String businessUnitId, Boolean authorizationCodeFlag, final SSCSelfscanSDKCompleteCallback callback) {
        // Only the setup check applies here, because starting a session is the step that is meant
        // to come before the session-bound calls.
        if (isSetupMissing(callback)) {
            return;
        }
        // The customer and business unit are stored before the request is sent, so
        // recoverTransaction can reuse them later even if this start fails.
        mBusinessUnitId = businessUnitId;
        mCustomerNumber = customerNumber;
        StartSessionRequest startSessionRequest = new StartSessionRequest();
        startSessionRequest.setBusinessUnitId(mBusinessUnitId);
        startSessionRequest.setCustomerNumber(mCustomerNumber);
        startSessionRequest.setCustomerLocale(mCustomerLocale);
        // Every start sends a fixed client version and a validation code of zero.
        startSessionRequest.setClientVersion("v1.0.0");
        startSessionRequest.setValidationCode(new BigDecimal(0));
        // A null Boolean is treated as false.
        startSessionRequest.setAutorizationCodeFlag(authorizationCodeFlag != null ? authorizationCodeFlag : false);
        Response.Listener<StartSessionResponse> successCallback = new Response.Listener<StartSessionResponse>() {
            @Override
            public void onResponse(StartSessionResponse result) {
                // In incremental mode a new session starts from an empty accumulator. In the other
                // mode the callback gets null instead of any transaction result, because a session
                // start returns only a status.
                if (isIncremental) {
                    mTransactionOperationResult = new TransactionOperationResultSSC();
                }
                ResponseDispatcher.finishWithResult(callback, result.getOperationStatus(), result.getStatusCode(), isIncremental ? mTransactionOperationResult : null);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                // Volley failures, such as network or HTTP errors, go to finishWithError, and the
                // accumulator is left unchanged.
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        // The request is asynchronous, so this method returns before either listener runs.
        mSessionServiceApi.startSessionAsync(startSessionRequest, successCallback, errorCallback);
    }

    public static void endSelfscanningSession(final SSCSelfscanSDKCompleteCallback callback) {
        if (isSessionStartMissing(callback)) {
            return;
        }
        EndSessionRequest endSessionRequest = new EndSessionRequest();
        // Ending a session does not cancel the transaction; the suspend number in the response is
        // passed on to the callback.
        endSessionRequest.setCancelTransactionFlag(false);
        Response.Listener<EndSessionResponse> successCallback = new Response.Listener<EndSessionResponse>() {
            @Override
            public void onResponse(EndSessionResponse result) {
                // Clearing the session id makes later session-bound calls fail at once until a new
                // id is set. The accumulator is reset in both modes but is passed on only in
                // incremental mode.
                mPosSessionId = null;
                mTransactionOperationResult = new TransactionOperationResultSSC();
                ResponseDispatcher.finishWithDetails(callback, result.getOperationStatus(), result.getStatusCode(), isIncremental ? mTransactionOperationResult : null, result.getSuspendNumber());
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        mSessionServiceApi.endSessionAsync(endSessionRequest, successCallback, errorCallback);
    }

    /**
     * Registration of a given line item with given quantity.
     *
     * @param lineItemGtin     gtin of the line item
     * @param quantityInputSSC input values of quantity to register line item
     * @param callback         a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                         the response of the selfscan service API
     */
    public static void registerLineItem(String lineItemGtin, QuantityInputSSC quantityInputSSC, final SSCSelfscanSDKCompleteCallback callback) {
        if (isSessionStartMissing(callback)) {
            return;
        }
        // A null quantity becomes one piece, which is how the two-argument registerLineItem
        // registers a single unit.
        if (null == quantityInputSSC) {
            quantityInputSSC = new QuantityInputSSC();
            quantityInputSSC.setPieces(new BigDecimal(1));
        }
        RegisterLineItemRequest registerLineItemRequest = new RegisterLineItemRequest();
        registerLineItemRequest.setBarcode(lineItemGtin);
        registerLineItemRequest.setQuantityInput(quantityInputSSC);
        Response.Listener<TransactionOperationResultSSC> successCallback = new Response.Listener<TransactionOperationResultSSC>() {
            @Override
            public void onResponse(TransactionOperationResultSSC result) {
                // After merging, the callback gets the whole accumulated state rather than only
                // this call's result; in the other mode it gets the server result as it came.
                if (isIncremental) {
                    TransactionMerger.mergeTransactionResult(mTransactionOperationResult, result);
                }
                ResponseDispatcher.finishWithResult(callback, result.getOperationStatus(), result.getStatusCode(), isIncremental ? mTransactionOperationResult : result);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        mLineItemServiceApi.registerLineItemAsync(registerLineItemRequest, successCallback, errorCallback);
    }

    /**
     * Registration of a given line item with quantity = 1
     *
     * @param lineItemGtin gtin of the line item
     * @param callback     a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                     the response of the selfscan service API
     */
    public static void registerLineItem(String lineItemGtin, final SSCSelfscanSDKCompleteCallback callback) {
        registerLineItem(lineItemGtin, null, callback);
    }

    /**
     * Registration of a given line item. If the line item is already part of the transaction,
     * its quantity is incremented by one instead of registering it as a new one.
     *
     * @param lineItemGtin gtin of the line item
     * @param callback     a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                     the response of the selfscan service API
     */
    public static void registerLineItemWithQuantityValidation(final String lineItemGtin, final SSCSelfscanSDKCompleteCallback callback) {
        // Incremental mode searches the local accumulator and makes no network call. The other
        // mode first fetches the transaction from the server and searches that.
        if (isIncremental) {
            RetailTransactionLineItemSSC matchedLineItemByGtin = TransactionMerger.findLineItemByRegistrationNumber(mTransactionOperationResult, lineItemGtin);
            registerLineItemWithQuantityValidationHandling(matchedLineItemByGtin, lineItemGtin, callback);
        } else {
            getTransaction(new SSCSelfscanSDKCompleteCallback() {
                @Override
                public void onFinish(SSCSelfscanSDKResponse gotTransactionResponse) {
                    // If fetching the transaction fails, the code falls back to a plain one-piece
                    // registration so the scan is still sent.
                    if (gotTransactionResponse.isSuccessful()) {
                        RetailTransactionLineItemSSC firstLineItemByGtin = TransactionMerger.findLineItemByRegistrationNumber(gotTransactionResponse.getTransactionOperationResult(), lineItemGtin);
                        registerLineItemWithQuantityValidationHandling(firstLineItemByGtin, lineItemGtin, callback);
                    } else {
                        registerLineItem(lineItemGtin, null, callback);
                    }
                }
            });
        }
    }

    /**
     * When the matched item has a quantity, the code sets it to that quantity plus one; for
     * example, quantity 2 leads to setPieces(3, key). When there is no match or the quantity is
     * null, it registers a new single piece. A matched item must have a non-null sale return line
     * item, or the quantity lookup throws.
     */
    private static void registerLineItemWithQuantityValidationHandling(RetailTransactionLineItemSSC matchedLineItemByGtin, String lineItemGtin, SSCSelfscanSDKCompleteCallback callback) {
        if (null != matchedLineItemByGtin && null != matchedLineItemByGtin.getSaleReturnLineItem().getQuantity()) {
            BigDecimal quantity = matchedLineItemByGtin.getSaleReturnLineItem().getQuantity();
            setPieces(quantity.add(BigDecimal.ONE), matchedLineItemByGtin.getKey(), callback);
        } else {
            registerLineItem(lineItemGtin, null, callback);
        }
    }

    /**
     * Voids the given line item.
     *
     * @param lineItemKey key of the line item returned with getTransaction call
     * @param callback    a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                    the response of the selfscan service API
     */
    public static void voidLineItem(RetailTransactionLineItemKeySSC lineItemKey, final SSCSelfscanSDKCompleteCallback callback) {
        // The key is sent as given, with no null check on it here.
        if (isSessionStartMissing(callback)) {
            return;
        }
        VoidLineItemRequest voidLineItemRequest = new VoidLineItemRequest();
        voidLineItemRequest.setLineItemKey(lineItemKey);
        Response.Listener<TransactionOperationResultSSC> successCallback = new Response.Listener<TransactionOperationResultSSC>() {
            @Override
            public void onResponse(TransactionOperationResultSSC result) {
                // Void results are merged into the accumulator just like registrations.
                if (isIncremental) {
                    TransactionMerger.mergeTransactionResult(mTransactionOperationResult, result);
                }
                ResponseDispatcher.finishWithResult(callback, result.getOperationStatus(), result.getStatusCode(), isIncremental ? mTransactionOperationResult : result);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        mLineItemServiceApi.voidLineItemAsync(voidLineItemRequest, successCallback, errorCallback);
    }

    /**
     * Setting quantity of given line item
     *
     * @param quantity         quantity of line item
     * @param lineItemKey      line Item Key
     * @param callback         a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                         the response of the selfscan service API
     */
    public static void setPieces(BigDecimal quantity, RetailTransactionLineItemKeySSC lineItemKey, final SSCSelfscanSDKCompleteCallback callback) {
        // Only the piece count is set on the quantity input. The session check happens in
        // setQuantity, so setPieces has no check of its own.
        QuantityInputSSC quantityInputSSC = new QuantityInputSSC();
        quantityInputSSC.setPieces(quantity);
        setQuantity(quantityInputSSC, lineItemKey, callback);
    }

    /**
     * Setting quantity of given line item
     *
     * @param quantityInputSSC input values
     * @param lineItemKey      line Item Key
     * @param callback         a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                         the response of the selfscan service API
     */
    public static void setQuantity(QuantityInputSSC quantityInputSSC, RetailTransactionLineItemKeySSC lineItemKey, final SSCSelfscanSDKCompleteCallback callback) {
        if (isSessionStartMissing(callback)) {
            return;
        }
        // The whole quantity input is sent as given, so any of its fields the caller sets go to
        // the server.
        SetQuantityRequest setQuantityRequest = new SetQuantityRequest();
        setQuantityRequest.setQuantityInput(quantityInputSSC);
        setQuantityRequest.setLineItemKey(lineItemKey);
        Response.Listener<TransactionOperationResultSSC> successCallback = new Response.Listener<TransactionOperationResultSSC>() {
            @Override
            public void onResponse(TransactionOperationResultSSC result) {
                if (isIncremental) {
                    TransactionMerger.mergeTransactionResult(mTransactionOperationResult, result);
                }
                ResponseDispatcher.finishWithResult(callback, result.getOperationStatus(), result.getStatusCode(), isIncremental ? mTransactionOperationResult : result);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        mLineItemServiceApi.setQuantityAsync(setQuantityRequest, successCallback, errorCallback);
    }

    /**
     * Processing the barcode with the given barcode type.
     *
     * @param barcodeContent      Barcode value
     * @param barcodeTypeSSC      {@linkplain SSCBarcodeType} of the barcode to be analyzed
     * @param callback         a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                         the response of the selfscan service API
     */
    public static void processBarcode(String barcodeContent, SSCBarcodeType barcodeTypeSSC, final SSCSelfscanSDKCompleteCallback callback) {
        if (isSessionStartMissing(callback)) {
            return;
        }
        ProcessBarcodeRequest processBarcodeRequest = new ProcessBarcodeRequest();
        // barcodeTypeSSC must not be null, since its code string is what the request sends as the
        // type.
        processBarcodeRequest.setBarcodeType(barcodeTypeSSC.getCodeString());
        processBarcodeRequest.setValue(barcodeContent);

        Response.Listener<TransactionOperationResultSSC> successCallback = new Response.Listener<TransactionOperationResultSSC>() {
            @Override
            public void onResponse(TransactionOperationResultSSC result) {
                if (isIncremental) {
                    TransactionMerger.mergeTransactionResult(mTransactionOperationResult, result);
                }
                ResponseDispatcher.finishWithResult(callback, result.getOperationStatus(), result.getStatusCode(), isIncremental ? mTransactionOperationResult : result);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        // A processed barcode may change the transaction, so its result goes through the same
        // merge as line-item calls.
        mCommonServiceApi.processBarcodeAsync(processBarcodeRequest, successCallback, errorCallback);
    }

    /**
     * Analyising the barcode with the given barcode type.
     *
     * @param barcodeContent      Barcode value
     * @param barcodeTypeSSC      {@linkplain SSCBarcodeType} of the barcode to be analyzed
     * @param callback         a call-back to return {@link SSCSelfscanSDKResponse} that contains
     *                         the response of the selfscan service API
     */
    public static void analyzeBarcode(String barcodeContent, SSCBarcodeType barcodeTypeSSC, final SSCSelfscanSDKCompleteCallback callback) {
        if (isSessionStartMissing(callback)) {
            return;
        }
        AnalyzeBarcodeRequest analyzeBarcodeRequest = new AnalyzeBarcodeRequest();
        // As in processBarcode, the type is required and is sent as its code string.
        analyzeBarcodeRequest.setBarcodeType(barcodeTypeSSC.getCodeString());
        analyzeBarcodeRequest.setValue(barcodeContent);

        Response.Listener<AnalyzeBarcodeResponse> successCallback = new Response.Listener<AnalyzeBarcodeResponse>() {
            @Override
            public void onResponse(AnalyzeBarcodeResponse result) {
                String operationStatus = result.getOperationStatus();
                String statusCode = result.getStatusCode();
                if (isIncremental) {
                    // An analysis result carries no transaction, so in incremental mode only the
                    // status fields of the accumulator are overwritten and its line items stay.
                    // The full analysis response is passed to the callback separately.
                    mTransactionOperationResult.setOperationStatus(operationStatus);
                    mTransactionOperationResult.setStatusCode(statusCode);
                }
                ResponseDispatcher.finishWithBarcodeResponse(callback, operationStatus, statusCode, isIncremental ? mTransactionOperationResult : null, result);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        mCommonServiceApi.analyzeBarcodeAsync(analyzeBarcodeRequest, successCallback, errorCallback);
    }

    public static void cancelTransaction(final SSCSelfscanSDKCompleteCallback callback) {
        if (isSessionStartMissing(callback)) {
            return;
        }
        Response.Listener<CancelTransactionResult> successCallback = new Response.Listener<CancelTransactionResult>() {
            @Override
            public void onResponse(CancelTransactionResult result) {
                // In incremental mode a cancelled transaction empties the accumulator; in the
                // other mode the callback gets null.
                if (isIncremental) {
                    mTransactionOperationResult = new TransactionOperationResultSSC();
                }
                ResponseDispatcher.finishWithResult(callback, result.getOperationStatus(), result.getStatusCode(), isIncremental ? mTransactionOperationResult : null);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        // Cancelling sends no request body, so the server identifies the transaction by its own
        // session state.
        mTransactionServiceApi.cancelTransactionAsync(successCallback, errorCallback);
    }

    public static void createTransaction(final SSCSelfscanSDKCompleteCallback callback) {
        if (isSessionStartMissing(callback)) {
            return;
        }
        // The create request is sent empty, with no fields set.
        CreateTransactionRequest createTransactionRequest = new CreateTransactionRequest();
        Response.Listener<CreateTransactionResult> successCallback = new Response.Listener<CreateTransactionResult>() {
            @Override
            public void onResponse(CreateTransactionResult result) {
                String operationStatus = result.getOperationStatus();
                String statusCode = result.getStatusCode();
                // Status, code and transaction are wrapped in a TransactionOperationResultSSC so
                // they can be merged like line-item results.
                TransactionOperationResultSSC transactionOperationResult = getTransactionOperationResult(operationStatus, statusCode, result.getTransaction());
                if (isIncremental) {
                    TransactionMerger.mergeTransactionResult(mTransactionOperationResult, transactionOperationResult);
                }
                ResponseDispatcher.finishWithResult(callback, operationStatus, statusCode, isIncremental ? mTransactionOperationResult : transactionOperationResult);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        mTransactionServiceApi.createTransactionAsync(createTransactionRequest, successCallback, errorCallback);
    }

    public static void getTransaction(final SSCSelfscanSDKCompleteCallback callback) {
        if (isSessionStartMissing(callback)) {
            return;
        }
        Response.Listener<GetTransactionResult> successCallback = new Response.Listener<GetTransactionResult>() {
            @Override
            public void onResponse(GetTransactionResult result) {
                String operationStatus = result.getOperationStatus();
                String statusCode = result.getStatusCode();
                TransactionOperationResultSSC transactionOperationResult = getTransactionOperationResult(operationStatus, statusCode, result.getTransaction());
                if (isIncremental) {
                    // The server's transaction first replaces the one in the accumulator and is
                    // then merged, so a fetch brings the local state back in line with the server.
                    mTransactionOperationResult.setTransaction(result.getTransaction());
                    TransactionMerger.mergeTransactionResult(mTransactionOperationResult, transactionOperationResult);
                }
                ResponseDispatcher.finishWithResult(callback, operationStatus, statusCode, isIncremental ? mTransactionOperationResult : transactionOperationResult);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        mTransactionServiceApi.getTransactionAsync(successCallback, errorCallback);
    }

    public static void recoverTransaction(final SSCSelfscanSDKCompleteCallback callback) {
        // Without a session id this starts a session with the stored customer and business unit,
        // which are null if no start was ever made. It recovers only if that start succeeds with
        // operation status OK, and otherwise forwards the start response as it is. In incremental
        // mode, a successful start also empties the accumulator before recovery merges into it.
        if (null == mPosSessionId) {
            startSelfscanningSession(mCustomerNumber, mBusinessUnitId, new SSCSelfscanSDKCompleteCallback() {
                @Override
                public void onFinish(SSCSelfscanSDKResponse sessionStartResponse) {
                    if (sessionStartResponse.isSuccessful() && (sessionStartResponse.getOperationStatus().equals(SSCSelfscanSDKOperationStatus.OK))) {
                        recoverTransactionIntern(callback);
                    } else {
                        callback.onFinish(sessionStartResponse);
                    }
                }
            });
        } else {
            recoverTransactionIntern(callback);
        }
    }

    /**
     * Like the other transaction calls, recovery needs a session id and reports the
     * missing-session error without one.
     */
    private static void recoverTransactionIntern(final SSCSelfscanSDKCompleteCallback callback) {
        if (isSessionStartMissing(callback)) {
            return;
        }
        Response.Listener<RecoverTransactionResult> successCallback = new Response.Listener<RecoverTransactionResult>() {
            @Override
            public void onResponse(RecoverTransactionResult result) {
                String operationStatus = result.getOperationStatus();
                String statusCode = result.getStatusCode();
                TransactionOperationResultSSC transactionOperationResult = getTransactionOperationResult(operationStatus, statusCode, result.getTransaction());
                if (isIncremental) {
                    // The recovered transaction is merged into the accumulator rather than
                    // replacing its transaction outright, unlike getTransaction.
                    TransactionMerger.mergeTransactionResult(mTransactionOperationResult, transactionOperationResult);
                }
                ResponseDispatcher.finishWithResult(callback, operationStatus, statusCode, isIncremental ? mTransactionOperationResult : transactionOperationResult);
            }
        };
        Response.ErrorListener errorCallback = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                ResponseDispatcher.finishWithError(callback, ex);
            }
        };
        mTransactionServiceApi.recoverTransactionAsync(successCallback, errorCallback);
    }

    /**
     * Builds a new result object holding the given references; the transaction is stored as it is,
     * not copied.
     */
    static TransactionOperationResultSSC getTransactionOperationResult(String operationStatus, String statusCode, TransactionSSC transaction) {
        TransactionOperationResultSSC transactionOperationResult = new TransactionOperationResultSSC();
        transactionOperationResult.setOperationStatus(operationStatus);
        transactionOperationResult.setStatusCode(statusCode);
        transactionOperationResult.setTransaction(transaction);
        return transactionOperationResult;
    }

    /**
     * These instance accessors act on static fields, so every instance and every static method
     * share the same values.
     */
    public String getPosServiceUrl() {
        return mPosServiceUrl;
    }

    public void setPosServiceUrl(String mPosServiceUrl) {
        SelfscanSDK.mPosServiceUrl = mPosServiceUrl;
    }

    public String getBusinessUnitId() {
        return mBusinessUnitId;
    }

    public void setBusinessUnitId(String businessUnitId) {
        SelfscanSDK.mBusinessUnitId = businessUnitId;
    }

    public String getPosSessionId() {
        return mPosSessionId;
    }

    /**
     * Setting a non-null id here enables the session-bound calls; null disables them again.
     */
    public void setPosSessionId(String posSessionId) {
        SelfscanSDK.mPosSessionId = posSessionId;
    }

    public String getCustomerLocale() {
        return mCustomerLocale;
    }

    public void setCustomerLocale(String customerLocale) {
        SelfscanSDK.mCustomerLocale = customerLocale;
    }

    public String getCustomerNumber() {
        return mCustomerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        SelfscanSDK.mCustomerNumber = customerNumber;
    }

    public void setTransactionMode(SSCTransactionMode transactionMode) {
        // Calling equals on the constant keeps a null argument safe, and any value other than
        // INCREMENTAL, null included, selects the non-incremental mode.
        isIncremental = SSCTransactionMode.INCREMENTAL.equals(transactionMode);
    }
}
