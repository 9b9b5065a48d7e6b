/*
 * Reads and writes a services element whose only mapped content is a run of service children.
 * fromXml skips or rejects attributes and stray text, and sends each service child to a binder
 * that gets the TagCacheService adapter from typeConverter and appends its result. Any other child
 * is skipped or rejected. After each bound child the loop calls reader.endElement() to close it,
 * since the child adapter stops at the end of its content. toXml opens the root, writes each list
 * entry through the same child adapter under the name "service", then closes the root.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Binds xml content to an instance of {@link TagCacheServices} */
public class TagCacheServices$$TypeAdapter implements TypeAdapter<TagCacheServices> {
        
        /**
         * The single entry is "service". Any other child name counts as unread.
         */
        private Map<String, ChildElementBinder<TagCacheServices>> childElementBinders = new HashMap<>();
        
        public TagCacheServices$$TypeAdapter() {
                childElementBinders.put("service", new ChildElementBinder<TagCacheServices>() {
                        @Override
                        public void fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig typeConverter, TagCacheServices instance) throws IOException {
                                
                                // The list is created on the first service child, so a services
                                // element with none leaves it null.
                                if (instance.getService() == null) {
                                        instance.setService(new ArrayList<TagCacheService>());
                                }
                                // Example: three service children give a three-item list in
                                // document order. The adapter is looked up again for each child.
                                instance.getService().add(typeConverter.getTypeAdapter(TagCacheService.class).fromXml(reader, typeConverter));
                        }
                });
        }
        
        @Override
        public TagCacheServices fromXml(XmlReader reader, com.tickaroo.tikxml.TikXmlConfig typeConverter) throws IOException {
                // The service list starts null and stays null if no service child is found.
                TagCacheServices instance = new TagCacheServices();
                
                while (reader.hasAttribute()) {
                        String attrName = reader.nextAttributeName();
                        // Every attribute on this element is unmapped. It throws when
                        // typeConverter.exceptionOnUnreadXml() is true and the name does not start with "xmlns";
                        // otherwise it is skipped.
                        if (typeConverter.exceptionOnUnreadXml() && !attrName.startsWith("xmlns"))  {
                                throw new IOException("Could not map the xml attribute with the " +
                                                      "name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you " +
                                                      "annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                                                      "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                        } else {
                                reader.skipAttributeValue();
                        }
                }
                
                while (true) {
                        if (reader.hasElement()) {
                                // Enters the child so that its name can be read.
                                reader.beginElement();
                                String name = reader.nextElementName();
                                
                                ChildElementBinder<TagCacheServices> childElementBinder = childElementBinders.get(name);
                                if (childElementBinder != null) {
                                        childElementBinder.fromXml(reader, typeConverter, instance);
                                        // Runs after each bound child. Unbound children take the
                                        // reader.skipRemainingElement() path and skip this call.
                                        reader.endElement();
                                } else {
                                        // When the flag is true, any unknown child throws, with no
                                        // xmlns exception as attributes have.
                                        if (typeConverter.exceptionOnUnreadXml()) {
                                                throw new IOException("Could not map the xml element with the tag name <"
                                                                      + name + "> at path '" + reader.getPath() + "' to java class. Have you "
                                                                      + "annotated such a field in your java class to map this xml attribute? Otherwise you can "
                                                                      + "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                        } else {
                                                // Skips the unknown child through its closing tag,
                                                // so no endElement call follows.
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
                                // No child or text remains. The closing tag of services is left to
                                // whoever called this adapter.
                                break;
                        }
                }
                
                return instance;
        }
        
        @Override
        public void toXml(XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig typeConverter, TagCacheServices value, String name) throws IOException {
                if (value == null) {
                        return;
                }
                
                if (name == null) {
                        // Uses "services" when no name is given, matching the @Xml name on
                        // TagCacheServices.
                        writer.beginElement("services");
                } else {
                        writer.beginElement(name);
                }
                
                // service
                {
                        // A null list writes an empty services element, and so does an empty list.
                        // Both read back as a null list.
                        if (value.getService() != null) {
                                List<TagCacheService> list = value.getService();
                                // Entries are written in list order, so reading them back keeps
                                // that order.
                                for (int i = 0, s = list.size(); i < s; i++) {
                                        TagCacheService el = list.get(i);
                                        // Written as "service" so the binder registered in the
                                        // constructor maps each one back when reading.
                                        typeConverter.getTypeAdapter(TagCacheService.class).toXml(
                                                writer,
                                                typeConverter,
                                                el,
                                                "service"
                                        );
                                }
                        }
                }
                
                
                // Closes the root after the last entry.
                writer.endElement();
        }
}
