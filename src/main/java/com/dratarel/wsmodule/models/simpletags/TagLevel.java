/*
 * Data holder for a <level> element: a String id attribute and the TagMessage list read from
 * <message> children of its <messages> wrapper.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "level")
public class TagLevel {
    @Attribute(name = "id")
    private String id;
    /**
     * Null until the adapter reads a first <message>; the adapter appends to whatever list is held
     * here.
     */
    @Path("messages")
    @Element
    private List<TagMessage> message;

    public TagLevel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TagMessage> getMessage() {
        return message;
    }

    public void setMessage(List<TagMessage> message) {
        this.message = message;
    }
}
