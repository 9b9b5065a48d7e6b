/*
 * Adapts a java.net HttpURLConnection to the ksoap2 ServiceConnection interface, so a SOAP
 * transport can send a request and read the reply through it. Both constructors open the
 * connection for the given URL with caching off and both request and response streams enabled; the
 * second also sets connect and read timeouts. The connect, stream, header-property, method,
 * response-code and disconnect calls are passed straight to the wrapped connection, while headers,
 * path and message return null, the retry count is 0, and streaming mode and release do nothing.
 */
package com.dratarel.wsmodule.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.transport.ServiceConnection;

/**
 * Simple implementation of connection handling.
 *
 */
class HttpConnection implements ServiceConnection {
    /**
     * The one wrapped connection that every forwarding method acts on, so an instance serves a
     * single request and reply.
     */
    private HttpURLConnection connection;

    /**
     * Constructor with the URL which should be connected.
     *
     * @param url
     *            the url
     * @throws java.io.IOException
     *             Signals that an I/O exception has occurred.
     */
    HttpConnection(String url) throws IOException {
        URL urlObj = new URL(url);
        // openConnection does not contact the server yet; the cast holds only for http or https
        // URLs, and any other scheme fails here with a ClassCastException.
        connection = (HttpURLConnection) urlObj.openConnection();
        connection.setUseCaches(false);
        // Output must be enabled, or getOutputStream cannot be used to write the SOAP request
        // body.
        connection.setDoOutput(true);
        connection.setDoInput(true);
    }

    /**
     * The same value bounds both connecting and each read, so 30000 gives 30 seconds for each; 0
     * means no timeout in HttpURLConnection.
     */
    HttpConnection(String url, int timeoutInMilliSensonds) throws IOException {
        URL urlObj = new URL(url);
        connection = (HttpURLConnection) urlObj.openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setConnectTimeout(timeoutInMilliSensonds);
        connection.setReadTimeout(timeoutInMilliSensonds);
    }

    @Override
    public void disconnect() throws IOException {
        connection.disconnect();
    }

    @Override
    public void connect() throws IOException {
        connection.connect();
    }

    @Override
    public InputStream getErrorStream() {
        return connection.getErrorStream();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return connection.getOutputStream();
    }

	@Override
	public List getHeaders() throws IOException {
		// Callers that ask for the response headers get null here, not an empty list.
		return null;
	}

    @Override
    public void setRequestProperty(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public void setRequestMethod(String method) throws IOException {
        connection.setRequestMethod(method);
    }

	@Override
	public void setStreamingMode(int mode) {
		// not implemented
	}

	@Override
	public int getRetryCount() {
		return 0;
	}

	@Override
	public String getPath() {
		return null;
	}

	@Override
	public String getMessage() {
		return null;
	}

	@Override
	public void release() {
	}

}
