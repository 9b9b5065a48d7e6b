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

/**
 * Reads and writes TagStatus by name lookup. Both binder maps are filled once in the constructor.
 */
public class TagStatus$$TypeAdapter implements e_2<TagStatus> {
    private Map<String, a_2<TagStatus>> attributeBinders = new HashMap<>();
    private Map<String, b_2<TagStatus>> childElementBinders = new HashMap<>();

    public TagStatus$$TypeAdapter() {
        attributeBinders.put("id", new a_2<TagStatus>() {
            @Override
            public void a(j reader, a.f.a.b_2 context, TagStatus object) throws IOException {
                // Unlike the String ids elsewhere, this is read with reader.E() into an int.
                object.setId(reader.E());
            }
        });
        childElementBinders.put("messages", new d_2<TagStatus>(false) {
            {
                b = new HashMap<>();
                b.put("message", new b_2<TagStatus>() {
                    @Override
                    public void a(j reader, a.f.a.b_2 context, TagStatus object) throws IOException {
                        // The list is created on the first item and reused, so several messages
                        // wrappers append to one list. With no items it stays null.
                        if (object.getMessage() == null) {
                            object.setMessage(new ArrayList<>());
                        }
                        object.getMessage().add((TagMessage) context.a(TagMessage.class).fromXml(reader, context));
                    }
                });
            }
        });
    }

    @Override
    public TagStatus fromXml(j reader, a.f.a.b_2 context) throws IOException {
        TagStatus object = new TagStatus();
        // attributes
        while (reader.h()) {
            String name = reader.k();
            // Lookup is by exact, case-sensitive name. A repeated id overwrites, so the last value
            // wins.
            a_2<TagStatus> binder = attributeBinders.get(name);
            if (binder != null) {
                binder.a(reader, context, object);
            } else {
                // Names starting with xmlns are always skipped, so namespace declarations never
                // fail the read.
                if (context.a() && !name.startsWith("xmlns")) {
                    throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.O();
                }
            }
        }

        // children and text
        while (true) {
            if (reader.i()) {
                reader.f();
                String name = reader.G();

                b_2<TagStatus> binder = childElementBinders.get(name);
                if (binder != null) {
                    binder.a(reader, context, object);
                    // Called after every mapped child, pairing with reader.f() above.
                    reader.g();
                    continue;
                } else {
                    if (context.a()) {
                        throw new IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.P();
                        continue;
                    }
                }
            }
            // Text content is never stored: it throws or is skipped. When neither a child nor text
            // comes next, the object is returned.
            if (reader.j()) {
                if (context.a()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.Q();
                }
            } else {
                return object;
            }
        }
    }

    @Override
    public void toXml(l writer, a.f.a.b_2 context, TagStatus object, String elementName) throws IOException {
        // A null object writes nothing at all.
        if (object == null) {
            return;
        }
        if (elementName == null) {
            writer.b("status");
        } else {
            writer.b(elementName);
        }
        // Written unconditionally, since an int cannot be null. An unset id is written as 0.
        writer.a("id", object.getId());
        // Always written, so a null or empty list still yields an empty messages wrapper.
        writer.b("messages");
        if (object.getMessage() != null) {
            List<TagMessage> list = object.getMessage();
            for (int i_iterator0 = 0, size_iterator0 = list.size(); i_iterator0 < size_iterator0; i_iterator0++) {
                TagMessage item = list.get(i_iterator0);
                context.a(TagMessage.class).toXml(writer, context, item, "message");
            }
        }
        // These two calls pair with the two writer.b() calls above, messages first.
        writer.f();
        writer.f();
    }
}
