/*
 * Stand-in for ksoap2-android's org.ksoap2.transport.HttpTransportSE (ksoap2 is served by no registry
 * here), written from this project's callers: posts a SOAP envelope over HTTP through the
 * ServiceConnection its subclass hands it (getServiceConnection) and parses the reply into the envelope.
 */
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.ksoap2.SoapEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class HttpTransportSE {

    public String url;
    /** Milliseconds. */
    public int timeout;
    /** When set, requestDump and responseDump keep the last request and reply. */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /** The connection to url that call posts through. */
    public abstract ServiceConnection getServiceConnection() throws IOException;

    /**
     * Posts the envelope and parses the reply into it. An error status whose reply has a body (a
     * fault) is parsed the same way.
     */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = createRequestData(envelope, "UTF-8");
        ServiceConnection connection = getServiceConnection();
        connection.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        connection.setRequestProperty("Content-Length", String.valueOf(request.length));
        connection.setRequestMethod("POST");
        connection.connect();
        OutputStream os = connection.getOutputStream();
        os.write(request);
        os.close();
        InputStream is;
        try {
            is = connection.getInputStream();
        } catch (IOException e) {
            is = connection.getErrorStream();
            if (is == null) {
                connection.disconnect();
                throw e;
            }
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        for (int n; (n = is.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        is.close();
        byte[] response = buffer.toByteArray();
        if (debug) {
            responseDump = new String(response, "UTF-8");
        }
        parseResponse(envelope, new ByteArrayInputStream(response));
    }

    /** The envelope as XML bytes in the given encoding. */
    protected byte[] createRequestData(SoapEnvelope envelope, String encoding) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        XmlSerializer writer = new KXmlSerializer();
        writer.setOutput(bos, encoding);
        envelope.write(writer);
        writer.flush();
        byte[] data = bos.toByteArray();
        if (debug) {
            requestDump = new String(data, encoding);
        }
        return data;
    }

    protected void parseResponse(SoapEnvelope envelope, InputStream is) throws XmlPullParserException, IOException {
        XmlPullParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(is, null);
        envelope.parse(parser);
    }

    /** Nothing is kept between calls, so there is nothing to reset. */
    public void reset() {
    }
}
