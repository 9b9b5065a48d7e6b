package com.dratarel.wsmodule.models;

import a.f.a.j;
import a.f.a.l;
import a.f.a.n.a_2;
import a.f.a.n.b_2;
import a.f.a.n.e_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes MobileApplicationWebService: id and version as attributes, and wsEndpoint as a
 * child element holding text.
 */
public class MobileApplicationWebService$$TypeAdapter implements e_2<MobileApplicationWebService> {

    private Map<String, a_2<MobileApplicationWebService>> attributeBinders;
    {
        attributeBinders = new HashMap<String, a_2<MobileApplicationWebService>>();
        attributeBinders.put("id", new a_2<MobileApplicationWebService>() {
            @Override
            public void a(j reader, a.f.a.b_2 options,  MobileApplicationWebService instance) throws IOException {
                instance.setId(reader.l());
            }
        });
        attributeBinders.put("version", new a_2<MobileApplicationWebService>() {
            @Override
            public void a(j reader, a.f.a.b_2 options,  MobileApplicationWebService instance) throws IOException {
                instance.setVersion(reader.l());
            }
        });
    }

    private Map<String, b_2<MobileApplicationWebService>> childElementBinders;
    {
        childElementBinders = new HashMap<String, b_2<MobileApplicationWebService>>();
        childElementBinders.put("wsEndpoint", new b_2<MobileApplicationWebService>() {
            @Override
            public void a(j reader, a.f.a.b_2 options,  MobileApplicationWebService instance) throws IOException {
                // No attributes are mapped on wsEndpoint. Any attribute not starting with "xmlns"
                // throws when options.a() is true; otherwise reader.O() is called for it.
                while (reader.h()) {
                    String attrName = reader.k();
                    if (options.a() && !attrName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrName + "' at path " + reader.getPath());
                    }
                    reader.O();
                }
                instance.setWsEndpoint(reader.H());
            }
        });
    }

    @Override
    public  MobileApplicationWebService fromXml(j reader, a.f.a.b_2 options) throws IOException {
        MobileApplicationWebService instance = new MobileApplicationWebService();

        // Attributes are consumed before any child element or text. An unknown attribute throws
        // when options.a() is true, except for names starting with "xmlns", so namespace
        // declarations never fail.
        while (reader.h()) {
            String attributeName = reader.k();

            a_2<MobileApplicationWebService> attributeBinder = attributeBinders.get(attributeName);
            if (attributeBinder != null) {
                attributeBinder.a(reader, options, instance);
            } else {
                if (options.a() && !attributeName.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.O();
                }
            }
        }

        // Loops until neither a child element nor text comes next. Unknown children and any text
        // content throw when options.a() is true, and here there is no xmlns exemption.
        while (true) {
            if (reader.i()) {
                reader.f();
                String childName = reader.G();

                b_2<MobileApplicationWebService> childElementBinder = childElementBinders.get(childName);
                if (childElementBinder != null) {
                    childElementBinder.a(reader, options, instance);
                    // Reached only after a bound child; unknown children go through reader.P()
                    // instead.
                    reader.g();
                } else {
                    if (options.a()) {
                        throw new IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.P();
                    }
                }
            } else if (reader.j()) {
                if (options.a()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.Q();
                }
            } else {
                break;
            }
        }

        return instance;
    }

    @Override
    public void toXml(l writer, a.f.a.b_2 options,  MobileApplicationWebService instance, String elementName) throws IOException {
        // A null instance writes nothing, not even an empty element.
        if(instance!=null) {
            // Without an element name, the root tag is mobileApplicationWebService.
            if (elementName == null) {
                writer.b("mobileApplicationWebService");
            } else {
                writer.b(elementName);
            }
            // A null id or version is left out rather than written empty. Both are written before
            // the wsEndpoint child, because XML attributes must come before an element's content.
            if(instance.getId()!=null) {
                writer.a("id", instance.getId());
            }
            if(instance.getVersion()!=null) {
                writer.a("version", instance.getVersion());
            }
            if(instance.getWsEndpoint()!=null) {
                writer.b("wsEndpoint");
                if (instance.getWsEndpoint() != null) {
                    writer.d(instance.getWsEndpoint());
                }
                writer.f();
            }
            writer.f();
        }
    }
}
