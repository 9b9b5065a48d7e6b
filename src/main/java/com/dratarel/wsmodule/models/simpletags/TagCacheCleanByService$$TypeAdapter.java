package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;

/** Binds xml content to an instance of {@link TagCacheCleanByService} */
public class TagCacheCleanByService$$TypeAdapter implements TypeAdapter<TagCacheCleanByService> {
    
    /**
     * Attributes are never stored. If typeConverter.exceptionOnUnreadXml() is true, any attribute not starting with
     * "xmlns" throws. Otherwise each attribute is passed to reader.skipAttributeValue().
     */
    @Override
    public TagCacheCleanByService fromXml(XmlReader reader, TikXmlConfig typeConverter) throws IOException {
        TagCacheCleanByService instance = new TagCacheCleanByService();
        StringBuilder $text = new StringBuilder();
        while (reader.hasAttribute()) {
            String attrName = reader.nextAttributeName();
            if (typeConverter.exceptionOnUnreadXml() && !attrName.startsWith("xmlns"))  {
                throw new IOException("Could not map the xml attribute with the " +
                                      "name '" + attrName + "' at path " + reader.getPath() + " to java class. Have you " +
                                      "annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                                      "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }
        
        // Child elements are rejected or skipped the same way. Every piece from reader.nextTextContent() is
        // appended to $text, so separate pieces end up joined in one string.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String name = reader.nextElementName();
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <"
                                          + name + "> at path '" + reader.getPath() + "' to java class. Have you "
                                          + "annotated such a field in your java class to map this xml attribute? Otherwise you can "
                                          + "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                $text.append(reader.nextTextContent());
            } else {
                break;
            }
        }
        
        // $text is always converted, so an element without text yields "" rather than null.
        instance.setText($text.toString());
        return instance;
    }
    
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig typeConverter, TagCacheCleanByService value, String name) throws IOException {
        if (value == null) {
            return;
        }
        
        // A caller-supplied name replaces the default "service" tag.
        if (name == null) {
            writer.beginElement("service");
        } else {
            writer.beginElement(name);
        }
        
        // A null text writes nothing between writer.beginElement and writer.endElement. Reading that back gives ""
        // rather than null.
        if (value.getText() != null) {
            writer.textContent(value.getText());
        }
        
        
        writer.endElement();
    }
}
