/*
 * Sends three calls to the mobile receipt service: fetch a page of receipts, fetch one formatted
 * receipt, and hide a receipt. Each package-private method builds a RequestProcessor and hands it
 * to executeAsyncRequest together with the SOAP operation name. The processor's getSoapEnvelope
 * assembles the request body, its processResult turns the reply into the result, and getCallback
 * returns the Response the caller passed in. Every request body starts with a mobileContext that
 * carries the device country and language codes, read from the inherited context when the envelope
 * is built.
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
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptsList;

class ReceiptManager extends ServiceManager {

    /**
     * Passes the receipt service constant to ServiceManager, so every request from this manager
     * targets that service.
     */
    ReceiptManager(Context context) {
        super(context, ServicesConstant.MOBILE_RECEIPT_SERVICE);
    }


    /**
     * Captures receiptId and response in an anonymous processor; neither is used until the
     * envelope or the callback is requested.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, FormattedReceipt> buildFormattedReceiptRequest(final Integer receiptId,
                                                                                                               final Response<FormattedReceipt> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, FormattedReceipt>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapSerializationEnvelope, Object responseObject) {
                // Passes FormattedReceipt as the expected class and formattedReceipt as the
                // element name to getResult, whose return value becomes the result.
                return getResult(FormattedReceipt.class, responseObject, "formattedReceipt", soapSerializationEnvelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers MobileContext under the name mobileContext in the empty namespace,
                // matching the property type added below, so the envelope can write mc as a
                // complex element.
                envelope.addMapping("", "mobileContext", MobileContext.class);
                org.ksoap2.serialization.SoapObject requestObject = new org.ksoap2.serialization.SoapObject("http://receipt.mobile.server.example/",
                        "getFormattedReceipt");
                // The same requestObject is also assigned to bodyOut before the envelope is
                // returned, so both refer to the one body built here.
                envelope.setOutputSoapObject(requestObject);
                MobileContext mc = new MobileContext();
                // Country and language come from DeviceInfo each time an envelope is built, not
                // when the manager is constructed.
                mc.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mc.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));
                org.ksoap2.serialization.PropertyInfo buySoapObject = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject.namespace = "";
                buySoapObject.name ="mobileContext";
                buySoapObject.type = MobileContext.class;
                buySoapObject.setValue(mc);
                // Properties are written in the order they are added: mobileContext first, then
                // receiptId.
                requestObject.addProperty(buySoapObject);
                org.ksoap2.serialization.PropertyInfo buySoapObject2 = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject2.namespace = "";
                buySoapObject2.name = "receiptId";
                buySoapObject2.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // receiptId is added without a NullSkip guard; getFormattedReceipt runs isValidId
                // on it before this builder is used.
                buySoapObject2.setValue(receiptId);
                requestObject.addProperty(buySoapObject2);
                envelope.bodyOut = requestObject;
                return envelope;
            }

            @Override
            public Response<FormattedReceipt> getCallback() {
                return response;
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildMakeReceiptInvisibleRequest(final Integer receiptId,
                                                                                                            final Response<Void> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapSerializationEnvelope, Object responseObject) {
                // The reply is not read here; a new placeholder object is returned because no Void
                // value can be constructed.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("", "mobileContext", MobileContext.class);
                // Apart from the operation name and this processResult, the body matches the
                // formatted-receipt request: mobileContext first, then receiptId.
                org.ksoap2.serialization.SoapObject requestObject = new org.ksoap2.serialization.SoapObject("http://receipt.mobile.server.example/",
                        "makeReceiptInvisible");
                envelope.setOutputSoapObject(requestObject);
                MobileContext mc = new MobileContext();
                mc.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mc.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));
                org.ksoap2.serialization.PropertyInfo buySoapObject = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject.namespace = "";
                buySoapObject.name ="mobileContext";
                buySoapObject.type = MobileContext.class;
                buySoapObject.setValue(mc);
                requestObject.addProperty(buySoapObject);
                org.ksoap2.serialization.PropertyInfo buySoapObject2 = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject2.namespace = "";
                buySoapObject2.name = "receiptId";
                buySoapObject2.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                buySoapObject2.setValue(receiptId);
                requestObject.addProperty(buySoapObject2);
                envelope.bodyOut = requestObject;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }
        };
    }

    /**
     * Neither argument is checked here; null values are handled inside the envelope builder.
     */
    void getAllReceipts(Integer pageSize, Integer currentPage, Response<ReceiptsList> response) {
        executeAsyncRequest(buildAllReceiptsRequest(pageSize, currentPage, response), "getAllReceipts");
    }

    void makeReceiptInvisible(Integer receiptId, Response<Void> response) {
        executeAsyncRequest(buildMakeReceiptInvisibleRequest(receiptId, response), "makeReceiptInvisible");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, ReceiptsList> buildAllReceiptsRequest(final Integer pageSize, final Integer currentPage,
                                                                                                               final Response<ReceiptsList> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, ReceiptsList>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapSerializationEnvelope, Object responseObject) {
                // Passes ReceiptsList as the expected class and receipts as the element name to
                // getResult.
                return getResult(ReceiptsList.class, responseObject, "receipts", soapSerializationEnvelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("", "mobileContext", MobileContext.class);
                org.ksoap2.serialization.SoapObject requestObject = new org.ksoap2.serialization.SoapObject("http://receipt.mobile.server.example/",
                        "getAllReceipts");
                envelope.setOutputSoapObject(requestObject);
                MobileContext mc = new MobileContext();
                mc.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mc.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));
                org.ksoap2.serialization.PropertyInfo buySoapObject = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject.namespace = "";
                buySoapObject.name ="mobileContext";
                buySoapObject.type = MobileContext.class;
                buySoapObject.setValue(mc);
                requestObject.addProperty(buySoapObject);

                org.ksoap2.serialization.PropertyInfo buySoapObject3 = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject3.namespace = "";
                // pageSize is sent as limit and currentPage as offset; a null for either becomes
                // the NullSkip marker instead of an integer.
                buySoapObject3.name = "limit";
                buySoapObject3.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                buySoapObject3.setValue(((pageSize == null)?org.ksoap2.serialization.SoapPrimitive.NullSkip : pageSize));
                requestObject.addProperty(buySoapObject3);

                org.ksoap2.serialization.PropertyInfo buySoapObject4 = new org.ksoap2.serialization.PropertyInfo();
                buySoapObject4.namespace = "";
                buySoapObject4.name = "offset";
                buySoapObject4.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // For example, pageSize 20 with currentPage null sends limit 20 and the NullSkip
                // marker for offset.
                buySoapObject4.setValue(((currentPage == null)?org.ksoap2.serialization.SoapPrimitive.NullSkip : currentPage));
                requestObject.addProperty(buySoapObject4);
                envelope.bodyOut = requestObject;
                return envelope;
            }

            @Override
            public Response<ReceiptsList> getCallback() {
                return response;
            }
        };
    }

    void getFormattedReceipt(Integer receiptId, Response<FormattedReceipt> response) {
        // When isValidId returns false, no processor is built and no request is sent.
        if(isValidId(receiptId, response)) {
            executeAsyncRequest(buildFormattedReceiptRequest(receiptId, response), "getFormattedReceipt");
        }
    }
}
