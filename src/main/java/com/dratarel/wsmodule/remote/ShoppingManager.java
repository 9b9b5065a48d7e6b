/*
 * Requests shopping tokens and shopping cancel tokens from the mobile shopping service. Three
 * package-private methods each pair a builder with executeAsyncRequest. The plain and encrypted
 * token builders both call the requestShoppingToken operation and differ only in whether the
 * payment PIN goes through encryptAES first. The cancel builder calls requestShoppingCancelToken.
 * Every envelope carries a mobileContext with the device country and language, followed by one
 * request object whose optional parts are filled only from non-null arguments.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.MobileContext;
import com.dratarel.wsmodule.models.mobileshoppingservice.MobilePaymentProviderTenderRegistrationRequirement;
import com.dratarel.wsmodule.models.mobileshoppingservice.ReceiptIdentifier;
import com.dratarel.wsmodule.models.mobileshoppingservice.RetailerPOSTransactionIdentifier;
import com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingCancelTokenRequest;
import com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken;
import com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingTokenRequest;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

class ShoppingManager extends ServiceManager {

    ShoppingManager(Context context) {
        // Passes the shopping service constant to ServiceManager, so every request from this
        // manager targets that service.
        super(context, ServicesConstant.MOBILE_SHOPPING_SERVICE);
    }
    
    /**
     * Captures the shop, tender, password, metadata and callback; the envelope is assembled from
     * them only when getSoapEnvelope is called.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingToken> buildRequestShoppingTokenRequest(final RetailerShop retailerShop,
                                                                                                               final PaymentProviderTender tender,
                                                                                                               final String password,
                                                                                                               final String metadata,
                                                                                                               final Response<ShoppingToken> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingToken>() {
            public Object processResult(ExtendedSoapSerializationEnvelope soapSerializationEnvelope, Object responseObject) {
                // Passes ShoppingToken as the expected class and shoppingToken as the element name
                // to getResult.
                return getResult(ShoppingToken.class, responseObject, "shoppingToken", soapSerializationEnvelope);
            }
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("", "mobileContext", MobileContext.class);
                org.ksoap2.serialization.SoapObject requestObject = new org.ksoap2.serialization.SoapObject("http://shopping.mobile.serverapp.example/",
                        "requestShoppingToken");
                envelope.setOutputSoapObject(requestObject);
                MobileContext mc = new MobileContext();
                mc.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mc.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));
                // tenderReg stays null unless both tender and password are given. For example, a
                // tender with a null password sends a request that carries no registration
                // requirement.
                MobilePaymentProviderTenderRegistrationRequirement tenderReg = null;
                if (tender != null && password != null){
                    tenderReg = new MobilePaymentProviderTenderRegistrationRequirement();
                    // Provider, tender, user identifier and retailer country are copied from the
                    // given tender.
                    tenderReg.setPaymentProvider(tender.getPaymentProvider());
                    tenderReg.setPaymentTender(tender.getPaymentTender());
                    tenderReg.setUserIdentifier(tender.getUserIdentifier());
                    tenderReg.setRetailerCountryId(tender.getRetailerCountryId());
                    // In this builder the password goes into the payment PIN field unchanged.
                    tenderReg.setPaymentPin(password);
                    // metadata is copied as given, so a null metadata is stored as null.
                    tenderReg.setPaymentMetaData(metadata);
                }
                ShoppingTokenRequest shoppingTokenRequest = new ShoppingTokenRequest();
                // Without a retailer shop the request carries no shop id.
                if (retailerShop != null){
                    shoppingTokenRequest.setRetailerShopId(retailerShop.getId());
                }
                // Set even when tenderReg is null, so the request always receives an explicit
                // value for this field.
                shoppingTokenRequest.setMobilePaymentProviderTenderRegistrationRequirement(tenderReg);
                org.ksoap2.serialization.PropertyInfo buySoapObject = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject.namespace = "";
                buySoapObject.name ="mobileContext";
                buySoapObject.type = MobileContext.class;
                buySoapObject.setValue(mc);
                // The body order is mobileContext first, then shoppingTokenRequest.
                requestObject.addProperty(buySoapObject);
                org.ksoap2.serialization.PropertyInfo buySoapObject2 = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject2.namespace = "";
                buySoapObject2.name = "shoppingTokenRequest";
                buySoapObject2.type = ShoppingTokenRequest.class;
                buySoapObject2.setValue(shoppingTokenRequest);
                requestObject.addProperty(buySoapObject2);
                envelope.bodyOut = requestObject;
                return envelope;
            }

            public Response<ShoppingToken> getCallback() {
                return response;
            }
        };
    }

    /**
     * Builds the same envelope as the plain builder, with the same operation name and result
     * mapping; only the PIN value differs.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingToken> buildEncryptedShoppingTokenRequest(final RetailerShop retailerShop,
                                                                                                               final PaymentProviderTender tender,
                                                                                                               final String password,
                                                                                                               final String metadata,
                                                                                                               final Response<ShoppingToken> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingToken>() {
            public Object processResult(ExtendedSoapSerializationEnvelope soapSerializationEnvelope, Object responseObject) {
                return getResult(ShoppingToken.class, responseObject, "shoppingToken", soapSerializationEnvelope);
            }
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("", "mobileContext", MobileContext.class);
                org.ksoap2.serialization.SoapObject requestObject = new org.ksoap2.serialization.SoapObject("http://shopping.mobile.serverapp.example/",
                        "requestShoppingToken");
                envelope.setOutputSoapObject(requestObject);
                MobileContext mc = new MobileContext();
                mc.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mc.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));
                MobilePaymentProviderTenderRegistrationRequirement tenderReg = null;
                // As in the plain builder, both tender and password must be non-null for any
                // registration requirement to be sent.
                if (tender != null && password != null){
                    tenderReg = new MobilePaymentProviderTenderRegistrationRequirement();
                    tenderReg.setPaymentProvider(tender.getPaymentProvider());
                    tenderReg.setPaymentTender(tender.getPaymentTender());
                    tenderReg.setUserIdentifier(tender.getUserIdentifier());
                    tenderReg.setRetailerCountryId(tender.getRetailerCountryId());
                    // The password is passed through encryptAES before it is stored as the PIN;
                    // this is the only step that differs from the plain builder.
                    tenderReg.setPaymentPin(encryptAES(password));
                    tenderReg.setPaymentMetaData(metadata);
                }
                ShoppingTokenRequest shoppingTokenRequest = new ShoppingTokenRequest();
                // A null shop again leaves the shop id unset.
                if (retailerShop != null){
                    shoppingTokenRequest.setRetailerShopId(retailerShop.getId());
                }
                shoppingTokenRequest.setMobilePaymentProviderTenderRegistrationRequirement(tenderReg);
                org.ksoap2.serialization.PropertyInfo buySoapObject = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject.namespace = "";
                buySoapObject.name ="mobileContext";
                buySoapObject.type = MobileContext.class;
                buySoapObject.setValue(mc);
                requestObject.addProperty(buySoapObject);
                org.ksoap2.serialization.PropertyInfo buySoapObject2 = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject2.namespace = "";
                buySoapObject2.name = "shoppingTokenRequest";
                buySoapObject2.type = ShoppingTokenRequest.class;
                buySoapObject2.setValue(shoppingTokenRequest);
                requestObject.addProperty(buySoapObject2);
                envelope.bodyOut = requestObject;
                return envelope;
            }

            public Response<ShoppingToken> getCallback() {
                return response;
            }
        };
    }

    /**
     * Each identifier is optional; the envelope includes only the ones that are non-null.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingToken> buildShoppingCancelTokenRequest(
            final Integer receiptId,
            final Integer retailerPOSTransactionId,
            final Response<ShoppingToken> response) {

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingToken>() {
            public Object processResult(ExtendedSoapSerializationEnvelope soapSerializationEnvelope,
                                        Object responseObject) {
                // The reply is read under the name shoppingCancelToken, but its result type is
                // still ShoppingToken.
                return getResult(ShoppingToken.class, responseObject, "shoppingCancelToken", soapSerializationEnvelope);
            }
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("", "mobileContext", MobileContext.class);
                org.ksoap2.serialization.SoapObject requestObject = new org.ksoap2.serialization.SoapObject("http://shopping.mobile.serverapp.example/",
                        "requestShoppingCancelToken");
                envelope.setOutputSoapObject(requestObject);
                MobileContext mc = new MobileContext();
                mc.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mc.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));
                ShoppingCancelTokenRequest cancelTokenRequest = new ShoppingCancelTokenRequest();
                // An identifier is wrapped only when its value is given. With both arguments null
                // the cancel request carries neither identifier, and with both set it carries
                // both.
                if (receiptId != null){
                    ReceiptIdentifier receiptReg = new ReceiptIdentifier();
                    receiptReg.setReceiptId(receiptId);
                    cancelTokenRequest.setReceiptIdentifier(receiptReg);
                }
                if (retailerPOSTransactionId != null){
                    // The transaction id is wrapped in its own identifier object, just as the
                    // receipt id is above.
                    RetailerPOSTransactionIdentifier transactionReg = new RetailerPOSTransactionIdentifier();
                    transactionReg.setRetailerPOSTransactionId(retailerPOSTransactionId);
                    cancelTokenRequest.setRetailerPOSTransactionIdentifier(transactionReg);
                }
                org.ksoap2.serialization.PropertyInfo buySoapObject = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject.namespace = "";
                buySoapObject.name ="mobileContext";
                buySoapObject.type = MobileContext.class;
                buySoapObject.setValue(mc);
                requestObject.addProperty(buySoapObject);
                org.ksoap2.serialization.PropertyInfo buySoapObject2 = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject2.namespace = "";
                buySoapObject2.name = "shoppingCancelTokenRequest";
                buySoapObject2.type = ShoppingCancelTokenRequest.class;
                buySoapObject2.setValue(cancelTokenRequest);
                // The body order is mobileContext first, then shoppingCancelTokenRequest.
                requestObject.addProperty(buySoapObject2);
                envelope.bodyOut = requestObject;
                return envelope;
            }

            public Response<ShoppingToken> getCallback() {
                return response;
            }
        };
    }

    void requestShoppingToken(RetailerShop retailerShop, PaymentProviderTender tender, String password, String metadata, Response<ShoppingToken> response) {
        // Null arguments are allowed; the builder drops the shop id or the registration
        // requirement rather than failing.
        executeAsyncRequest(buildRequestShoppingTokenRequest(retailerShop, tender, password, metadata, response), "requestShoppingToken");
    }

    void requestEncryptedShoppingToken(RetailerShop retailerShop, PaymentProviderTender tender, String password, String metadata, Response<ShoppingToken> response) {
        // Uses the operation name requestShoppingToken, the same as the plain variant, because
        // both envelopes call that operation.
        executeAsyncRequest(buildEncryptedShoppingTokenRequest(retailerShop, tender, password, metadata, response), "requestShoppingToken");
    }

    void requestShoppingCancelToken(Integer receiptId, Integer retailerPOSTransactionId, Response<ShoppingToken> response) {
        // Neither id is validated here; both may be null and are handled in the builder.
        executeAsyncRequest(buildShoppingCancelTokenRequest(receiptId, retailerPOSTransactionId, response), "requestShoppingCancelToken");
    }
}
