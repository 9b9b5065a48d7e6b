package com.mimetec.selfscansdk.core.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mimetec.selfscansdk.core.ApiException;
import com.mimetec.selfscansdk.core.ApiInvoker;
import com.mimetec.selfscansdk.core.NonBlankStringPair;
import com.mimetec.selfscansdk.model.AnalyzeBarcodeRequest;
import com.mimetec.selfscansdk.model.AnalyzeBarcodeResponse;
import com.mimetec.selfscansdk.model.ProcessBarcodeRequest;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Client for the barcode endpoints. Every call is a JSON POST to basePath plus a fixed path, sent
 * through apiInvoker.
 */
public class BarcodeApi {
  /**
   * Requests go to the local host until setBasePath replaces this value.
   */
  String basePath = "https://localhost";
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  /**
   * The header is stored on the invoker, not on this object, so every request made through that
   * invoker carries it.
   */
  public void addDefaultHeader(String key, String value) {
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
   * Synchronous method. Makes an API call to analyze a barcode scan
   * @param body AnalyzeBarcodeRequest input object
   * @return AnalyzeBarcodeResponse
   */
  public AnalyzeBarcodeResponse analyzeBarcode (AnalyzeBarcodeRequest body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    
    // create path and map variables
    String requestPath = "/analyzeBarcode";

    // query params
    ArrayList<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    HashMap<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, String> formParams = new HashMap<String, String>();
    

    String[] contentTypes = {
      "application/json"
    };
    String contentType = contentTypes.length > 0 ? contentTypes[0] : "application/json";

    // Empty list, so no auth scheme is applied to these requests.
    String[] authNames = new String[] {};

    try {
      String response = apiInvoker.invokeAPI(basePath, requestPath, "POST", queryParams, body, headerParams, formParams, contentType, authNames);
      // A null response yields null rather than an exception, so callers must check the result.
      if(response != null){
        return (AnalyzeBarcodeResponse) ApiInvoker.deserialize(response, "", AnalyzeBarcodeResponse.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      // Passed through unchanged. Only ExecutionException is translated below.
      throw ex;
    } catch (InterruptedException ex) {
      throw ex;
    } catch (ExecutionException ex) {
      // A cause of type VolleyError with a non-null networkResponse is rethrown as an ApiException built from networkResponse.statusCode and the
      // message. Any other cause leaves the ExecutionException as it was thrown.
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
   * Asynchronous method. Makes an API call to analyze a barcode scan
   * @param body AnalyzeBarcodeRequest input object
   * @param successCallback Callback to invoke on success
   * @param errorCallback Callback to invoke on error
   */      
  public void analyzeBarcodeAsync (
      AnalyzeBarcodeRequest body, 
      final Response.Listener<AnalyzeBarcodeResponse> successCallback,
      final Response.ErrorListener errorCallback) {
    // create path and map variables
    String requestPath = "/analyzeBarcode".replaceAll("\\{format\\}","json");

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
      // Returns at once. The result arrives through one of the two handlers below.
      apiInvoker.invokeAPI(basePath, requestPath, "POST", queryParams, body, headerParams, formParams, contentType, authNames, new Response.Listener<String>() {
        @Override
        public void onResponse(String responseString) {
          try {
            // If deserialization fails, the error goes to errorCallback, so successCallback only
            // receives a parsed AnalyzeBarcodeResponse.
            successCallback.onResponse((AnalyzeBarcodeResponse) ApiInvoker.deserialize(responseString, "", AnalyzeBarcodeResponse.class));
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
             
  /**
   * Synchronous method. Makes an API call to process the barcode scan
   * @param body ProcessBarcodeRequest
   * @return TransactionOperationResultSSC
   */
  public TransactionOperationResultSSC processBarcode (ProcessBarcodeRequest body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    
    // create path and map variables
    String requestPath = "/processBarcode";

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
      String response = apiInvoker.invokeAPI(basePath, requestPath, "POST", queryParams, body, headerParams, formParams, contentType, authNames);
      // As in analyzeBarcode, a null response is returned as null.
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
      // Same translation as analyzeBarcode: only a VolleyError cause with a non-null networkResponse becomes an
      // ApiException.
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
   * Asynchronous method. Makes an API call to process the barcode scan
   * @param body ProcessBarcodeRequest
   * @param successCallback Callback to invoke on success
   * @param errorCallback Callback to invoke on error
   */      
  public void processBarcodeAsync (
      ProcessBarcodeRequest body, 
      final Response.Listener<TransactionOperationResultSSC> successCallback,
      final Response.ErrorListener errorCallback) {
    // create path and map variables
    String requestPath = "/processBarcode".replaceAll("\\{format\\}","json");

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
            // A parse failure goes to errorCallback wrapped in a VolleyError, never to successCallback.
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
      // Called synchronously, before processBarcodeAsync returns.
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
         
}
