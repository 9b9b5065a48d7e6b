/*
 * Reads and writes a service element made of an id attribute, a cleanCacheByServices wrapper
 * holding service entries, and cacheTimeMinutes and cleanCacheOnAppStart children. The constructor
 * fills two tables keyed by name, one for attributes and one for direct children. fromXml walks
 * the attributes and then the child nodes, sends each known name to its binder, and skips or
 * rejects the rest according to typeConverter.exceptionOnUnreadXml(). Entries inside the wrapper
 * are read by the TagCacheCleanByService adapter and appended to a list. toXml writes the same
 * parts in a fixed order: the attribute, the wrapper with its entries, then the two scalar
 * children.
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

/** Binds xml content to an instance of {@link TagCacheService} */
public class TagCacheService$$TypeAdapter implements TypeAdapter<TagCacheService> {
        
        /**
         * Only "id" is registered, so every other attribute goes to the unread-attribute check in
         * fromXml.
         */
        private Map<String, AttributeBinder<TagCacheService>> attributeBinders = new HashMap<>();
        /**
         * Holds the three direct children of service. Entries inside the wrapper are bound through
         * the nested binder, not through this table.
         */
        private Map<String, ChildElementBinder<TagCacheService>> childElementBinders = new HashMap<>();
        
        public TagCacheService$$TypeAdapter() {
                attributeBinders.put("id", new AttributeBinder<TagCacheService>() {
                        @Override
                        public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig typeConverter, TagCacheService instance) throws IOException {
                                // The attribute value is stored as read, with no conversion.
                                instance.setId(reader.nextAttributeValue());
                        }
                });
                
