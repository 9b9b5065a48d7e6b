package com.dratarel.wsmodule.core;

import android.content.Context;

import com.dratarel.wsmodule.models.ServiceFault;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

/**
 * Turns failed requests into StoreItems: id is the HTTP status (0 when no reply came), label the
 * SOAP fault, description the message for the user. ServiceCommunicator sets the url to the
 * complete server fault string.
 */
class ErrorHandlerLayer {

    private static final String LOG_TAG = "ErrorHandlerLayer";

    ErrorHandlerLayer(Context context) {
    }

    /**
     * A fault reply. The user message is the message of the serviceFault detail when the reply
     * has one, otherwise the fault string.
     */
    StoreItem handle(SoapFault fault, String methodName, String serviceId, int httpCode) {
        Log.e(LOG_TAG, serviceId + "." + methodName + ": HTTP " + httpCode + ", " + fault.faultstring);
        Exception exception = ServiceCommunicator.toException(fault, new ExtendedSoapSerializationEnvelope(SoapEnvelope.VER11));
        String userMessage = exception instanceof ServiceFault ? ((ServiceFault) exception).message : exception.getMessage();
        return createItem(httpCode, fault.faultstring, userMessage);
    }

    /**
     * A request that got no reply, e.g. an unreachable server or a timeout.
     */
    StoreItem handle(Exception exception) {
        Log.e(LOG_TAG, exception);
        return createItem(0, exception.getMessage(), exception.getMessage());
    }

    /**
     * A failed checkver request: the status and the body of the error reply.
     */
    StoreItem handleError(String responseMessage, Exception exception, int httpCode) {
        if (exception != null) {
            Log.e(LOG_TAG, exception);
        }
        StoreItem item = createItem(httpCode, responseMessage, responseMessage);
        item.setUrl(responseMessage);
        return item;
    }

    /**
     * The library was used before it was configured.
     */
    StoreItem handleException(Exception exception) {
        return handle(exception);
    }

    private static StoreItem createItem(int httpCode, String soapFault, String userMessage) {
        StoreItem item = new StoreItem();
        item.setId(httpCode);
        item.setLabel(soapFault);
        item.setDescription(userMessage);
        return item;
    }
}
