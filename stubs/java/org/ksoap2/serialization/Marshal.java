/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.Marshal (ksoap2 is served by no registry here):
 * reads and writes the text of one XML schema type as a Java value, registered on an envelope.
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface Marshal {

    /** Starts on the element's start tag and ends on its end tag. */
    Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException;

    /** Writes the content of the element; the envelope writes its tags. */
    void writeInstance(XmlSerializer writer, Object instance) throws IOException;

    void register(SoapSerializationEnvelope envelope);
}
