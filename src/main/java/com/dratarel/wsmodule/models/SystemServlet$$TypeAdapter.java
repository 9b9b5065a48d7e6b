/*
 * Converts SystemServlet to and from XML for TikXml. fromXml reads the id and url attributes of
 * the current element into a new instance through a binder map keyed by attribute name, then
 * consumes any child elements or text. toXml writes the two fields back as attributes of a single
 * element. The config's exceptionOnUnreadXml setting decides whether unmapped attributes, children
 * or text throw an IOException or are skipped.
 */
package com.dratarel.wsmodule.models;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes SystemServlet: id and url as attributes of one element.
 */
public class SystemServlet$$TypeAdapter implements TypeAdapter<SystemServlet> {

    /**
     * Holds the code that stores each attribute's value, keyed by attribute name; the initializer
     * block below fills it for every adapter instance before fromXml can use it.
     */
    private Map<String, AttributeBinder<SystemServlet>> attributeBinders;
    {
        attributeBinders = new HashMap<String, AttributeBinder<SystemServlet>>();
        attributeBinders.put("id", new AttributeBinder<SystemServlet>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig options, SystemServlet instance) throws IOException {
                instance.setId(reader.nextAttributeValue());
            }
        });
        attributeBinders.put("url", new AttributeBinder<SystemServlet>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig options, SystemServlet instance) throws IOException {
                instance.setUrl(reader.nextAttributeValue());
            }
        });
    }

    @Override
    public SystemServlet fromXml(XmlReader reader, TikXmlConfig options) throws IOException {
        SystemServlet instance = new SystemServlet();

        while (reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();

            // Attribute names are matched exactly, so any name other than id or url, in any case,
            // takes the else branch.
            AttributeBinder<SystemServlet> attributeBinder = attributeBinders.get(attributeName);
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, options, instance);
            } else {
                // Names starting with xmlns are namespace declarations and never throw, even in
                // strict mode.
                if (options.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // Consumes the unmapped value so the next hasAttribute check starts at the
                    // following attribute.
                    reader.skipAttributeValue();
                }
            }
        }

        // No child element or text is mapped: each throws in strict mode and is skipped otherwise.
        while (true) {
            if (reader.hasElement()) {
                // The child is entered so that its name can be read for the error message;
                // skipRemainingElement then consumes the rest of it, including its own children.
                reader.beginElement();
                String childName = reader.nextElementName();
                if (options.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                if (options.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                // The loop ends only when neither a child element nor text remains, which leaves
                // this element's content fully read for the caller.
                break;
            }
        }

        return instance;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig options, SystemServlet instance, String elementName) throws IOException {
        // A null instance writes nothing, not even an empty element.
        if (instance != null) {
            // A null element name falls back to systemServlet.
            if (elementName == null) {
                writer.beginElement("systemServlet");
            } else {
                writer.beginElement(elementName);
            }
            // Null fields are left out rather than written as empty attributes, so reading the
            // output back leaves them null.
            if (instance.getId() != null) {
                writer.attribute("id", instance.getId());
            }
            if (instance.getUrl() != null) {
                writer.attribute("url", instance.getUrl());
            }
            writer.endElement();
        }
    }
}
