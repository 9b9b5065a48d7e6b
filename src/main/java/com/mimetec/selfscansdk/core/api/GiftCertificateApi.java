package com.mimetec.selfscansdk.core.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mimetec.selfscansdk.core.ApiException;
import com.mimetec.selfscansdk.core.ApiInvoker;
import com.mimetec.selfscansdk.core.NonBlankStringPair;
import com.mimetec.selfscansdk.model.GiftCertificateRequestSSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Client for the gift certificate sale endpoint, in a blocking form and a callback form.
 */
public class GiftCertificateApi {
  /**
   * Requests go to the local host until setBasePath replaces this value.
   */
  String basePath = "https://localhost";
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  public void addDefaultHeader(String key, String value) {
     // The header is stored on the invoker, so every request made through it carries the header.
     getApiInvoker().addDefaultHeader(key, value);
  }

  public ApiInvoker getApiInvoker() {
    return apiInvoker;
  }

  public String getBasePath() {
    return basePath;
  }

  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  
  /**
   * Synchronous method. Makes an API call to sell a gift certificate in the transaction
   * @param body GiftCertificateRequestSSC input object
   * @return TransactionOperationResultSSC
   */
  public TransactionOperationResultSSC sellGiftCertificate (GiftCertificateRequestSSC body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    
    // create path and map variables
    String requestPath = "/sellGiftCertificate";

    // query params
    ArrayList<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    HashMap<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, String> formParams = new HashMap<String, String>();
    

    String[] contentTypes = {
      "application/json"
    };
    String contentType = contentTypes.length > 0 ? contentTypes[0] : "application/json";

    // Empty list, so no auth scheme is applied.
    String[] authNames = new String[] {};

    try {
      String response = apiInvoker.invokeAPI(basePath, requestPath, "POST", queryParams, body, headerParams, formParams, contentType, authNames);
      // A null response is returned as null, not as an error.
      if(response != null){
        return (TransactionOperationResultSSC) ApiInvoker.deserialize(response, "", TransactionOperationResultSSC.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    } catch (InterruptedException ex) {
      throw ex;
    } catch (ExecutionException ex) {
      // A cause of type VolleyError with a non-null networkResponse is rethrown as an ApiException from networkResponse.statusCode and the
      // message. Any other cause leaves the ExecutionException unchanged.
      if(ex.getCause() instanceof VolleyError) {
        VolleyError exception = (VolleyError) ex.getCause();
        if(exception.networkResponse != null) {
          throw new ApiException(exception.networkResponse.statusCode, exception.getMessage());
        }
      }
      throw ex;
    } catch (TimeoutException ex) {
      throw ex;
    }
  }
                                        
  /**
   * Asynchronous method. Makes an API call to sell a gift certificate in the transaction
   * @param body GiftCertificateRequestSSC input object
   * @param successCallback Callback to invoke on success
   * @param errorCallback Callback to invoke on error
   */      
  public void sellGiftCertificateAsync (
      GiftCertificateRequestSSC body, 
      final Response.Listener<TransactionOperationResultSSC> successCallback,
      final Response.ErrorListener errorCallback) {
    // create path and map variables
    String requestPath = "/sellGiftCertificate".replaceAll("\\{format\\}","json");

    // query params
    ArrayList<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    HashMap<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, String> formParams = new HashMap<String, String>();
    

    String[] contentTypes = {
      "application/json"
    };
    String contentType = contentTypes.length > 0 ? contentTypes[0] : "application/json";

    String[] authNames = new String[] {};

    try {
      apiInvoker.invokeAPI(basePath, requestPath, "POST", queryParams, body, headerParams, formParams, contentType, authNames, new Response.Listener<String>() {
        @Override
        public void onResponse(String responseString) {
          try {
            // If deserialization fails, the error goes to errorCallback instead of
            // successCallback.
            successCallback.onResponse((TransactionOperationResultSSC) ApiInvoker.deserialize(responseString, "", TransactionOperationResultSSC.class));
          } catch (ApiException ex) {
            errorCallback.onErrorResponse(new VolleyError(ex));
          }
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError exception) {
          errorCallback.onErrorResponse(exception);
        }
      });
    } catch (ApiException ex) {
      // An error raised while starting the call reaches errorCallback on the calling thread,
      // before this method returns.
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
         
}
