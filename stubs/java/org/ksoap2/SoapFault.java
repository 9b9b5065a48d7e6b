/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapFault (ksoap2 is served by no registry here), written from
 * this project's callers: a SOAP 1.1 Fault read from a reply. detail is a node whose child is the
 * <detail> element itself, so detail.getChild(0) is that element and its first element is the
 * server's fault object.
 */
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapFault extends IOException {

    public String faultstring;
    public Node detail;

    public SoapFault() {
    }

    /** Starts on the Fault start tag and ends on its end tag. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Fault");
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("detail")) {
                Element element = new Element();
                element.parse(parser);
                detail = new Node();
                detail.addChild(element);
            } else {
                String text = parser.nextText();
                if (name.equals("faultstring")) {
                    faultstring = text;
                }
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "Fault");
    }

    @Override
    public String getMessage() {
        return faultstring;
    }
}
