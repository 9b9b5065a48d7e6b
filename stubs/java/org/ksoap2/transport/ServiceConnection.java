/*
 * Stand-in for ksoap2-android's org.ksoap2.transport.ServiceConnection (ksoap2 is served by no registry
 * here): the HTTP connection a transport posts through. Its members are the ones this project's
 * implementation (core/HttpConnection) declares, under the names it gives them.
 */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface ServiceConnection {

    void connect() throws IOException;

    void disconnect() throws IOException;

    InputStream getErrorStream();

    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;

    List getHeaders() throws IOException;

    void setRequestProperty(String key, String value);

    int getResponseCode() throws IOException;

    void setRequestMethod(String method) throws IOException;

    void setStreamingMode(int mode);

    int getRetryCount();

    String getPath();

    String getMessage();

    void release();
}
