package com.dratarel.wsmodule.models.simpletags;

import a.f.a.j;
import a.f.a.l;
import a.f.a.n.a_2;
import a.f.a.n.b_2;
import a.f.a.n.d_2;
import a.f.a.n.e_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Binds xml content to an instance of {@link TagCacheService} */
public class TagCacheService$$TypeAdapter implements e_2<TagCacheService> {
        
        /**
         * Binders keyed by attribute or element name. Names missing from these maps are rejected
         * or skipped in fromXml.
         */
        private Map<String, a_2<TagCacheService>> attributeBinders = new HashMap<>();
        private Map<String, b_2<TagCacheService>> childElementBinders = new HashMap<>();
        
        public TagCacheService$$TypeAdapter() {
                // "id" is the only attribute that is bound.
                attributeBinders.put("id", new a_2<TagCacheService>() {
                        @Override
                        public void a(j reader, a.f.a.b_2 typeConverter, TagCacheService instance) throws IOException {
                                instance.setId(reader.l());
                        }
                });
                
                // "cleanCacheByServices" is a wrapper. Only its "service" children are bound, and
                // each is appended in document order.
                childElementBinders.put("cleanCacheByServices", new d_2<TagCacheService>(false) {
                        {
                                b = new HashMap<>();
                                // This key must match the "service" tag that toXml writes for each
                                // list entry, or written entries do not bind when read back.
                                b.put("service", new b_2<TagCacheService>() {
                                        @Override
                                        public void a(j reader, a.f.a.b_2 typeConverter, TagCacheService instance) throws IOException {
                                                
                                                // The list is created lazily, so it stays null until
                                                // the first "service" child is bound.
                                                if (instance.getCleanCacheByServices() == null) {
                                                        instance.setCleanCacheByServices(new ArrayList<TagCacheCleanByService>());
                                                }
                                                instance.getCleanCacheByServices().add(typeConverter.a(TagCacheCleanByService.class).fromXml(reader, typeConverter));
                                        }
                                });
                        }
                });
                
                childElementBinders.put("cacheTimeMinutes", new b_2<TagCacheService>() {
                        @Override
                        public void a(j reader, a.f.a.b_2 typeConverter, TagCacheService instance) throws IOException {
                                // Attributes on <cacheTimeMinutes> are never stored. They throw
                                // only when typeConverter.a() is true and the name does not start
                                // with "xmlns".
                                while (reader.h()) {
                                        String attrName = reader.k();
                                        if (typeConverter.a() && !attrName.startsWith("xmlns"))  {
                                                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                                        } else {
                                                reader.O();
                                        }
                                }
                                
                                instance.setCacheTimeMinutes(reader.K());
                        }
                });
                
                childElementBinders.put("cleanCacheOnAppStart", new b_2<TagCacheService>() {
                        @Override
                        public void a(j reader, a.f.a.b_2 typeConverter, TagCacheService instance) throws IOException {
                                // Same attribute handling as for cacheTimeMinutes.
                                while (reader.h()) {
                                        String attrName = reader.k();
                                        if (typeConverter.a() && !attrName.startsWith("xmlns"))  {
                                                throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                                        } else {
                                                reader.O();
                                        }
                                }
                                
                                instance.setCleanCacheOnAppStart(reader.I());
                        }
                });
        }
        
        @Override
        public TagCacheService fromXml(j reader, a.f.a.b_2 typeConverter) throws IOException {
                TagCacheService instance = new TagCacheService();
                
                while (reader.h()) {
                        String attrName = reader.k();
                        
                        // A bound attribute never throws, whatever typeConverter.a() returns. Only
                        // unbound names reach the check below.
                        a_2<TagCacheService> attributeBinder = attributeBinders.get(attrName);
                        
                        if (attributeBinder != null) {
                                attributeBinder.a(reader, typeConverter, instance);
                        } else {
                                // Names starting with "xmlns" are always skipped, so namespace
                                // declarations never fail the parse.
                                if (typeConverter.a() && !attrName.startsWith("xmlns"))  {
                                        throw new IOException("Could not map the xml attribute with the " +
                                                              "name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you " +
                                                              "annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                                                              "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                } else {
                                        reader.O();
                                }
                        }
                }
                
                while (true) {
                        if (reader.i()) {
                                reader.f();
                                String name = reader.G();
                                
                                // A repeated child runs its binder again. For cacheTimeMinutes and
                                // cleanCacheOnAppStart the last occurrence wins, while "service"
                                // entries under cleanCacheByServices accumulate.
                                b_2<TagCacheService> childElementBinder = childElementBinders.get(name);
                                if (childElementBinder != null) {
                                        childElementBinder.a(reader, typeConverter, instance);
                                        // Runs after every bound child, including the wrapper.
                                        // Unbound children take the reader.P() path and skip this
                                        // call.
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
        public void toXml(l writer, a.f.a.b_2 typeConverter, TagCacheService value, String name) throws IOException {
                if (value == null) {
                        return;
                }
                
                if (name == null) {
                        writer.b("service");
                } else {
                        writer.b(name);
                }
                
                // A null id writes no attribute, so reading the output back leaves id null.
                if (value.getId() != null) {
                        writer.a("id", value.getId());
                }
                
                // cleanCacheByServices
                {
                        // The wrapper is always written, even for a null or empty list, so those
                        // two cases produce the same output.
                        writer.b("cleanCacheByServices");
                        
                        if (value.getCleanCacheByServices() != null) {
                                List<TagCacheCleanByService> list = value.getCleanCacheByServices();
                                for (int i = 0, s = list.size(); i < s; i++) {
                                        TagCacheCleanByService el = list.get(i);
                                        // Each entry uses the tag "service" so that it matches the
                                        // binder key inside the wrapper.
                                        typeConverter.a(TagCacheCleanByService.class).toXml(
                                                writer,
                                                typeConverter,
                                                el,
                                                "service"
                                        );
                                }
                        }
                        
                        writer.f();
                }
                
                // cacheTimeMinutes
                {
                        writer.b("cacheTimeMinutes");
                        
                        // Primitives are always written, so 0 and false appear in the output even
                        // if the input lacked these elements.
                        writer.d(value.getCacheTimeMinutes());
                        
                        writer.f();
                }
                
                // cleanCacheOnAppStart
                {
                        writer.b("cleanCacheOnAppStart");
                        
                        writer.a(value.isCleanCacheOnAppStart());
                        
                        writer.f();
                }
                
                
                writer.f();
        }
}
