/*
 * Registers a ksoap2 marshal that maps the type guid in the envelope's xsd namespace to
 * java.util.UUID, reading and writing it as the element's text.
 */
package com.dratarel.wsmodule.models;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalGuid implements Marshal {

    @Override
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException {
        // UUID.fromString throws IllegalArgumentException on text that is not five
        // hyphen-separated hex groups.
        return UUID.fromString(parser.nextText());
    }

    @Override
    public void register(SoapSerializationEnvelope cm) {
        cm.addMapping(cm.xsd, "guid", UUID.class, this);
    }

    @Override
    public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
        // UUID.toString gives the lowercase 8-4-4-4-12 hex form, which UUID.fromString reads back
        // to an equal UUID.
        writer.text(obj.toString());
    }
}
