/*
 * Each call builds a Volley request in createRequest. It either hands that request to the queue
 * with the caller's listeners, or waits on it through a RequestFuture. createRequest merges the
 * headers, stamps the current POS session id, appends the encoded query to host plus path,
 * serializes the body and picks the request class from the method name. The single queue, the
 * default headers and the session param are shared by every request made through getInstance.
 */
package com.mimetec.selfscansdk.core;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.JsonParseException;
import com.mimetec.selfscansdk.core.e.RequestParam;
import com.mimetec.selfscansdk.core.f.DeleteEntityRequest;
import com.mimetec.selfscansdk.core.f.HeaderStringRequest;
import com.mimetec.selfscansdk.core.f.PatchEntityRequest;
import com.mimetec.selfscansdk.core.f.PostSessionRequest;
import com.mimetec.selfscansdk.core.f.PutEntityRequest;
import com.mimetec.selfscansdk.remote.SelfscanSDK;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

/**
 * Sends the API classes' requests through one Volley queue. The body is written as JSON, and every
 * request carries the default headers, the header params and the POS session id in the
 * "_pos_session_" header once a session has started. No API names an auth scheme (authNames is
 * always empty) and none sends form params or list bodies, so these arguments are not read.
 */
public class ApiInvoker {
  /**
   * Created lazily under the class lock, so the process holds one queue.
   */
  private static ApiInvoker INSTANCE;
  private static final int TIMEOUT_SECONDS = 30;

  /**
   * Copied into each request's header map, so a header added later affects only requests built
   * after it.
   */
  private final Map<String, String> defaultHeaderMap = new HashMap<String, String>();
  /**
   * One instance reused by every request; its value is reset from SelfscanSDK just before apply.
   */
  private final RequestParam posSession = new RequestParam("header", "_pos_session_");
  private final RequestQueue mRequestQueue;

  private ApiInvoker() {
    // Uses no response cache and HttpURLConnection underneath; start launches the dispatcher
    // threads that run added requests.
    mRequestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
    mRequestQueue.start();
  }

  public static synchronized ApiInvoker getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new ApiInvoker();
    }
    return INSTANCE;
  }

  public void addDefaultHeader(String key, String value) {
    defaultHeaderMap.put(key, value);
  }

  public static Object deserialize(String json, String containerType, Class cls) throws ApiException {
    try {
      return JsonHelper.fromJson(json, cls);
    } catch (JsonParseException e) {
      // Parse errors surface as ApiException with code 500, the same type this class throws for
      // other failures.
      throw new ApiException(500, e.getMessage());
    }
  }

  public String invokeAPI(String host, String path, String method, List<NonBlankStringPair> queryParams, Object body,
      Map<String, String> headerParams, Map<String, String> formParams, String contentType, String[] authNames)
      throws ApiException, InterruptedException, ExecutionException, TimeoutException {
    // The future serves as both listener and error listener. A Volley error comes out of get as
    // ExecutionException, and no reply within 30 seconds as TimeoutException. Volley delivers on
    // the main thread by default, so calling this there waits out the timeout.
    RequestFuture<String> future = RequestFuture.newFuture();
    Request<String> request = createRequest(host, path, method, queryParams, body, headerParams, contentType, future, future);
    // Lets cancelling the future cancel the queued request.
    future.setRequest(request);
    mRequestQueue.add(request);
    return future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
  }

  public void invokeAPI(String host, String path, String method, List<NonBlankStringPair> queryParams, Object body,
      Map<String, String> headerParams, Map<String, String> formParams, String contentType, String[] authNames,
      Response.Listener<String> stringRequest, Response.ErrorListener errorListener) throws ApiException {
    mRequestQueue.add(createRequest(host, path, method, queryParams, body, headerParams, contentType, stringRequest, errorListener));
  }

  private Request<String> createRequest(String host, String path, String method, List<NonBlankStringPair> queryParams, Object body,
      Map<String, String> headerParams, String contentType,
      Response.Listener<String> listener, Response.ErrorListener errorListener) throws ApiException {
    Map<String, String> headers = new HashMap<String, String>(defaultHeaderMap);
    // Header params are added after the defaults, so on the same key the caller's value wins.
    headers.putAll(headerParams);
    posSession.setValue(SelfscanSDK.get().getPosSessionId());
    posSession.apply(queryParams, headers);

    StringBuilder url = new StringBuilder(host).append(path);
    try {
      for (NonBlankStringPair param : queryParams) {
        // The first param opens with "?" only if host plus path has none: "/items?x=1" with a=b
        // gives "/items?x=1&a=b". Names and values are URL-encoded, a space becoming "+".
        url.append(url.indexOf("?") < 0 ? "?" : "&")
            .append(URLEncoder.encode(param.getFirstValue(), "UTF-8")).append("=")
            .append(URLEncoder.encode(param.getSecondValue(), "UTF-8"));
      }
    } catch (UnsupportedEncodingException e) {
      throw new ApiException(500, e.getMessage());
    }

    // No body means no entity; otherwise the body is sent as JSON in the given content type with
    // charset UTF-8.
    HttpEntity entity = body == null ? null : new StringEntity(JsonHelper.toJson(body), ContentType.create(contentType, "UTF-8"));
    switch (method) {
      case "GET":
        return new HeaderStringRequest(url.toString(), headers, contentType, listener, errorListener);
      case "POST":
        return new PostSessionRequest(url.toString(), headers, contentType, entity, listener, errorListener);
      case "PUT":
        return new PutEntityRequest(url.toString(), headers, contentType, entity, listener, errorListener);
      case "DELETE":
        return new DeleteEntityRequest(url.toString(), headers, contentType, entity, listener, errorListener);
      case "PATCH":
        return new PatchEntityRequest(url.toString(), headers, contentType, entity, listener, errorListener);
      default:
        // Names match case-sensitively, so "get" lands here; code 0 is not an HTTP status.
        throw new ApiException(0, "unknown method type " + method);
    }
  }
}
