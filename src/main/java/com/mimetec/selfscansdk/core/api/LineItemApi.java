package com.mimetec.selfscansdk.core.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mimetec.selfscansdk.core.ApiException;
import com.mimetec.selfscansdk.core.ApiInvoker;
import com.mimetec.selfscansdk.core.NonBlankStringPair;
import com.mimetec.selfscansdk.model.RegisterLineItemRequest;
import com.mimetec.selfscansdk.model.SetQuantityRequest;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.model.VoidLineItemRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Client for the line item endpoints: register, set quantity and void. Each has a blocking form
 * and a callback form, and each returns a TransactionOperationResultSSC.
 */
public class LineItemApi {
  /**
   * Requests go to the local host until setBasePath replaces this value.
   */
  String basePath = "https://localhost";
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  public void addDefaultHeader(String key, String value) {
     // The header is stored on the invoker, not on this object, so requests from every method
     // below carry it, and so does any other request made through that invoker.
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
   * Synchronous method. Makes an API call to register a line item in the transaction
   * @param body RegisterLineItemRequest
   * @return TransactionOperationResultSSC
   */
  public TransactionOperationResultSSC registerLineItem (RegisterLineItemRequest body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    
    // create path and map variables
    String requestPath = "/registerLineItem";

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
      // A null response is returned as null rather than treated as an error. Callers must check
      // for it before reading the result.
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
      // A cause of type VolleyError with a non-null networkResponse is rethrown as an ApiException built from networkResponse.statusCode and the
      // exception message. Any other cause leaves the ExecutionException unchanged.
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
   * Asynchronous method. Makes an API call to register a line item in the transaction
   * @param body RegisterLineItemRequest
   * @param successCallback Callback to invoke on success
   * @param errorCallback Callback to invoke on error
   */      
  public void registerLineItemAsync (
      RegisterLineItemRequest body, 
      final Response.Listener<TransactionOperationResultSSC> successCallback,
      final Response.ErrorListener errorCallback) {
    // create path and map variables
    String requestPath = "/registerLineItem".replaceAll("\\{format\\}","json");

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
      // Returns at once. The outcome reaches the caller only through successCallback or
      // errorCallback.
      apiInvoker.invokeAPI(basePath, requestPath, "POST", queryParams, body, headerParams, formParams, contentType, authNames, new Response.Listener<String>() {
        @Override
        public void onResponse(String responseString) {
          try {
            // A response that fails to deserialize is wrapped in a VolleyError and sent to errorCallback
            // instead of successCallback.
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
             
  /**
   * Synchronous method. Makes an API call to set the quantity of the line item in the transaction
   * @param body SetQuantityRequest
   * @return TransactionOperationResultSSC
   */
  public TransactionOperationResultSSC setQuantity (SetQuantityRequest body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    
    // create path and map variables
    String requestPath = "/setQuantity";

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
      // Null response gives a null result, the same as registerLineItem.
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
      // Same translation as registerLineItem. A u cause with a null a is rethrown as the original
      // ExecutionException.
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
   * Asynchronous method. Makes an API call to set the quantity of the line item in the transaction
   * @param body SetQuantityRequest
   * @param successCallback Callback to invoke on success
   * @param errorCallback Callback to invoke on error
   */      
  public void setQuantityAsync (
      SetQuantityRequest body, 
      final Response.Listener<TransactionOperationResultSSC> successCallback,
      final Response.ErrorListener errorCallback) {
    // create path and map variables
    String requestPath = "/setQuantity".replaceAll("\\{format\\}","json");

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
            // If parsing fails, the error goes to errorCallback, never to successCallback.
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
      // Runs synchronously, before setQuantityAsync returns.
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
             
  /**
   * Synchronous method. Makes an API call to void the line item in the transaction
   * @param body VoidLineItemRequest
   * @return TransactionOperationResultSSC
   */
  public TransactionOperationResultSSC voidLineItem (VoidLineItemRequest body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    
    // create path and map variables
    String requestPath = "/voidLineItem";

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
      // Null response gives a null result, not an exception.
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
      // Same translation as registerLineItem: only a VolleyError cause with a non-null networkResponse becomes an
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
   * Asynchronous method. Makes an API call to void the line item in the transaction
   * @param body VoidLineItemRequest
   * @param successCallback Callback to invoke on success
   * @param errorCallback Callback to invoke on error
   */      
  public void voidLineItemAsync (
      VoidLineItemRequest body, 
      final Response.Listener<TransactionOperationResultSSC> successCallback,
      final Response.ErrorListener errorCallback) {
    // create path and map variables
    String requestPath = "/voidLineItem".replaceAll("\\{format\\}","json");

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
      // Runs synchronously, before voidLineItemAsync returns.
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
         
}
