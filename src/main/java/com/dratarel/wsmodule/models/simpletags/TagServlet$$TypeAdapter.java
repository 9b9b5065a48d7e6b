/*
 * Maps <servlet> elements to TagServlet objects and back: an id attribute plus TagLevel children
 * under a <levels> wrapper. The constructor registers the id binder and a nested binder for levels
 * whose inner map handles <level>; fromXml builds a TagServlet from attributes, then dispatches
 * child elements by name and handles stray text until the content ends. toXml writes the element,
 * the id if present, and the wrapper, giving each TagLevel to the adapter the config returns,
 * which in turn writes that level's messages.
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

public class TagServlet$$TypeAdapter implements TypeAdapter<TagServlet> {
    /**
     * Keyed by exact attribute name; only id is present.
     */
    private Map<String, AttributeBinder<TagServlet>> attributeBinders = new HashMap<>();
    private Map<String, ChildElementBinder<TagServlet>> childElementBinders = new HashMap<>();

    public TagServlet$$TypeAdapter() {
        attributeBinders.put("id", new AttributeBinder<TagServlet>() {
            @Override
            public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context, TagServlet object) throws IOException {
                object.setId(reader.nextAttributeValue());
            }
        });
        childElementBinders.put("levels", new NestedChildElementBinder<TagServlet>(false) {
            {
                childElementBinders = new HashMap<>();
                // Registered only in the nested binder's map, so <level> is recognised only within
                // <levels>.
                childElementBinders.put("level", new ChildElementBinder<TagServlet>() {
                    @Override
                    public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context, TagServlet object) throws IOException {
                        // The first <level> creates the list; an empty <levels/> leaves it null.
                        if (object.getLevel() == null) {
                            object.setLevel(new ArrayList<>());
                        }
                        // The TagLevel adapter reads the level's id and its nested messages before
                        // the level is appended.
                        object.getLevel().add((TagLevel) context.getTypeAdapter(TagLevel.class).fromXml(reader, context));
                    }
                });
            }
        });
    }

    @Override
    public TagServlet fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context) throws IOException {
        TagServlet object = new TagServlet();
        // attributes
        while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            AttributeBinder<TagServlet> binder = attributeBinders.get(name);
            if (binder != null) {
                binder.fromXml(reader, context, object);
            } else {
                // Unknown non-xmlns attributes throw in strict mode; otherwise the value is
                // skipped.
                if (context.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipAttributeValue();
                }
            }
        }

        // children and text
        while (true) {
            // Each iteration consumes one element or one text run; the method returns once the
            // reader reports neither.
            if (reader.hasElement()) {
                reader.beginElement();
                String name = reader.nextElementName();

                ChildElementBinder<TagServlet> binder = childElementBinders.get(name);
                if (binder != null) {
                    binder.fromXml(reader, context, object);
                    // Called after every mapped child, pairing with reader.beginElement() above.
                    reader.endElement();
                    continue;
                } else {
                    if (context.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // With strict mode off, an unknown child such as <note> is dropped with
                        // its whole subtree and parsing continues with the next sibling.
                        reader.skipRemainingElement();
                        continue;
                    }
                }
            }
            if (reader.hasTextContent()) {
                if (context.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // Discarded text is lost, so a round trip does not keep it.
                    reader.skipTextContent();
                }
            } else {
                // The end tag of <servlet> is left for the caller.
                return object;
            }
        }
    }

    @Override
    public void toXml(XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig context, TagServlet object, String elementName) throws IOException {
        // A null servlet produces no output at all.
        if (object == null) {
            return;
        }
        if (elementName == null) {
            writer.beginElement("servlet");
        } else {
            writer.beginElement(elementName);
        }
        if (object.getId() != null) {
            writer.attribute("id", object.getId());
        }
        // Written even when there are no levels, producing an empty wrapper.
        writer.beginElement("levels");
        if (object.getLevel() != null) {
            List<TagLevel> list = object.getLevel();
            for (int i_iterator0 = 0, size_iterator0 = list.size(); i_iterator0 < size_iterator0; i_iterator0++) {
                TagLevel item = list.get(i_iterator0);
                // Each level is written as <level>, and a null entry produces nothing because the
                // level adapter returns early on null.
                context.getTypeAdapter(TagLevel.class).toXml(writer, context, item, "level");
            }
        }
        // These two calls pair with the two writer.beginElement() calls above, levels first.
        writer.endElement();
        writer.endElement();
    }
}
