/*
 * Sends a SOAP envelope by HTTP POST with extra client headers and optional Basic authentication,
 * then parses the reply into the same envelope. call serializes the envelope and opens an
 * HttpConnection through getServiceConnection. It then sets headers, picks the Authorization
 * value, writes the body and reads either the normal or the error stream. Parsing goes through
 * parseResponse, which also records responseDump. The response code of the last call is kept for
 * getResponseCode.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xmlpull.v1.XmlPullParserException;

class BasicAuthTransport extends org.ksoap2.transport.HttpTransportSE
{

    private static final String LOG_TAG = "AndroidHttpTransportBasicAuth";
    private String user;
    private String password;
    private Context context;
    private String userHash;
    private String passHash;
    /**
     * Connection of the current call; readStream reads its response code, so call must set it
     * first.
     */
    private HttpConnection connection;
    private int responseCode;

    /**
     * Has no credentials, so no Authorization header is sent unless the BasicAuthLayer override is
     * set; the timeout is 60000 ms.
     */
    public BasicAuthTransport(String url)
    {
        this(url, null, null);
    }

    public BasicAuthTransport(String url, String user, String password)
    {
        super(url, 60000);
        this.user = user;
        this.password = password;
    }

    public BasicAuthTransport(Context context, String url, String user, String password, int timeout, int reserved)
    {
        super(url, timeout);
        this.context = context;
        this.user = user;
        this.password = password;
        this.timeout = timeout;
    }

    public BasicAuthTransport(Context context, String url, String userHash, String passHash, String user, String password, int timeout, int reserved)
    {
        super(url, timeout);
        this.context = context;
        this.userHash = userHash;
        this.passHash = passHash;
        this.user = user;
        this.password = password;
        this.timeout = timeout;
    }

    @Override
    public void call(String soapAction, org.ksoap2.SoapEnvelope envelope) throws IOException
    {

        // A null action is sent as a pair of double quotes, the form SOAP 1.1 uses for an empty
        // SOAPAction header.
        if (soapAction == null)
            soapAction = "\"\"";

        byte[] requestData = createRequestData(envelope, "UTF-8");

        connection = (HttpConnection) getServiceConnection();

        // User-Agent and X-VPVersion are built from PreferenceStore values read through the
        // context given at construction.
        connection.setRequestProperty("User-Agent", "kSOAP/2.0; " + PreferenceStore.getPlatformVersion(context) + "; " + PreferenceStore.getBrandType(context) + "; " + PreferenceStore.getAppVersion(context));
        connection.setRequestProperty("SOAPAction", soapAction);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        connection.setRequestProperty("Content-Length", String.valueOf(requestData.length));
        connection.setRequestProperty("X-VPVersion", "App version : " + PreferenceStore.getAppVersion(context) + " SDK version : " + PreferenceStore.getLibraryVersion());
        connection.setRequestProperty("X-Application-Type", PreferenceStore.getApplicationType(context).name());
        connection.setRequestMethod("POST");

        // The global override wins over this transport's own credentials and is used up: reset
        // clears the flag and header value, so the next call falls back to user and password. If
        // the flag is set but the value is null, no Authorization header is sent.
        if (BasicAuthLayer.isOverrideBasicAuth())
        {
            if (BasicAuthLayer.getAuthCredentials() != null)
                connection.setRequestProperty("Authorization", BasicAuthLayer.getAuthCredentials());
            BasicAuthLayer.reset();
        }
        else
        {
            // generate Auth header if user and pass are given
            if (user != null && password != null)
            {
                String auth = BasicAuthLayer.buildBasicAuthHeader(user, password);
                if (auth != null)
                    connection.setRequestProperty("Authorization", auth);
            }
        }

        // Connects before the body is written. The output stream is closed in finally even if the
        // write fails.
        connection.connect();

        OutputStream os = null;
        InputStream is = null;
        try
        {
            os = connection.getOutputStream();
            os.write(requestData, 0, requestData.length);
        }
        finally
        {
            StreamHelper.safeClose(os);
        }
        try
        {
            connection.connect();

            // responseCode is recorded before the body is read, so it is kept even if
            // getInputStream then throws.
            responseCode = connection.getResponseCode();

            is = connection.getInputStream();
            byte[] response = readStream(is);
            Log.d(LOG_TAG, "RequestDump=" + requestDump);
            StreamHelper.safeClose(is);

            parseResponse(response, envelope);
        }
        catch (IOException e)
        {
            // When reading the response fails, the error stream is tried instead. If there is
            // none, the connection is closed and the original exception leaves call.
            try
            {
                StreamHelper.safeClose(is);
                is = connection.getErrorStream();
                if (is == null)
                {
                    connection.disconnect();
                    throw e;
                }

                byte[] response = readStream(is);
                StreamHelper.safeClose(is);
                parseResponse(response, envelope);
            }
            catch (IOException e1)
            {
                // Only the rethrown original exception passes on. An IOException raised while
                // reading or parsing the error body is printed and swallowed, so call returns
                // normally and the envelope may stay unparsed.
                if (e1 == e)
                    throw e;
                e1.printStackTrace();
            }
            finally
            {
                StreamHelper.safeClose(is);
            }
        }
        finally
        {
            StreamHelper.safeClose(is);
        }
    }

    /**
     * Always stores responseDump. An empty body skips parsing and leaves the envelope as it was,
     * and XML errors are printed rather than thrown.
     */
    private void parseResponse(byte[] response, org.ksoap2.SoapEnvelope envelope) throws IOException
    {
        responseDump = new String(response);

        if (!responseDump.equals(""))
        {
            InputStream is = new ByteArrayInputStream(response);
            try
            {
                parseResponse(envelope, is);
            }
            catch (XmlPullParserException e)
            {
                e.printStackTrace();
            }
            finally
            {
                StreamHelper.safeClose(is);
            }
        }
    }

    /**
     * Reads at most 1024 bytes at a time until read returns -1, so a 2500-byte body needs at least
     * three reads.
     */
    private byte[] readStream(InputStream is) throws IOException
    {
        Log.d(LOG_TAG, "connection.getResponseCode(): " + connection.getResponseCode());
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[1024];

        while ((nRead = is.read(data, 0, data.length)) != -1)
        {
            buffer.write(data, 0, nRead);
        }

        buffer.flush();

        return buffer.toByteArray();
    }

    /**
     * call uses this for each request, so every call gets a fresh HttpConnection with the current
     * url and timeout.
     */
    @Override
    public org.ksoap2.transport.ServiceConnection getServiceConnection() throws IOException
    {
        return new HttpConnection(url, timeout);
    }

    /**
     * Overridden with an empty body, so reset leaves this transport's state unchanged.
     */
    @Override
    public void reset()
    {
    }

    /**
     * Code from the most recent call: 0 before any call, and left unchanged by a call whose
     * getResponseCode threw.
     */
    int getResponseCode()
    {
        return responseCode;
    }

}
