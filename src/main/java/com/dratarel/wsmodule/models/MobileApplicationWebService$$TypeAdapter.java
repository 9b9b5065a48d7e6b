/*
 * Reads and writes MobileApplicationWebService objects as XML for the TikXml library. fromXml
 * creates a new instance, passes each attribute to a binder found by name in attributeBinders,
 * then each child element to one in childElementBinders. toXml writes the same attributes and
 * child element back out. Both binder maps are filled in instance initializers when the adapter is
 * built and are only read after that. options.exceptionOnUnreadXml() decides whether XML with no
 * binder makes the read fail or is skipped.
 */
package com.dratarel.wsmodule.models;

import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MobileApplicationWebService$$TypeAdapter implements TypeAdapter<MobileApplicationWebService> {

    /**
     * Keyed by the exact attribute name, so lookups are case-sensitive.
     */
    private Map<String, AttributeBinder<MobileApplicationWebService>> attributeBinders;
    {
        attributeBinders = new HashMap<String, AttributeBinder<MobileApplicationWebService>>();
        attributeBinders.put("id", new AttributeBinder<MobileApplicationWebService>() {
            @Override
            public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig options,  MobileApplicationWebService instance) throws IOException {
                // Stores the raw attribute text as it is, with no trimming or validation.
                instance.setId(reader.nextAttributeValue());
            }
        });
        attributeBinders.put("version", new AttributeBinder<MobileApplicationWebService>() {
            @Override
            public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig options,  MobileApplicationWebService instance) throws IOException {
                instance.setVersion(reader.nextAttributeValue());
            }
        });
    }

    private Map<String, ChildElementBinder<MobileApplicationWebService>> childElementBinders;
    {
        childElementBinders = new HashMap<String, ChildElementBinder<MobileApplicationWebService>>();
        // The key must equal the element name that toXml writes, wsEndpoint, for a written object
        // to read back.
        childElementBinders.put("wsEndpoint", new ChildElementBinder<MobileApplicationWebService>() {
            @Override
            public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig options,  MobileApplicationWebService instance) throws IOException {
                // No attributes are mapped on wsEndpoint. Any attribute not starting with "xmlns"
                // throws when options.exceptionOnUnreadXml() is true; otherwise reader.skipAttributeValue() is called for it.
                while (reader.hasAttribute()) {
                    String attrName = reader.nextAttributeName();
                    if (options.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                    reader.skipAttributeValue();
                }
                // Reads the element's text; the caller's reader.endElement() then closes the
                // element.
                instance.setWsEndpoint(reader.nextTextContent());
            }
        });
    }

    @Override
    public  MobileApplicationWebService fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig options) throws IOException {
        // The instance is created before reading, so attributes and elements absent from the XML
        // leave their fields null.
        MobileApplicationWebService instance = new MobileApplicationWebService();

        // Attributes are consumed before any child element or text. An unknown attribute throws
        // when options.exceptionOnUnreadXml() is true, except for names starting with "xmlns", so namespace
        // declarations never fail.
        while (reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();

            AttributeBinder<MobileApplicationWebService> attributeBinder = attributeBinders.get(attributeName);
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, options, instance);
            } else {
                if (options.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipAttributeValue();
                }
            }
        }

        // Loops until neither a child element nor text comes next. Unknown children and any text
        // content throw when options.exceptionOnUnreadXml() is true, and here there is no xmlns exemption.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                // beginElement is called before nextElementName, and every branch below then
                // consumes the whole element, so the loop moves on to the next sibling.
                String childName = reader.nextElementName();

                ChildElementBinder<MobileApplicationWebService> childElementBinder = childElementBinders.get(childName);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, options, instance);
                    // Reached only after a bound child; unknown children go through reader.skipRemainingElement()
                    // instead.
                    reader.endElement();
                } else {
                    if (options.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                if (options.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                // Leaves the loop once no further element or text remains in the current element.
                break;
            }
        }

        return instance;
    }

    @Override
    public void toXml(XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig options,  MobileApplicationWebService instance, String elementName) throws IOException {
        // A null instance writes nothing at all, not even an empty element.
        if(instance!=null) {
            if (elementName == null) {
                // With no name given, the element is called mobileApplicationWebService.
                writer.beginElement("mobileApplicationWebService");
            } else {
                writer.beginElement(elementName);
            }
            // Attributes are written right after beginElement and before any child element, as XML
            // writers require.
            if(instance.getId()!=null) {
                writer.attribute("id", instance.getId());
            }
            if(instance.getVersion()!=null) {
                writer.attribute("version", instance.getVersion());
            }
            // The wsEndpoint element is written only when the value is non-null, so a null value
            // and a missing element both read back as null.
            if(instance.getWsEndpoint()!=null) {
                writer.beginElement("wsEndpoint");
                if (instance.getWsEndpoint() != null) {
                    writer.textContent(instance.getWsEndpoint());
                }
                writer.endElement();
            }
            writer.endElement();
        }
    }
}
