/*
 * Static helpers for the web-service cache, with no shared state. They convert objects to and from
 * Java-serialized bytes, write and parse SOAP 1.1 envelopes as UTF-8 XML, and load the
 * cache-service configuration from a raw resource. They also find services by id or by the method
 * names that clean their cache, and turn a request into a hashed, file-safe key. The methods that
 * catch errors report them as null or an empty string instead of throwing.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;
import android.os.Build;
import android.util.Xml;

import com.dratarel.wsmodule.models.simpletags.TagCacheCleanByService;
import com.dratarel.wsmodule.models.simpletags.TagCacheService;
import com.dratarel.wsmodule.models.simpletags.TagCacheServices;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

class CacheHelper {

    /**
     * Returns the Java-serialized bytes of obj, or null on any IOException; an object that is not
     * Serializable also raises one.
     */
    static byte[] serialize(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutput objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            objectOutputStream.flush();
            // The flush moves the object stream's buffered data into the byte array before it is
            // copied out.
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            StreamHelper.safeClose(byteArrayOutputStream);
        }
        return null;
    }

    /**
     * Sets obj as the outgoing body of a SOAP 1.1 envelope and writes the whole envelope as UTF-8
     * XML; any exception gives null.
     */
    static byte[] serializeValue(Object obj) {
        org.ksoap2.SoapEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(org.ksoap2.SoapEnvelope.VER11);
        envelope.setOutputSoapObject(obj);
        XmlSerializer serializer = Xml.newSerializer();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            serializer.setOutput(os, "UTF-8");
            envelope.write(serializer);
            serializer.flush();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return os.toByteArray();
    }


    /**
     * Reverses serialize; null input, an unknown class or a corrupt stream all give null, the same
     * result as a stored null.
     */
    static Object deserialize(byte[] bytes) {
        if (bytes != null) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInput objectInput = null;
            try {
                objectInput = new ObjectInputStream(byteArrayInputStream);
                return objectInput.readObject();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            } finally {
                if (objectInput != null) {
                    try {
                        objectInput.close();
                    } catch (IOException ex) {
                    }
                }
            }

        }
        return null;
    }


    /**
     * Parses UTF-8 SOAP 1.1 XML and returns the incoming body. Every exception gives null,
     * including null bytes and a body that is not a SoapObject, because the cast sits inside the
     * try.
     */
    static org.ksoap2.serialization.SoapObject parseSoap(byte[] xmlBytes) {
        org.ksoap2.SoapEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(org.ksoap2.SoapEnvelope.VER11);
        org.ksoap2.serialization.SoapObject body = null;
        try {
            ByteArrayInputStream is = new ByteArrayInputStream(xmlBytes);
            XmlPullParser xmlParser = Xml.newPullParser();
            xmlParser.setInput(is, "UTF-8");
            envelope.parse(xmlParser);

            body = (org.ksoap2.serialization.SoapObject) envelope.bodyIn;

        } catch (Exception ex) {

        }
        return body;

    }


    /**
     * The caller owns the returned stream and must close it, as loadCacheServices does in its
     * finally block.
     */
    static InputStream openRawResource(Context context, int resId) {
        return context.getResources().openRawResource(resId);
    }

    /**
     * Collects the id of each service that lists methodName among its clean-cache-by entries. A
     * service is added once per matching entry, so duplicates are possible, and a null argument
     * gives an empty list.
     */
    static List<String> getCacheTags(TagCacheServices services, String methodName) {
        List<String> serviceIds = new ArrayList<>();

        if (services == null || methodName == null) {
            return serviceIds;
        }

        List<TagCacheService> serviceArr = services.getService();
        for (TagCacheService serviceObj : serviceArr) {

            List<TagCacheCleanByService> ccbs = serviceObj.getCleanCacheByServices();
            if (ccbs != null && !ccbs.isEmpty()) {
                for (TagCacheCleanByService ccb : ccbs) {
                    // All whitespace in the entry text is removed before an exact, case-sensitive
                    // comparison, so an entry " get User " matches "getUser".
                    if (methodName.equals(ccb.getText().replaceAll("\\s+", ""))) {
                        serviceIds.add(serviceObj.getId());
                    }

                }

            }

        }
        return serviceIds;
    }

    /**
     * Hashes the default-charset bytes of data and writes each byte with Integer.toHexString,
     * which drops a leading zero: 0x0A becomes "a" and 0xFF becomes "ff". The result therefore
     * varies in length, and existing key files depend on this exact form. An unavailable algorithm
     * gives an empty string.
     */
    static String sha256Hex(String data) {
        String digest = "";
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA256");
            sha.update(data.getBytes());
            byte[] byteData = sha.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                sb.append(Integer.toHexString((byteData[i] & 0xFF)));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException ex) {
        }
        return digest;
    }

    /**
     * Hashes request and param joined without a separator, then appends "_" and id, lowercases the
     * result and strips everything outside a-z, 0-9, "_" and "-". With hash "ab12" and id
     * "User.Svc" the key is "ab12_usersvc".
     */
    static String buildKey(String request, String param, String id) {
        String fName = sha256Hex(request + param);
        String key = fName + "_" + id;
        key = key.toLowerCase().replaceAll("[^a-z0-9_-]", "");
        return key;

    }


    /**
     * Reads the whole raw resource into an okio buffer and binds it to TagCacheServices with
     * TikXml, set here to ignore unknown elements instead of failing. A parse error gives null,
     * and the stream is closed either way.
     */
    static TagCacheServices loadCacheServices(Context context, int resId) {

        TagCacheServices services = null;
        InputStream inStream = CacheHelper.openRawResource(context, resId);

        com.tickaroo.tikxml.TikXml serializer = new com.tickaroo.tikxml.TikXml.Builder()
                .exceptionOnUnreadXml(false)
                .build();

        try {
            okio.BufferedSource document = (okio.BufferedSource) new okio.Buffer().readFrom(inStream);
            services = serializer.read(document, TagCacheServices.class);

        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {
            StreamHelper.safeClose(inStream);
        }
        return services;
    }

    /**
     * Both branches compute minutes times 60000; for example, 5 becomes 300000.
     */
    static long toMillis(int minutes) {
        if(Build.VERSION.SDK_INT>=9){
            return TimeUnit.MINUTES.toMillis(minutes);
        }else{
            return minutes*60*1000;
        }
    }


    /**
     * Linear search that returns the first service whose id equals id exactly, or null when
     * services is null or nothing matches.
     */
    static TagCacheService findService(TagCacheServices services, String id) {
        if(services!=null){
            List<TagCacheService> tagsArr=services.getService();
            for (TagCacheService service : tagsArr) {

                if (service.getId().equals(id)) {
                    return service;
                }
            }
        }

        return null;
    }


}
