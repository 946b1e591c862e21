/*
 * Sends GET requests and URL-encoded POST requests with AndroidHttpClient, starting a new thread
 * for each request. Each request asks for gzip and, when the active network is not Wi-Fi, uses the
 * system proxy. A response handler reads the body, unzips it if the server sent gzip, and joins
 * its lines. The caller's Callback is invoked on that background thread: onSuccess receives the
 * status and body, and onFailure receives protocol, I/O or runtime errors.
 */
package com.ixrobex.oceanusol.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.http.AndroidHttpClient;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

public class Http {

  /**
   * The success status code, 200, offered for callers to compare against the status passed to
   * onSuccess.
   */
  public static final int STATUS_OK = 200;
  private final static String USER_AGENT = "IXROBEX_HTTP_CLIENT";
  private final static String DEFAULT_ENCODING = "utf-8";
  private static final String TAG = "Ixrobex.Http";

  /**
   * Sent with every request; getEntityContent undoes the compression when the response declares
   * gzip.
   */
  private static final Header HEADER_GZIP = new BasicHeader("Accept-Encoding", "gzip");

  /**
   * Both methods run on the request's worker thread, not the UI thread, so UI work inside them
   * must be handed to the main thread.
   */
  public interface Callback<T> {
    public void onFailure(Exception ex);

    public void onSuccess(int status, T content);
  }

  public static void get(String url, final Callback<String> callback) {
    Logger.debug(TAG, "HTTP GET request [ URL: %s ]", url);
    HttpUriRequest request = new HttpGet(url);
    setProxyIfNecessary(request);
    request.addHeader(HEADER_GZIP);
    performRequest(request, callback);
  }

  public static void post(String url, String paramName, Object paramValue, final Callback<String> callback) {
    // Wraps the single pair in a one-entry map; for example, ("id", 7) becomes the form body id=7.
    post(url, Collections.singletonMap(paramName, paramValue), callback);
  }

  /**
   * Each value is sent as its toString(), so a null value throws NullPointerException on the
   * caller's thread before any request starts. A null body sends a POST with no entity.
   */
  public static void post(String url, Map<String, ? extends Object> body, final Callback<String> callback) {
    Logger.debug(TAG, "HTTP POST request [ URL: %s BODY: %s ]", url, body);
    HttpEntity entity = null;
    if (body != null) {
      List<NameValuePair> parameters = new ArrayList<NameValuePair>();
      for (Map.Entry<String, ? extends Object> param : body.entrySet()) {
        parameters.add(new BasicNameValuePair(param.getKey(), param.getValue().toString()));
      }
      try {
        entity = new UrlEncodedFormEntity(parameters, DEFAULT_ENCODING);
      } catch (UnsupportedEncodingException e) {
      }
    }
    HttpPost request = new HttpPost(url);
    request.addHeader(HEADER_GZIP);
    request.setEntity(entity);
    Http.performRequest(request, callback);
  }

  /**
   * Perform http request in an isolated thread.
   * 
   * @param callback
   *          is going to be called in a background thread.
   */
  private static void performRequest(final HttpUriRequest request, final Callback<String> callback) {
    // onSuccess is called for any status line, including 404 or 500. If the response has no status
    // line, neither callback runs and null is returned.
    final ResponseHandler<String> responseHandler = new ResponseHandler<String>() {
      @Override
      public String handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        StatusLine statusLine = response.getStatusLine();
        String responseBody = null;
        if (statusLine != null) {
          int status = statusLine.getStatusCode();
          responseBody = retrieveContent(response);
          Logger.debug(TAG, "HTTP response [ Status: %s, Content: %s ]", status, responseBody);
          callback.onSuccess(status, responseBody);
        }
        return responseBody;
      }
    };
    // Any IOException or RuntimeException thrown inside the response handler is caught here and
    // passed to onFailure. This includes one thrown by the caller's own onSuccess, so onFailure
    // can follow onSuccess for the same request.
    new Thread() {
      @Override
      public void run() {
        AndroidHttpClient client = null;
        try {
          setProxyIfNecessary(request);
          client = AndroidHttpClient.newInstance(USER_AGENT);
          client.execute(request, responseHandler);
        } catch (ClientProtocolException ex) {
          Log.e(TAG, "HTTP protocol error.", ex);
          callback.onFailure(ex);
        } catch (IOException ex) {
          Log.e(TAG, "Perform GET request failed.", ex);
          callback.onFailure(ex);
        } catch (RuntimeException ex) {
          Log.e(TAG, "Unexpected exception has thrown.", ex);
          callback.onFailure(ex);
        } finally {
          // The client is created per request and closed here whether the request succeeded or
          // failed.
          if (client != null)
            client.close();
        }
      }
    }.start();
  }

  /**
   * Does nothing without a context or an active network. On mobile data, the request's default
   * route goes through the system proxy host, but only when a host is set and its port is not
   * negative.
   */
  private static void setProxyIfNecessary(HttpUriRequest request) {
    Context context = ContextHolder.getContext();
    if (context != null) {
      // Use the system proxy when not on Wi-Fi
      ConnectivityManager connectivity =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();

      if (network != null && network.getType() != ConnectivityManager.TYPE_WIFI) {
        String proxyHost = Proxy.getHost(context);
        if (proxyHost != null) {
          int proxyPort = Proxy.getPort(context);
          if (proxyPort >= 0) {
            HttpHost proxy = new HttpHost(proxyHost, proxyPort);
            ConnRouteParams.setDefaultProxy(request.getParams(), proxy);
          }
        }
      }
    }
  }

  public static String retrieveContent(HttpResponse response) throws IOException {
    // A response without a body, such as 204, has no entity and reads as empty.
    if (response.getEntity() == null) {
      return "";
    }
    return inputStreamToString(getEntityContent(response));
  }

  /**
   * Gzip is detected from the entity's Content-Encoding header; for example, "Content-Encoding:
   * gzip" is read through AndroidHttpClient.getUngzippedContent, and other bodies are read as they
   * are.
   */
  private static InputStream getEntityContent(HttpResponse response) throws IOException {
    HttpEntity entity = response.getEntity();
    return containsValue(entity.getContentEncoding(), "gzip") ? AndroidHttpClient
            .getUngzippedContent(entity) : entity.getContent();
  }

  /**
   * Decodes with the platform default charset. Line endings are replaced by a single '\r' between
   * lines, so "a\nb\n" becomes "a\rb".
   */
  private static String inputStreamToString(InputStream contentStream) throws IOException {
    BufferedReader br = null;
    try {
      br = new BufferedReader(new InputStreamReader(contentStream));
      StringBuilder sb = new StringBuilder();
      String line;
      while ((line = br.readLine()) != null) {
        if (sb.length() != 0) {
          sb.append('\r');
        }
        sb.append(line);
      }
      return sb.toString();
    } finally {
      if (br != null) {
        br.close();
      }
    }
  }

  /**
   * Matches element names exactly and with case counted, so "GZIP" does not count; a null header
   * gives false.
   */
  private static boolean containsValue(Header header, String value) {
    boolean hasValue = false;

    if (header != null && value != null) {
      HeaderElement[] values = header.getElements();
      for (HeaderElement v : values) {
        if (value.equals(v.getName())) {
          hasValue = true;
          break;
        }
      }
    }

    return hasValue;
  }

}
