package com.dratarel.wsmodule.models.simpletags;

import a.f.a.j;
import a.f.a.l;
import a.f.a.n.b_2;
import a.f.a.n.e_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Binds xml content to an instance of {@link TagCacheServices} */
public class TagCacheServices$$TypeAdapter implements e_2<TagCacheServices> {
        
        /**
         * Only "service" children are bound. The root has no bound attributes and keeps no text.
         */
        private Map<String, b_2<TagCacheServices>> childElementBinders = new HashMap<>();
        
        public TagCacheServices$$TypeAdapter() {
                childElementBinders.put("service", new b_2<TagCacheServices>() {
                        @Override
                        public void a(j reader, a.f.a.b_2 typeConverter, TagCacheServices instance) throws IOException {
                                
                                // The list is created lazily, so input without a "service" child
                                // leaves it null rather than empty.
                                if (instance.getService() == null) {
                                        instance.setService(new ArrayList<TagCacheService>());
                                }
                                // Entries are appended in document order. Each one is parsed by
                                // the adapter that typeConverter returns for
                                // TagCacheService.class.
                                instance.getService().add(typeConverter.a(TagCacheService.class).fromXml(reader, typeConverter));
                        }
                });
        }
        
        @Override
        public TagCacheServices fromXml(j reader, a.f.a.b_2 typeConverter) throws IOException {
                TagCacheServices instance = new TagCacheServices();
                
                while (reader.h()) {
                        String attrName = reader.k();
                        // Every attribute on this element is unmapped. It throws when
                        // typeConverter.a() is true and the name does not start with "xmlns";
                        // otherwise it is skipped.
                        if (typeConverter.a() && !attrName.startsWith("xmlns"))  {
                                throw new IOException("Could not map the xml attribute with the " +
                                                      "name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you " +
                                                      "annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                                                      "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                        } else {
                                reader.O();
                        }
                }
                
                while (true) {
                        if (reader.i()) {
                                reader.f();
                                String name = reader.G();
                                
                                b_2<TagCacheServices> childElementBinder = childElementBinders.get(name);
                                if (childElementBinder != null) {
                                        childElementBinder.a(reader, typeConverter, instance);
                                        // Runs after each bound child. Unbound children take the
                                        // reader.P() path and skip this call.
                                        reader.g();
                                } else {
                                        if (typeConverter.a()) {
                                                throw new IOException("Could not map the xml element with the tag name <"
                                                                      + name + "> at path '" + reader.getPath() + "' to java class. Have you "
                                                                      + "annotated such a field in your java class to map this xml attribute? Otherwise you can "
                                                                      + "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                        } else {
                                                reader.P();
                                        }
                                }
                                
                        } else if (reader.j()) {
                                // Text directly inside this element is never kept. It is skipped
                                // when typeConverter.a() is false and throws otherwise.
                                if (!typeConverter.a()) {
                                        reader.Q();
                                } else {
                                        throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " " +
                                                              "to java class. Have you annotated such a field in your java class to map " +
                                                              "the xml element's text content? Otherwise you can turn this error message " +
                                                              "off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                }
                        } else {
                                break;
                        }
                }
                
                return instance;
        }
        
        @Override
        public void toXml(l writer, a.f.a.b_2 typeConverter, TagCacheServices value, String name) throws IOException {
                if (value == null) {
                        return;
                }
                
                if (name == null) {
                        writer.b("services");
                } else {
                        writer.b(name);
                }
                
                // service
                {
                        // Unlike cleanCacheByServices, no wrapper is written here. Entries go
                        // directly under this element, each tagged "service" to match the binder
                        // key. A null or empty list writes no entries.
                        if (value.getService() != null) {
                                List<TagCacheService> list = value.getService();
                                for (int i = 0, s = list.size(); i < s; i++) {
                                        TagCacheService el = list.get(i);
                                        typeConverter.a(TagCacheService.class).toXml(
                                                writer,
                                                typeConverter,
                                                el,
                                                "service"
                                        );
                                }
                        }
                }
                
                
                writer.f();
        }
}
