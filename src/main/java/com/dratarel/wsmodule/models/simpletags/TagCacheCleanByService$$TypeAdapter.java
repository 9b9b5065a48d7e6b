package com.dratarel.wsmodule.models.simpletags;

import a.f.a.b_2;
import a.f.a.j;
import a.f.a.l;
import a.f.a.n.e_2;

import java.io.IOException;

/** Binds xml content to an instance of {@link TagCacheCleanByService} */
public class TagCacheCleanByService$$TypeAdapter implements e_2<TagCacheCleanByService> {
    
    /**
     * Attributes are never stored. If typeConverter.a() is true, any attribute not starting with
     * "xmlns" throws. Otherwise each attribute is passed to reader.O().
     */
    @Override
    public TagCacheCleanByService fromXml(j reader, b_2 typeConverter) throws IOException {
        TagCacheCleanByService instance = new TagCacheCleanByService();
        StringBuilder $text = new StringBuilder();
        while (reader.h()) {
            String attrName = reader.k();
            if (typeConverter.a() && !attrName.startsWith("xmlns"))  {
                throw new IOException("Could not map the xml attribute with the " +
                                      "name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you " +
                                      "annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                                      "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.O();
            }
        }
        
        // Child elements are rejected or skipped the same way. Every piece from reader.H() is
        // appended to $text, so separate pieces end up joined in one string.
        while (true) {
            if (reader.i()) {
                reader.f();
                String name = reader.G();
                if (typeConverter.a()) {
                    throw new IOException("Could not map the xml element with the tag name <"
                                          + name + "> at path '" + reader.getPath() + "' to java class. Have you "
                                          + "annotated such a field in your java class to map this xml attribute? Otherwise you can "
                                          + "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.P();
                }
            } else if (reader.j()) {
                $text.append(reader.H());
            } else {
                break;
            }
        }
        
        // $text is always converted, so an element without text yields "" rather than null.
        instance.setText($text.toString());
        return instance;
    }
    
    @Override
    public void toXml(l writer, b_2 typeConverter, TagCacheCleanByService value, String name) throws IOException {
        if (value == null) {
            return;
        }
        
        // A caller-supplied name replaces the default "service" tag.
        if (name == null) {
            writer.b("service");
        } else {
            writer.b(name);
        }
        
        // A null text writes nothing between writer.b and writer.f. Reading that back gives ""
        // rather than null.
        if (value.getText() != null) {
            writer.d(value.getText());
        }
        
        
        writer.f();
    }
}
