/*
 * Maps <exception> XML elements to TagException objects and back for the TikXml reader and writer.
 * The constructor fills two name-keyed lookup maps once: attribute names to binders that call the
 * matching setter, and the child name "messages" to a nested binder that owns a second map for the
 * <message> elements inside it. fromXml creates an empty TagException, feeds each attribute
 * through the first map, then loops over child elements and text until neither is left. toXml
 * retraces the same shape, writing the attributes, a <messages> wrapper and one <message> per list
 * entry through the TagMessage adapter taken from the config.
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

public class TagException$$TypeAdapter implements TypeAdapter<TagException> {
    /**
     * Lookups here are exact HashMap gets, so an attribute spelled ID or typepattern does not
     * match and goes to the unmapped branch of fromXml.
     */
    private Map<String, AttributeBinder<TagException>> attributeBinders = new HashMap<>();
    /**
     * Holds only direct children, so a <message> placed straight under <exception> without the
     * <messages> wrapper is not found here and is treated as unmapped.
     */
    private Map<String, ChildElementBinder<TagException>> childElementBinders = new HashMap<>();

    public TagException$$TypeAdapter() {
        attributeBinders.put("typePattern", new AttributeBinder<TagException>() {
            @Override
            public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context, TagException object) throws IOException {
                object.setTypePattern(reader.nextAttributeValue());
            }
        });
        attributeBinders.put("id", new AttributeBinder<TagException>() {
            @Override
            public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context, TagException object) throws IOException {
                object.setId(reader.nextAttributeValue());
            }
        });
        childElementBinders.put("messages", new NestedChildElementBinder<TagException>(false) {
            {
                // The nested binder gets its own map, so <message> is matched only while the
                // reader is inside <messages>.
                childElementBinders = new HashMap<>();
                childElementBinders.put("message", new ChildElementBinder<TagException>() {
                    @Override
                    public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context, TagException object) throws IOException {
                        // The list is created on the first <message>, so a <messages/> with no
                        // children leaves getMessage() null rather than empty.
                        if (object.getMessage() == null) {
                            object.setMessage(new ArrayList<>());
                        }
                        // Each <message> is parsed by whatever adapter the config supplies for
                        // TagMessage and appended, which keeps document order.
                        object.getMessage().add((TagMessage) context.getTypeAdapter(TagMessage.class).fromXml(reader, context));
                    }
                });
            }
        });
    }

    @Override
    public TagException fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context) throws IOException {
        TagException object = new TagException();
        // attributes
        while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            AttributeBinder<TagException> binder = attributeBinders.get(name);
            if (binder != null) {
                binder.fromXml(reader, context, object);
            } else {
                // In strict mode an unknown attribute throws, except names starting with xmlns, so
                // a declaration such as xmlns:xsi is skipped instead; with strict mode off every
                // unknown attribute is skipped.
                if (context.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipAttributeValue();
                }
            }
        }

        // children and text
        while (true) {
            // Each pass consumes one child element or one run of text; the loop ends only when the
            // reader reports neither, which is the end of this element's content.
            if (reader.hasElement()) {
                reader.beginElement();
                String name = reader.nextElementName();

                ChildElementBinder<TagException> binder = childElementBinders.get(name);
                if (binder != null) {
                    binder.fromXml(reader, context, object);
                    // Called after every mapped child, pairing with reader.beginElement() above. The unmapped
                    // branch uses reader.skipRemainingElement() instead.
                    reader.endElement();
                    continue;
                } else {
                    if (context.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipRemainingElement();
                        continue;
                    }
                }
            }
            // Reached only when no child element is next; text directly inside <exception> has no
            // field and is either rejected or skipped.
            if (reader.hasTextContent()) {
                if (context.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                // The closing </exception> is not consumed here; whoever began the element ends
                // it.
                return object;
            }
        }
    }

    @Override
    public void toXml(XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig context, TagException object, String elementName) throws IOException {
        // A null object writes nothing, not even an empty element.
        if (object == null) {
            return;
        }
        // TagService's adapter passes "exception" explicitly; this fallback applies when no name
        // is given.
        if (elementName == null) {
            writer.beginElement("exception");
        } else {
            writer.beginElement(elementName);
        }
        if (object.getTypePattern() != null) {
            writer.attribute("typePattern", object.getTypePattern());
        }
        if (object.getId() != null) {
            writer.attribute("id", object.getId());
        }
        // The wrapper is written even for a null or empty list; reading such output back leaves
        // the list null, since it is only created when a <message> appears.
        writer.beginElement("messages");
        if (object.getMessage() != null) {
            List<TagMessage> list = object.getMessage();
            for (int i_iterator0 = 0, size_iterator0 = list.size(); i_iterator0 < size_iterator0; i_iterator0++) {
                TagMessage item = list.get(i_iterator0);
                context.getTypeAdapter(TagMessage.class).toXml(writer, context, item, "message");
            }
        }
        // These two calls pair with the two writer.beginElement() calls above, messages first.
        writer.endElement();
        writer.endElement();
    }
}
