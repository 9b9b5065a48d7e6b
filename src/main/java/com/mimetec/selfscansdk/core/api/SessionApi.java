package com.mimetec.selfscansdk.core.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mimetec.selfscansdk.core.ApiException;
import com.mimetec.selfscansdk.core.ApiInvoker;
import com.mimetec.selfscansdk.core.NonBlankStringPair;
import com.mimetec.selfscansdk.model.EndSessionRequest;
import com.mimetec.selfscansdk.model.EndSessionResponse;
import com.mimetec.selfscansdk.model.StartSessionRequest;
import com.mimetec.selfscansdk.model.StartSessionResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Client for starting and ending a self-scanning session. Both calls are JSON POSTs through
 * apiInvoker.
 */
public class SessionApi {
  /**
   * Requests go to the local host until setBasePath replaces this value.
   */
  String basePath = "https://localhost";
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  public void addDefaultHeader(String key, String value) {
     // The header is stored on the invoker, so every request made through it carries the header,
     // not only those from this class.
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
   * Synchronous method. Makes an API call to end the self-scanning session.
   * @param body EndSessionRequest
   * @return EndSessionResponse
   */
  public EndSessionResponse endSession (EndSessionRequest body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    
    // create path and map variables
    String requestPath = "/endSelfScanningSession";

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
      // A null response is returned as null, so callers must check before using the
      // EndSessionResponse.
      if(response != null){
        return (EndSessionResponse) ApiInvoker.deserialize(response, "", EndSessionResponse.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    } catch (InterruptedException ex) {
      throw ex;
    } catch (ExecutionException ex) {
      // A cause of type VolleyError with a non-null networkResponse is rethrown as an ApiException built from networkResponse.statusCode and the
      // message. Otherwise the ExecutionException propagates unchanged.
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
   * Asynchronous method. Makes an API call to end the self-scanning session.
   * @param body EndSessionRequest
   * @param successCallback Callback to invoke on success
   * @param errorCallback Callback to invoke on error
   */      
  public void endSessionAsync (
      EndSessionRequest body, 
      final Response.Listener<EndSessionResponse> successCallback,
      final Response.ErrorListener errorCallback) {
    // create path and map variables
    String requestPath = "/endSelfScanningSession".replaceAll("\\{format\\}","json");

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
      // Returns at once. The result arrives only through the handlers below.
      apiInvoker.invokeAPI(basePath, requestPath, "POST", queryParams, body, headerParams, formParams, contentType, authNames, new Response.Listener<String>() {
        @Override
        public void onResponse(String responseString) {
          try {
            // If deserialization fails, the error goes to errorCallback, so successCallback only
            // receives a parsed EndSessionResponse.
            successCallback.onResponse((EndSessionResponse) ApiInvoker.deserialize(responseString, "", EndSessionResponse.class));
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
   * Synchronous method. Makes an API call to start the self-scanning session.
   * @param body StartSessionRequest
   * @return StartSessionResponse
   */
  public StartSessionResponse startSession (StartSessionRequest body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    
    // create path and map variables
    String requestPath = "/startSelfScanningSession";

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
      // Null response gives a null result, the same as endSession.
      if(response != null){
        return (StartSessionResponse) ApiInvoker.deserialize(response, "", StartSessionResponse.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    } catch (InterruptedException ex) {
      throw ex;
    } catch (ExecutionException ex) {
      // Same translation as endSession.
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
   * Asynchronous method. Makes an API call to start the self-scanning session.
   * @param body StartSessionRequest
   * @param successCallback Callback to invoke on success
   * @param errorCallback Callback to invoke on error
   */      
  public void startSessionAsync (
      StartSessionRequest body, 
      final Response.Listener<StartSessionResponse> successCallback,
      final Response.ErrorListener errorCallback) {
    // create path and map variables
    String requestPath = "/startSelfScanningSession".replaceAll("\\{format\\}","json");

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
            // If parsing fails, the error goes to errorCallback wrapped in a VolleyError.
            successCallback.onResponse((StartSessionResponse) ApiInvoker.deserialize(responseString, "", StartSessionResponse.class));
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
      // Runs synchronously, before startSessionAsync returns.
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
         
}
