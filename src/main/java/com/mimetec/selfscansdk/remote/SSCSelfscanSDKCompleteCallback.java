package com.mimetec.selfscansdk.remote;

/**
 * Empfangsklasse für das Selfscan-Completecallback
 */
public interface SSCSelfscanSDKCompleteCallback {
    /**
     * Callback welcher wenn die Anfrage abgeschlossen ist aufgerufen wird.
     *
     * @param sscSelfscanSDKResponse SSCSelfscanSDKResponse
     */
    void onFinish(SSCSelfscanSDKResponse sscSelfscanSDKResponse);
}
