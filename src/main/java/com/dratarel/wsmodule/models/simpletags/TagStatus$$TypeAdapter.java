/*
 * Reads and writes <status> elements as TagStatus objects, with a numeric id attribute and
 * TagMessage children grouped under <messages>. The constructor registers binders by name, fromXml
 * fills a fresh TagStatus from attributes and then child elements, and toXml writes the element,
 * the id, and a wrapper holding one <message> per list entry through the TagMessage adapter from
 * the config. The structure matches TagLevel's, but the id is an int, which changes how a missing
 * id behaves in both directions.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagStatus$$TypeAdapter implements TypeAdapter<TagStatus> {
    private Map<String, AttributeBinder<TagStatus>> attributeBinders = new HashMap<>();
    private Map<String, ChildElementBinder<TagStatus>> childElementBinders = new HashMap<>();

    public TagStatus$$TypeAdapter() {
        attributeBinders.put("id", new AttributeBinder<TagStatus>() {
            @Override
            public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context, TagStatus object) throws IOException {
                // Unlike the String ids elsewhere, this is read with reader.nextAttributeValueAsInt() into an int.
                object.setId(reader.nextAttributeValueAsInt());
            }
        });
        // Entered for <messages>; the nested binder's own map then sends each <message> to the
        // binder below.
        childElementBinders.put("messages", new NestedChildElementBinder<TagStatus>(false) {
            {
                childElementBinders = new HashMap<>();
                childElementBinders.put("message", new ChildElementBinder<TagStatus>() {
                    @Override
                    public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context, TagStatus object) throws IOException {
                        // Created on the first <message> only, so an empty wrapper leaves the list
                        // null.
                        if (object.getMessage() == null) {
                            object.setMessage(new ArrayList<>());
                        }
                        object.getMessage().add((TagMessage) context.getTypeAdapter(TagMessage.class).fromXml(reader, context));
                    }
                });
            }
        });
    }

    @Override
    public TagStatus fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context) throws IOException {
        // A new TagStatus starts with id 0, which is what a <status> without an id attribute ends
        // up with.
        TagStatus object = new TagStatus();
        // attributes
        while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            AttributeBinder<TagStatus> binder = attributeBinders.get(name);
            if (binder != null) {
                binder.fromXml(reader, context, object);
            } else {
                // Unmapped attributes throw only in strict mode and only when the name does not
                // start with xmlns; all others are skipped.
                if (context.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipAttributeValue();
                }
            }
        }

        // children and text
        while (true) {
            // One child element or one text run per pass; the loop returns when neither is next.
            if (reader.hasElement()) {
                reader.beginElement();
                String name = reader.nextElementName();

                ChildElementBinder<TagStatus> binder = childElementBinders.get(name);
                if (binder != null) {
                    binder.fromXml(reader, context, object);
                    // Called after every mapped child, pairing with reader.beginElement() above.
                    reader.endElement();
                    continue;
                } else {
                    if (context.exceptionOnUnreadXml()) {
                        // Any child other than <messages> throws here in strict mode, with its
                        // name and path in the message.
                        throw new IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipRemainingElement();
                        continue;
                    }
                }
            }
            // Text reached here has no field in TagStatus; it is rejected in strict mode or
            // skipped.
            if (reader.hasTextContent()) {
                if (context.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                // Returning leaves the </status> end tag for the caller.
                return object;
            }
        }
    }

    @Override
    public void toXml(XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig context, TagStatus object, String elementName) throws IOException {
        if (object == null) {
            return;
        }
        if (elementName == null) {
            writer.beginElement("status");
        } else {
            writer.beginElement(elementName);
        }
        // The int id has no null case, so it is written every time. Example: parsing <status>
        // without an id gives 0, and writing it back emits id="0".
        writer.attribute("id", object.getId());
        // Always written, even for a null or empty message list.
        writer.beginElement("messages");
        if (object.getMessage() != null) {
            List<TagMessage> list = object.getMessage();
            for (int i_iterator0 = 0, size_iterator0 = list.size(); i_iterator0 < size_iterator0; i_iterator0++) {
                TagMessage item = list.get(i_iterator0);
                // Each entry is written as <message> by the adapter the config returns for
                // TagMessage.
                context.getTypeAdapter(TagMessage.class).toXml(writer, context, item, "message");
            }
        }
        // These two calls pair with the two writer.beginElement() calls above, messages first.
        writer.endElement();
        writer.endElement();
    }
}
