/*
 * Reads and writes <service> elements as TagService objects: an id attribute plus TagException
 * children grouped under an <exceptions> wrapper. It sits at the top of the nesting service,
 * exceptions, exception, messages, message, and each level asks the config for the adapter of the
 * next type rather than parsing it itself. fromXml fills a new TagService from attributes and then
 * from child elements, and toXml writes the same structure back with each entry named "exception".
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

public class TagService$$TypeAdapter implements TypeAdapter<TagService> {
    /**
     * Only id has a binder here; other attributes are skipped or rejected depending on strict
     * mode.
     */
    private Map<String, AttributeBinder<TagService>> attributeBinders = new HashMap<>();
    private Map<String, ChildElementBinder<TagService>> childElementBinders = new HashMap<>();

    public TagService$$TypeAdapter() {
        attributeBinders.put("id", new AttributeBinder<TagService>() {
            @Override
            public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context, TagService object) throws IOException {
                object.setId(reader.nextAttributeValue());
            }
        });
        // Entered for the <exceptions> wrapper; the inner map set up in the initializer then
        // handles each <exception> inside it.
        childElementBinders.put("exceptions", new NestedChildElementBinder<TagService>(false) {
            {
                childElementBinders = new HashMap<>();
                childElementBinders.put("exception", new ChildElementBinder<TagService>() {
                    @Override
                    public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context, TagService object) throws IOException {
                        // Lazy creation: a service whose <exceptions> wrapper is empty or absent
                        // keeps a null list.
                        if (object.getException() == null) {
                            object.setException(new ArrayList<>());
                        }
                        // Each <exception> is parsed in full, including its own attributes and
                        // <messages>, by the adapter the config returns for TagException.
                        object.getException().add((TagException) context.getTypeAdapter(TagException.class).fromXml(reader, context));
                    }
                });
            }
        });
    }

    @Override
    public TagService fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig context) throws IOException {
        TagService object = new TagService();
        // attributes
        while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            AttributeBinder<TagService> binder = attributeBinders.get(name);
            if (binder != null) {
                binder.fromXml(reader, context, object);
            } else {
                // The xmlns exemption lets namespace declarations on the service element pass even
                // in strict mode.
                if (context.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipAttributeValue();
                }
            }
        }

        // children and text
        while (true) {
            // Example: for <service id="a"><exceptions><exception id="e1"/></exceptions></service>
            // the first pass finds <exceptions>, its binder adds one TagException with id e1, and
            // the next pass finds neither element nor text and returns.
            if (reader.hasElement()) {
                reader.beginElement();
                String name = reader.nextElementName();

                ChildElementBinder<TagService> binder = childElementBinders.get(name);
                if (binder != null) {
                    binder.fromXml(reader, context, object);
                    // Called after every mapped child, pairing with reader.beginElement() above.
                    reader.endElement();
                    continue;
                } else {
                    // Strict mode turns any unknown child into an IOException naming it and its
                    // path.
                    if (context.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipRemainingElement();
                        continue;
                    }
                }
            }
            // Only text not preceded by an element on this pass gets here; strict mode rejects it,
            // otherwise it is skipped and the loop goes on.
            if (reader.hasTextContent()) {
                if (context.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                return object;
            }
        }
    }

    @Override
    public void toXml(XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig context, TagService object, String elementName) throws IOException {
        // A null service writes nothing.
        if (object == null) {
            return;
        }
        if (elementName == null) {
            writer.beginElement("service");
        } else {
            writer.beginElement(elementName);
        }
        if (object.getId() != null) {
            writer.attribute("id", object.getId());
        }
        // Always emitted, so a service with no exceptions is written with an empty <exceptions>
        // and reads back with a null list.
        writer.beginElement("exceptions");
        if (object.getException() != null) {
            List<TagException> list = object.getException();
            for (int i_iterator0 = 0, size_iterator0 = list.size(); i_iterator0 < size_iterator0; i_iterator0++) {
                TagException item = list.get(i_iterator0);
                // Passes the fixed name exception, so the exception adapter's own fallback name is
                // not used here.
                context.getTypeAdapter(TagException.class).toXml(writer, context, item, "exception");
            }
        }
        // These two calls pair with the two writer.beginElement() calls above, exceptions first.
        writer.endElement();
        writer.endElement();
    }
}