                // Registered under the wrapper name. Its initializer sets up the table for the
                // wrapper's own children, where only service is bound.
                childElementBinders.put("cleanCacheByServices", new NestedChildElementBinder<TagCacheService>(false) {
                        {
                                childElementBinders = new HashMap<>();
                                childElementBinders.put("service", new ChildElementBinder<TagCacheService>() {
                                        @Override
                                        public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig typeConverter, TagCacheService instance) throws IOException {
                                                
                                                // The list is created on the first inner entry. A
                                                // wrapper with no service children, or no wrapper at
                                                // all, therefore leaves it null.
                                                if (instance.getCleanCacheByServices() == null) {
                                                        instance.setCleanCacheByServices(new ArrayList<TagCacheCleanByService>());
                                                }
                                                // Example: a wrapper holding two service children
                                                // yields a two-item list in document order. Each
                                                // item is built by the adapter that typeConverter
                                                // returns for TagCacheCleanByService.
                                                instance.getCleanCacheByServices().add(typeConverter.getTypeAdapter(TagCacheCleanByService.class).fromXml(reader, typeConverter));
                                        }
                                });
                        }
                });
                
                childElementBinders.put("cacheTimeMinutes", new ChildElementBinder<TagCacheService>() {
                        @Override
                        public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig typeConverter, TagCacheService instance) throws IOException {
                                // Attributes on <cacheTimeMinutes> are never stored. They throw
                                // only when typeConverter.exceptionOnUnreadXml() is true and the name does not start
                                // with "xmlns".
                                while (reader.hasAttribute()) {
                                        String attrName = reader.nextAttributeName();
                                        if (typeConverter.exceptionOnUnreadXml() && !attrName.startsWith("xmlns"))  {
                                                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                                        } else {
                                                reader.skipAttributeValue();
                                        }
                                }
                                
                                // The element text becomes an int. If the element is absent, the
                                // field keeps 0.
                                instance.setCacheTimeMinutes(reader.nextTextContentAsInt());
                        }
                });
                
                childElementBinders.put("cleanCacheOnAppStart", new ChildElementBinder<TagCacheService>() {
                        @Override
                        public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig typeConverter, TagCacheService instance) throws IOException {
                                while (reader.hasAttribute()) {
                                        String attrName = reader.nextAttributeName();
                                        if (typeConverter.exceptionOnUnreadXml() && !attrName.startsWith("xmlns"))  {
                                                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                                        } else {
                                                reader.skipAttributeValue();
                                        }
                                }
                                
                                // Parsed as a boolean. An absent element leaves false.
                                instance.setCleanCacheOnAppStart(reader.nextTextContentAsBoolean());
                        }
                });
        }
        
        @Override
        public TagCacheService fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig typeConverter) throws IOException {
                // Starts with a null id, a null list, 0 minutes and false, and these defaults
                // remain for any part the input lacks.
                TagCacheService instance = new TagCacheService();
                
                while (reader.hasAttribute()) {
                        String attrName = reader.nextAttributeName();
                        
                        // A bound attribute never throws, whatever typeConverter.exceptionOnUnreadXml() returns. Only
                        // unbound names reach the check below.
                        AttributeBinder<TagCacheService> attributeBinder = attributeBinders.get(attrName);
                        
                        if (attributeBinder != null) {
                                // The binder consumes the attribute's value, so the loop can move
                                // on to the next name.
                                attributeBinder.fromXml(reader, typeConverter, instance);
                        } else {
                                if (typeConverter.exceptionOnUnreadXml() && !attrName.startsWith("xmlns"))  {
                                        throw new IOException("Could not map the xml attribute with the " +
                                                              "name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you " +
                                                              "annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                                                              "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                } else {
                                        reader.skipAttributeValue();
                                }
                        }
                }
                
                while (true) {
                        if (reader.hasElement()) {
                                // beginElement must come before nextElementName, which reads the
                                // name of the element just entered.
                                reader.beginElement();
                                String name = reader.nextElementName();
                                
                                ChildElementBinder<TagCacheService> childElementBinder = childElementBinders.get(name);
                                if (childElementBinder != null) {
                                        // The binder reads the child's content. For the wrapper,
                                        // this includes all of its inner service entries.
                                        childElementBinder.fromXml(reader, typeConverter, instance);
                                        // Runs after every bound child, including the wrapper.
                                        // Unbound children take the reader.skipRemainingElement() path and skip this
                                        // call.
                                        reader.endElement();
                                } else {
                                        // Unbound child elements get no xmlns exception, unlike
                                        // attributes: when the flag is true, any unknown name
                                        // throws.
                                        if (typeConverter.exceptionOnUnreadXml()) {
                                                throw new IOException("Could not map the xml element with the tag name <"
                                                                      + name + "> at path '" + reader.getPath() + "' to java class. Have you "
                                                                      + "annotated such a field in your java class to map this xml attribute? Otherwise you can "
                                                                      + "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                        } else {
                                                // Consumes the rest of the unknown element including
                                                // its closing tag, which is why no endElement
                                                // follows here.
                                                reader.skipRemainingElement();
                                        }
                                }
                                
                        } else if (reader.hasTextContent()) {
                                // Text directly inside this element is never kept. It is skipped
                                // when typeConverter.exceptionOnUnreadXml() is false and throws otherwise.
                                if (!typeConverter.exceptionOnUnreadXml()) {
                                        reader.skipTextContent();
                                } else {
                                        throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " " +
                                                              "to java class. Have you annotated such a field in your java class to map " +
                                                              "the xml element's text content? Otherwise you can turn this error message " +
                                                              "off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                }
                        } else {
                                // Reached when no child element or text is left. The closing tag
                                // of this element is left to the caller, as
                                // TagCacheServices$$TypeAdapter handles it with
                                // reader.endElement().
                                break;
                        }
                }
                
                return instance;
        }
        
        @Override
        public void toXml(XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig typeConverter, TagCacheService value, String name) throws IOException {
                if (value == null) {
                        return;
                }
                
                if (name == null) {
                        // Falls back to "service" when the caller passes no name. TagCacheServices
                        // passes "service" explicitly.
                        writer.beginElement("service");
                } else {
                        writer.beginElement(name);
                }
                
                // A null id omits the attribute, and reading the output back leaves id null.
                if (value.getId() != null) {
                        writer.attribute("id", value.getId());
                }
                
                // cleanCacheByServices
                {
                        // The wrapper is written even when the list is null or empty. Reading such
                        // an empty wrapper back leaves the list null.
                        writer.beginElement("cleanCacheByServices");
                        
                        if (value.getCleanCacheByServices() != null) {
                                List<TagCacheCleanByService> list = value.getCleanCacheByServices();
                                for (int i = 0, s = list.size(); i < s; i++) {
                                        TagCacheCleanByService el = list.get(i);
                                        // Each entry is written under the name "service", the only
                                        // name the nested binder maps back when reading.
                                        typeConverter.getTypeAdapter(TagCacheCleanByService.class).toXml(
                                                writer,
                                                typeConverter,
                                                el,
                                                "service"
                                        );
                                }
                        }
                        
                        writer.endElement();
                }
                
                // cacheTimeMinutes
                {
                        writer.beginElement("cacheTimeMinutes");
                        
                        // Primitives are always written, so 0 minutes and false appear as explicit
                        // values.
                        writer.textContent(value.getCacheTimeMinutes());
                        
                        writer.endElement();
                }
                
                // cleanCacheOnAppStart
                {
                        writer.beginElement("cleanCacheOnAppStart");
                        
                        writer.textContent(value.isCleanCacheOnAppStart());
                        
                        writer.endElement();
                }
                
                
                // Closes the service element opened at the start, after all three children.
                writer.endElement();
        }
}
