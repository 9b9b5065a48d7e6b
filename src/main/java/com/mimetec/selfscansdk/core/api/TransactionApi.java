/*
 * Exposes five transaction operations (get, recover, cancel, create and failover) as HTTP POST
 * requests, each in a blocking form that returns a deserialized result and a callback form that
 * reports to Volley listeners. Every method builds its request from basePath, a fixed path, empty
 * query, header and form collections and an optional body, then hands it to the apiInvoker field.
 * The blocking forms turn the returned string into a model object with ApiInvoker.deserialize and
 * convert Volley failures that carry an HTTP response into ApiException. The callback forms send
 * deserialization and submission failures to the error listener as VolleyError. basePath is read
 * each time a request is built, so setBasePath affects only later calls.
 */
package com.mimetec.selfscansdk.core.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mimetec.selfscansdk.core.ApiException;
import com.mimetec.selfscansdk.core.ApiInvoker;
import com.mimetec.selfscansdk.core.NonBlankStringPair;
import com.mimetec.selfscansdk.model.CancelTransactionResult;
import com.mimetec.selfscansdk.model.CreateTransactionRequest;
import com.mimetec.selfscansdk.model.CreateTransactionResult;
import com.mimetec.selfscansdk.model.FailoverTransactionRequest;
import com.mimetec.selfscansdk.model.GetTransactionResult;
import com.mimetec.selfscansdk.model.RecoverTransactionResult;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class TransactionApi {
  

  /**
   * Default host prefix for every request; each method reads it when it builds its request, so a
   * change through setBasePath reaches only calls that start afterwards.
   */
  String basePath = "https://localhost";
  /**
   * Invoker that performs every request, taken from ApiInvoker.getInstance() when this object is
   * created; addHeader forwards headers to it instead of storing them here.
   */
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  /**
   * Registers a header through the invoker's addDefaultHeader; nothing here stores it, and every
   * method below passes its own fresh, empty headerParams map.
   */
  public void addHeader(String key, String value) {
    getApiInvoker().addDefaultHeader(key, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public ApiInvoker getApiInvoker() {
    return apiInvoker;
  }

  /**
   * Возвращает информацию по текущей транзакции
   * 
   * @return GetTransactionResult
   */
  public GetTransactionResult getTransaction () throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    // No body is sent: this is a bare POST to /getTransaction, so the request depends only on
    // basePath and the invoker's own settings.
    String postBody = null;
    

    // create path
    String path = "/getTransaction";

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    // Left empty; the request carries no body.
    String[] contentTypes = {
      
    };
    // The condition 0 > 0 is always false, so accept is always application/json.
    String accept = (String) ((0 > 0) ? null : "application/json");

    
      try {
              // Blocks until the invoker returns the response as a string; the exception types
              // caught below are the checked ones invokeAPI declares, since Java rejects a catch
              // of a checked exception the try block cannot throw.
              String response = apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, contentTypes);
              // A null response yields a null result without a deserialization attempt, so callers
              // must handle null as well as a GetTransactionResult.
              if(response != null) {
                // Any ApiException thrown while reading the JSON into GetTransactionResult leaves
                // through the first catch below, unchanged.
                return (GetTransactionResult) ApiInvoker.deserialize(response, "", GetTransactionResult.class);
              }
              else {
                return null;
              }
          } catch (ApiException ex) {
            // ApiException, InterruptedException and TimeoutException are rethrown as they are;
            // only ExecutionException is translated.
            throw ex;
          } catch (InterruptedException ex) {
            throw ex;
          } catch (ExecutionException ex) {
            // An ExecutionException whose cause is a VolleyError with a non-null networkResponse field is turned into an
            // ApiException built from acex.networkResponse.statusCode and the cause's message. Any other
            // ExecutionException is rethrown unchanged. Every blocking method repeats this
            // mapping, so keep them in step.
            if(ex.getCause() instanceof VolleyError) {
              VolleyError acex = (VolleyError)ex.getCause();
              if(acex.networkResponse != null) {
                throw new ApiException(acex.networkResponse.statusCode, acex.getMessage());
              }
            }
            throw ex;
          } catch (TimeoutException ex) {
            throw ex;
          }
      
  }
  /**
   * @return RecoverTransactionResult
   */
  public RecoverTransactionResult recoverTransaction () throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    // Same request shape as getTransaction, posted with no body to /recoverTransaction; the answer
    // is read as RecoverTransactionResult.
    String postBody = null;
    

    // create path
    String path = "/recoverTransaction";

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    String[] contentTypes = {
      
    };
    String accept = (String) ((0 > 0) ? null : "application/json");

    
      try {
              String response = apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, contentTypes);
              // A null response string returns null rather than a RecoverTransactionResult.
              if(response != null) {
                return (RecoverTransactionResult) ApiInvoker.deserialize(response, "", RecoverTransactionResult.class);
              }
              else {
                return null;
              }
          } catch (ApiException ex) {
            throw ex;
          } catch (InterruptedException ex) {
            throw ex;
          } catch (ExecutionException ex) {
            // Only a VolleyError that carries a networkResponse is mapped, using its HTTP status
            // code; any other cause leaves as the original ExecutionException.
            if(ex.getCause() instanceof VolleyError) {
              VolleyError acex = (VolleyError)ex.getCause();
              if(acex.networkResponse != null) {
                throw new ApiException(acex.networkResponse.statusCode, acex.getMessage());
              }
            }
            throw ex;
          } catch (TimeoutException ex) {
            throw ex;
          }
      
  }

  /**
   * Replaces the prefix passed to invokeAPI with every path below; the value is not checked here,
   * so null or a malformed value reaches the invoker as given.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }
  

  /**
   * Возвращает информацию по текущей транзакции (async)
   * 
   * @return void
   */
  public void getTransactionAsync (
      final Response.Listener<GetTransactionResult> successCallback, final Response.ErrorListener errorCallback) {
    // Callback form of getTransaction: the method returns once the request is handed to the
    // invoker, and the outcome is reported through the listeners.
    String postBody = null;
    
    // create path
    String path = "/getTransaction".replaceAll("\\{format\\}","json");

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    String[] contentTypes = {
      
    };
    String accept = (String) ((0 > 0) ? null : "application/json");

    
    try {
      // Passes two anonymous listeners: the first deserializes the raw body, and the second
      // forwards Volley errors untouched.
      this.apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, contentTypes, new Response.Listener<String>() {
          @Override
          public void onResponse(String responseBody) {
              try {
                successCallback.onResponse((GetTransactionResult) ApiInvoker.deserialize(responseBody, "", GetTransactionResult.class));
              } catch (ApiException ex) {
                // A deserialization ApiException is wrapped in a VolleyError, so the caller sees
                // every failure through the one error listener, and successCallback is not called
                // for that response.
                errorCallback.onErrorResponse(new VolleyError(ex));
              }
          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError ex) {
            errorCallback.onErrorResponse(ex);
          }
      });
    } catch (ApiException ex) {
      // An ApiException thrown while submitting is also sent to errorCallback, so this method
      // never throws it; in that case the callback runs on the calling thread before the method
      // returns.
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
  /**
   * (async)
   * 
   * @return void
   */
  public void recoverTransactionAsync (
      final Response.Listener<RecoverTransactionResult> successCallback, final Response.ErrorListener errorCallback) {
    // Callback form of recoverTransaction, built like getTransactionAsync with /recoverTransaction
    // and RecoverTransactionResult; submission, transport and deserialization failures all end in
    // errorCallback.
    String postBody = null;
    
    // create path
    String path = "/recoverTransaction".replaceAll("\\{format\\}","json");

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    String[] contentTypes = {
      
    };
    String accept = (String) ((0 > 0) ? null : "application/json");

    
    try {
      this.apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, contentTypes, new Response.Listener<String>() {
          @Override
          public void onResponse(String responseBody) {
              try {
                successCallback.onResponse((RecoverTransactionResult) ApiInvoker.deserialize(responseBody, "", RecoverTransactionResult.class));
              } catch (ApiException ex) {
                errorCallback.onErrorResponse(new VolleyError(ex));
              }
          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError ex) {
            errorCallback.onErrorResponse(ex);
          }
      });
    } catch (ApiException ex) {
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
  /**
   * Отменяет текущую транзакцию (async)
   * 
   * @return void
   */
  public void cancelTransactionAsync (
      final Response.Listener<CancelTransactionResult> successCallback, final Response.ErrorListener errorCallback) {
    // Callback form of cancelTransaction; like the other async methods without a body, it posts
    // nothing to /cancelTransaction.
    String postBody = null;
    
    // create path
    String path = "/cancelTransaction".replaceAll("\\{format\\}","json");

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    String[] contentTypes = {
      
    };
    String accept = (String) ((0 > 0) ? null : "application/json");

    
    try {
      this.apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, contentTypes, new Response.Listener<String>() {
          @Override
          public void onResponse(String responseBody) {
              try {
                // The raw string is converted to CancelTransactionResult before successCallback
                // sees it, so the listener never receives the string itself.
                successCallback.onResponse((CancelTransactionResult) ApiInvoker.deserialize(responseBody, "", CancelTransactionResult.class));
              } catch (ApiException ex) {
                errorCallback.onErrorResponse(new VolleyError(ex));
              }
          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError ex) {
            errorCallback.onErrorResponse(ex);
          }
      });
    } catch (ApiException ex) {
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
  /**
   * Отменяет текущую транзакцию
   * 
   * @return CancelTransactionResult
   */
  public CancelTransactionResult cancelTransaction () throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    // Blocking cancel: a bare POST to /cancelTransaction whose JSON answer becomes a
    // CancelTransactionResult, or null when the invoker returns no response string.
    String postBody = null;
    

    // create path
    String path = "/cancelTransaction";

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    String[] contentTypes = {
      
    };
    String accept = (String) ((0 > 0) ? null : "application/json");

    
      try {
              String response = apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, contentTypes);
              if(response != null) {
                return (CancelTransactionResult) ApiInvoker.deserialize(response, "", CancelTransactionResult.class);
              }
              else {
                return null;
              }
          } catch (ApiException ex) {
            throw ex;
          } catch (InterruptedException ex) {
            throw ex;
          } catch (ExecutionException ex) {
            if(ex.getCause() instanceof VolleyError) {
              VolleyError acex = (VolleyError)ex.getCause();
              if(acex.networkResponse != null) {
                // Example: a VolleyError whose networkResponse has status 404 becomes
                // ApiException(404, message), while a VolleyError with no networkResponse falls
                // through to the rethrow below.
                throw new ApiException(acex.networkResponse.statusCode, acex.getMessage());
              }
            }
            throw ex;
          } catch (TimeoutException ex) {
            throw ex;
          }
      
  }
  /**
   * Создает новую транзакцию с указанными параметрами (async)
   * 
   * @return void
   */
  public void createTransactionAsync (CreateTransactionRequest body, 
      final Response.Listener<CreateTransactionResult> successCallback, final Response.ErrorListener errorCallback) {
    Object postBody = null;
    // The request object is passed to the invoker as is, and a null body is not checked here.
    postBody = body;
    // create path
    String path = "/createTransaction".replaceAll("\\{format\\}","json");

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    // Unlike the methods without a body, this one declares application/json as its content type.
    String[] contentTypes = {
      "application/json"
    };
    // contentTypes holds one entry here, so accept becomes its first element, application/json,
    // and the fallback is never used.
    String accept = contentTypes.length > 0 ? contentTypes[0] : "application/json";
    String[] authNames = new String[0];
    
    try {
      // The listeners follow the same pattern as the async methods without a body, with the result
      // read as CreateTransactionResult.
      this.apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, authNames, new Response.Listener<String>() {
          @Override
          public void onResponse(String responseBody) {
              try {
                successCallback.onResponse((CreateTransactionResult) ApiInvoker.deserialize(responseBody, "", CreateTransactionResult.class));
              } catch (ApiException ex) {
                errorCallback.onErrorResponse(new VolleyError(ex));
              }
          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError ex) {
            errorCallback.onErrorResponse(ex);
          }
      });
    } catch (ApiException ex) {
      // Submission errors also go to errorCallback, so the caller learns of every failure only
      // through the listener.
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
  /**
   * Создает новую транзакцию с указанными параметрами
   * 
   * @return CreateTransactionResult
   */
  public CreateTransactionResult createTransaction (CreateTransactionRequest body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    // Posts the caller's CreateTransactionRequest as the body of /createTransaction and waits for
    // the reply.
    Object postBody = null;
    postBody = body;

    // create path
    String path = "/createTransaction";

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    String[] contentTypes = {
      "application/json"
    };
    String accept = contentTypes.length > 0 ? contentTypes[0] : "application/json";
    String[] authNames = new String[0];
    
      try {
              // Blocks for the response string; unlike the async form, errors come back as thrown
              // exceptions rather than callbacks.
              String response = apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, authNames);
              if(response != null) {
                return (CreateTransactionResult) ApiInvoker.deserialize(response, "", CreateTransactionResult.class);
              }
              else {
                // A null response yields null, not an empty CreateTransactionResult.
                return null;
              }
          } catch (ApiException ex) {
            throw ex;
          } catch (InterruptedException ex) {
            throw ex;
          } catch (ExecutionException ex) {
            if(ex.getCause() instanceof VolleyError) {
              VolleyError acex = (VolleyError)ex.getCause();
              if(acex.networkResponse != null) {
                // Only the HTTP status code and the VolleyError's message carry over into the new
                // ApiException; the VolleyError object itself is not passed to it.
                throw new ApiException(acex.networkResponse.statusCode, acex.getMessage());
              }
            }
            throw ex;
          } catch (TimeoutException ex) {
            throw ex;
          }
      
  }
  /**
   * @return TransactionOperationResultSSC
   */
  public TransactionOperationResultSSC failoverTransaction (FailoverTransactionRequest body) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    // Posts a FailoverTransactionRequest to /failoverTransaction and returns the reply as a
    // TransactionOperationResultSSC, a result type that none of the other transaction calls use.
    Object postBody = null;
    postBody = body;

    // create path
    String path = "/failoverTransaction";

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    String[] contentTypes = {
      "application/json"
    };
    String accept = contentTypes.length > 0 ? contentTypes[0] : "application/json";
    String[] authNames = new String[0];
    
      try {
              // Same blocking call and exception handling as createTransaction; only the path,
              // body type and result class differ.
              String response = apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, authNames);
              if(response != null) {
                return (TransactionOperationResultSSC) ApiInvoker.deserialize(response, "", TransactionOperationResultSSC.class);
              }
              else {
                // As in the other blocking methods, a null response string returns null.
                return null;
              }
          } catch (ApiException ex) {
            throw ex;
          } catch (InterruptedException ex) {
            throw ex;
          } catch (ExecutionException ex) {
            if(ex.getCause() instanceof VolleyError) {
              VolleyError acex = (VolleyError)ex.getCause();
              if(acex.networkResponse != null) {
                // Example: a 500 response becomes ApiException(500, message), so the status code
                // from the network response, not the ExecutionException, reaches the caller.
                throw new ApiException(acex.networkResponse.statusCode, acex.getMessage());
              }
            }
            throw ex;
          } catch (TimeoutException ex) {
            throw ex;
          }
      
  }
  /**
   * (async)
   * 
   * @return void
   */
  public void failoverTransactionAsync (FailoverTransactionRequest body, 
      final Response.Listener<TransactionOperationResultSSC> successCallback, final Response.ErrorListener errorCallback) {
    // Callback form of failoverTransaction; the body is sent as given, and the reply is converted
    // to TransactionOperationResultSSC before successCallback runs.
    Object postBody = null;
    postBody = body;
    // create path
    String path = "/failoverTransaction".replaceAll("\\{format\\}","json");

    // query params
    List<NonBlankStringPair> queryParams = new ArrayList<NonBlankStringPair>();

    // header params
    Map<String, String> headerParams = new HashMap<String, String>();

    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    String[] contentTypes = {
      "application/json"
    };
    String accept = contentTypes.length > 0 ? contentTypes[0] : "application/json";
    String[] authNames = new String[0];
    
    try {
      this.apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, accept, authNames, new Response.Listener<String>() {
          @Override
          public void onResponse(String responseBody) {
              try {
                successCallback.onResponse((TransactionOperationResultSSC) ApiInvoker.deserialize(responseBody, "", TransactionOperationResultSSC.class));
              } catch (ApiException ex) {
                // Wraps a deserialization ApiException so it reaches the same errorCallback as the
                // transport errors forwarded by the second listener.
                errorCallback.onErrorResponse(new VolleyError(ex));
              }
          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError ex) {
            errorCallback.onErrorResponse(ex);
          }
      });
    } catch (ApiException ex) {
      // Submission failure also goes to errorCallback; as in every async method here, no
      // ApiException leaves this method.
      errorCallback.onErrorResponse(new VolleyError(ex));
    }
  }
  
}
