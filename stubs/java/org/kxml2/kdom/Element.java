/*
 * Stand-in for kxml2's org.kxml2.kdom.Element (shipped inside ksoap2-android; android-all has no kdom):
 * an XML element kept in memory, read from and written to XmlPull.
 */
package org.kxml2.kdom;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class Element extends Node {

    protected String namespace;
    protected String name;
    /** Each attribute as {namespace or null, name, value}. */
    protected final List<String[]> attributes = new ArrayList<String[]>();

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    /** The child at index if it is an element, else null. */
    public Element getElement(int index) {
        Object child = getChild(index);
        return child instanceof Element ? (Element) child : null;
    }

    /** The child at index if it is a text, else null. */
    public String getText(int index) {
        Object child = index < getChildCount() ? getChild(index) : null;
        return child instanceof String ? (String) child : null;
    }

    /**
     * Reads the element at the parser's start tag, with its attributes and content, and ends on its
     * end tag. Whitespace between child elements is not kept.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        namespace = parser.getNamespace();
        name = parser.getName();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attributeNamespace = parser.getAttributeNamespace(i);
            attributes.add(new String[]{attributeNamespace == null || attributeNamespace.length() == 0 ? null : attributeNamespace,
                    parser.getAttributeName(i), parser.getAttributeValue(i)});
        }
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                Element child = new Element();
                child.parse(parser);
                addChild(child);
            } else if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
                addChild(parser.getText());
            }
        }
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.startTag(namespace, name);
        for (String[] attribute : attributes) {
            writer.attribute(attribute[0], attribute[1], attribute[2]);
        }
        for (Object child : children) {
            if (child instanceof Element) {
                ((Element) child).write(writer);
            } else {
                writer.text((String) child);
            }
        }
        writer.endTag(namespace, name);
    }
}
