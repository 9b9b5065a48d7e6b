/*
 * Registers a ksoap2 marshal that reads and writes Date values as text for elements typed xsd
 * dateTime.
 */
package com.dratarel.wsmodule.models;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Maps xsd "dateTime" to Date. Reading uses Helper.ConvertFromWebService and writing uses
 * Helper.getDateFormat, so both must agree for dates to round-trip.
 */
public class MarshalDate implements Marshal {
    @Override
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException {

        // parser.nextText() reads the element's text and moves the parser past its end tag.
        return Helper.ConvertFromWebService(parser.nextText());
    }

    @Override
    public void register(SoapSerializationEnvelope cm) {
        // Maps the dateTime type in the envelope's xsd namespace to Date.class.
        cm.addMapping(cm.xsd, "dateTime", Date.class, this);
    }

    @Override
    public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
        // The cast expects a Date; any other object throws ClassCastException here.
        writer.text(Helper.getDateFormat().format((Date) obj));
    }
}
