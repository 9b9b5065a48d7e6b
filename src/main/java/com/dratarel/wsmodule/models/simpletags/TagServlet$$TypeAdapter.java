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
 * Reads and writes TagServlet by name lookup. Both binder maps are filled once in the constructor.
 */
public class TagServlet$$TypeAdapter implements e_2<TagServlet> {
    private Map<String, a_2<TagServlet>> attributeBinders = new HashMap<>();
    private Map<String, b_2<TagServlet>> childElementBinders = new HashMap<>();

    public TagServlet$$TypeAdapter() {
        attributeBinders.put("id", new a_2<TagServlet>() {
            @Override
            public void a(j reader, a.f.a.b_2 context, TagServlet object) throws IOException {
                object.setId(reader.l());
            }
        });
        // Only level children inside levels are mapped. Each is read through TagLevel's own
        // adapter.
        childElementBinders.put("levels", new d_2<TagServlet>(false) {
            {
                b = new HashMap<>();
                b.put("level", new b_2<TagServlet>() {
                    @Override
                    public void a(j reader, a.f.a.b_2 context, TagServlet object) throws IOException {
                        // The list is created on the first item and reused, so several levels
                        // wrappers append to one list. With no items it stays null.
                        if (object.getLevel() == null) {
                            object.setLevel(new ArrayList<>());
                        }
                        object.getLevel().add((TagLevel) context.a(TagLevel.class).fromXml(reader, context));
                    }
                });
            }
        });
    }

    @Override
    public TagServlet fromXml(j reader, a.f.a.b_2 context) throws IOException {
        TagServlet object = new TagServlet();
        // attributes
        while (reader.h()) {
            String name = reader.k();
            // Lookup is by exact, case-sensitive name. A repeated attribute overwrites, so the
            // last value wins.
            a_2<TagServlet> binder = attributeBinders.get(name);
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

                b_2<TagServlet> binder = childElementBinders.get(name);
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
    public void toXml(l writer, a.f.a.b_2 context, TagServlet object, String elementName) throws IOException {
        // A null object writes nothing at all.
        if (object == null) {
            return;
        }
        // A null elementName falls back to servlet.
        if (elementName == null) {
            writer.b("servlet");
        } else {
            writer.b(elementName);
        }
        if (object.getId() != null) {
            writer.a("id", object.getId());
        }
        // Always written, so a null or empty list still yields an empty levels wrapper.
        writer.b("levels");
        if (object.getLevel() != null) {
            List<TagLevel> list = object.getLevel();
            // Size is read once. A null item writes nothing, since TagLevel's toXml returns early
            // on null.
            for (int i_iterator0 = 0, size_iterator0 = list.size(); i_iterator0 < size_iterator0; i_iterator0++) {
                TagLevel item = list.get(i_iterator0);
                context.a(TagLevel.class).toXml(writer, context, item, "level");
            }
        }
        // These two calls pair with the two writer.b() calls above, levels first.
        writer.f();
        writer.f();
    }
}
