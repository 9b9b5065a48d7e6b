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
 * Reads and writes TagException by name lookup. Both binder maps are filled once in the
 * constructor and are only read afterwards.
 */
public class TagException$$TypeAdapter implements e_2<TagException> {
    private Map<String, a_2<TagException>> attributeBinders = new HashMap<>();
    private Map<String, b_2<TagException>> childElementBinders = new HashMap<>();

    public TagException$$TypeAdapter() {
        attributeBinders.put("typePattern", new a_2<TagException>() {
            @Override
            public void a(j reader, a.f.a.b_2 context, TagException object) throws IOException {
                object.setTypePattern(reader.l());
            }
        });
        attributeBinders.put("id", new a_2<TagException>() {
            @Override
            public void a(j reader, a.f.a.b_2 context, TagException object) throws IOException {
                object.setId(reader.l());
            }
        });
        // Binders for the children of messages. Only message children are mapped here.
        childElementBinders.put("messages", new d_2<TagException>(false) {
            {
                b = new HashMap<>();
                b.put("message", new b_2<TagException>() {
                    @Override
                    public void a(j reader, a.f.a.b_2 context, TagException object) throws IOException {
                        // The list is created on the first item and then reused, so several
                        // messages wrappers all append to one list. With no items it stays null,
                        // not empty.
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
    public TagException fromXml(j reader, a.f.a.b_2 context) throws IOException {
        TagException object = new TagException();
        // attributes
        while (reader.h()) {
            String name = reader.k();
            // Lookup is by exact, case-sensitive name. A repeated attribute calls the setter
            // again, so the last value wins.
            a_2<TagException> binder = attributeBinders.get(name);
            if (binder != null) {
                binder.a(reader, context, object);
            } else {
                // Names starting with xmlns are skipped even when unmapped input throws, so
                // namespace declarations never fail the read.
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

                b_2<TagException> binder = childElementBinders.get(name);
                if (binder != null) {
                    binder.a(reader, context, object);
                    // Called after every mapped child, pairing with reader.f() above. The unmapped
                    // branch uses reader.P() instead.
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
            // Text content is never stored: it either throws or is skipped. When neither a child
            // nor text comes next, the object is returned.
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
    public void toXml(l writer, a.f.a.b_2 context, TagException object, String elementName) throws IOException {
        // A null object writes nothing, not even an empty element.
        if (object == null) {
            return;
        }
        // A null elementName falls back to the class's own name, exception.
        if (elementName == null) {
            writer.b("exception");
        } else {
            writer.b(elementName);
        }
        if (object.getTypePattern() != null) {
            writer.a("typePattern", object.getTypePattern());
        }
        if (object.getId() != null) {
            writer.a("id", object.getId());
        }
        // The messages wrapper is always written, so a null or empty list gives an empty wrapper
        // rather than none.
        writer.b("messages");
        if (object.getMessage() != null) {
            List<TagMessage> list = object.getMessage();
            // Size is read once, so the list must not change while it is written.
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
