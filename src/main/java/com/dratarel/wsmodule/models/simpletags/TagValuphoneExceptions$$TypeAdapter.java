/*
 * Converts between a valuephoneExceptions XML element and a TagValuphoneExceptions object with
 * TikXml. An instance initializer builds a tree of binders keyed by element name: wrapper elements
 * (defaults, httpStatus, exceptions, servlets, services) map to nested binders that hold their own
 * child map. Leaf elements (status, exception, servlet, service) map to binders that parse one
 * item and append it to the matching list. fromXml walks the root's attributes and children
 * against that tree. toXml writes the same nesting back, always emitting every wrapper element
 * even when a list is null.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TagValuphoneExceptions$$TypeAdapter implements TypeAdapter<TagValuphoneExceptions>{
    /**
     * Keys are only the root's direct children (defaults, servlets, services), so a leaf name such
     * as servlet placed directly under the root finds no binder here.
     */
    private Map<String, ChildElementBinder<TagValuphoneExceptions>> childElementBinders = new HashMap<String, ChildElementBinder<TagValuphoneExceptions>>();

    {
        // Each nested binder assigns its own fresh map in its initializer, so an inner key like
        // status is matched only among the children of its enclosing wrapper, here
        // defaults/httpStatus.
        childElementBinders.put("defaults", new NestedChildElementBinder<TagValuphoneExceptions>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<TagValuphoneExceptions>>();
                childElementBinders.put("httpStatus", new NestedChildElementBinder<TagValuphoneExceptions>(false) {
                    {
                        childElementBinders = new HashMap<String, ChildElementBinder<TagValuphoneExceptions>>();
                        // The list is created on the first matching element, so a document without
                        // any status element leaves the field null rather than empty.
                        childElementBinders.put("status", new ChildElementBinder<TagValuphoneExceptions>() {
                            @Override
                            public void fromXml(XmlReader xml, TikXmlConfig adapters, TagValuphoneExceptions data) throws IOException {
                                if (data.getStatus() == null)
                                    data.setStatus(new ArrayList<TagStatus>());
                                // Parsing of the item itself goes to whatever adapter the config
                                // holds for TagStatus, and items are appended in document order.
                                data.getStatus().add(adapters.getTypeAdapter(TagStatus.class).fromXml(xml, adapters));
                            }
                        });
                    }
                });
                childElementBinders.put("exceptions", new NestedChildElementBinder<TagValuphoneExceptions>(false) {
                    {
                        childElementBinders = new HashMap<String, ChildElementBinder<TagValuphoneExceptions>>();
                        // Same lazy-create-then-append pattern as status, applied to exception
                        // elements under defaults/exceptions.
                        childElementBinders.put("exception", new ChildElementBinder<TagValuphoneExceptions>() {
                            @Override
                            public void fromXml(XmlReader xml, TikXmlConfig adapters, TagValuphoneExceptions data) throws IOException {
                                if (data.getException() == null)
                                    data.setException(new ArrayList<TagException>());
                                data.getException().add(adapters.getTypeAdapter(TagException.class).fromXml(xml, adapters));
                            }
                        });
                    }
                });
            }});
        childElementBinders.put("servlets", new NestedChildElementBinder<TagValuphoneExceptions>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<TagValuphoneExceptions>>();
                // Handles repeated servlet children of servlets; each one adds one TagServlet,
                // duplicates included.
                childElementBinders.put("servlet", new ChildElementBinder<TagValuphoneExceptions>() {
                    @Override
                    public void fromXml(XmlReader xml, TikXmlConfig adapters, TagValuphoneExceptions data) throws IOException {
                        if (data.getServlet() == null)
                            data.setServlet(new ArrayList<TagServlet>());
                        data.getServlet().add(adapters.getTypeAdapter(TagServlet.class).fromXml(xml, adapters));
                    }
                });
            }});
        childElementBinders.put("services", new NestedChildElementBinder<TagValuphoneExceptions>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<TagValuphoneExceptions>>();
                // Handles repeated service children of services in the same way.
                childElementBinders.put("service", new ChildElementBinder<TagValuphoneExceptions>() {
                    @Override
                    public void fromXml(XmlReader xml, TikXmlConfig adapters, TagValuphoneExceptions data) throws IOException {
                        if (data.getService() == null)
                            data.setService(new ArrayList<TagService>());
                        data.getService().add(adapters.getTypeAdapter(TagService.class).fromXml(xml, adapters));
                    }
                });
            }});
    }

    @Override
    public TagValuphoneExceptions fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

        // Every list starts null and gets a value only if a matching leaf element is read.
        TagValuphoneExceptions data = new TagValuphoneExceptions();

        // No attribute of the root is mapped. With exceptionOnUnreadXml on, a namespace
        // declaration such as xmlns:a still passes, while id="3" throws. With it off, every
        // attribute value is skipped.
        while (reader.hasAttribute()) {
            String attKey = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !attKey.startsWith("xmlns")) {
                throw new IOException(
                    "Could not map the xml attribute with the name '" + attKey + "' at path "
                    + reader.getPath() + " to java class. "
                    + "Have you annotated such a field in your java class to map this xml attribute? "
                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        // Reads child nodes until the reader reports neither another element nor text, meaning the
        // root's content is used up.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                // beginElement must come before nextElementName so the name belongs to the element
                // just entered.
                String key = reader.nextElementName();
                ChildElementBinder<TagValuphoneExceptions> elementBinder = childElementBinders.get(key);
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, data);
                    // The binder has consumed the element's content, so this closes the element it
                    // opened; the skip and throw branches do not reach this call.
                    reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException(
                        "Could not map the xml element with the tag name <" + key + "> " + "at path '"
                        + reader.getPath() + "' to java class. "
                        + "Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // Skips the unknown element with its whole subtree so the loop resumes at the
                    // next sibling.
                    reader.skipRemainingElement();
                }

            } else if (reader.hasTextContent()) {
                // Text directly inside the root has no field to receive it.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '"
                        + reader.getPath() + " to java class. "
                        + "Have you annotated such a field in your java class to map the xml element's text content? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }

        return data;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, TagValuphoneExceptions data, String elementName) throws IOException {

        // A null object writes nothing at all, not even an empty root element.
        if (data != null) {
            // A null elementName falls back to valuephoneExceptions, the same name the model's
            // @Xml declares.
            if (elementName == null) {
                writer.beginElement("valuephoneExceptions");
            } else {
                writer.beginElement(elementName);
            }

            // Wrappers are written even when their lists are null. An empty object therefore
            // yields defaults (holding httpStatus and exceptions), servlets and services, all
            // empty. Reading that output back gives null lists again, since no leaf element
            // appears.
            writer.beginElement("defaults");
            writer.beginElement("httpStatus");
            if (data.getStatus() != null) {
                for (TagStatus element : data.getStatus()) {
                    config.getTypeAdapter(TagStatus.class).toXml(writer, config, element, "status");
                }
            }
            // Closes httpStatus; each endElement closes the most recently opened element, so the
            // begin and end calls must stay paired in this order.
            writer.endElement();

            writer.beginElement("exceptions");
            if (data.getException() != null) {
                for (TagException element : data.getException()) {
                    config.getTypeAdapter(TagException.class).toXml(writer, config, element, "exception");
                }
            }
            writer.endElement();
            // This second close ends defaults, which wraps both httpStatus and exceptions.
            writer.endElement();

            writer.beginElement("servlets");
            if (data.getServlet() != null) {
                for (TagServlet element : data.getServlet()) {
                    config.getTypeAdapter(TagServlet.class).toXml(writer, config, element, "servlet");
                }
            }
            writer.endElement();

            writer.beginElement("services");
            if (data.getService() != null) {
                for (TagService element : data.getService()) {
                    config.getTypeAdapter(TagService.class).toXml(writer, config, element, "service");
                }
            }
            writer.endElement();

            // Closes the root element opened at the start.
            writer.endElement();
        }
    }

}
