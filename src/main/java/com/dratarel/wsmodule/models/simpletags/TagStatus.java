/*
 * Data holder for a <status> element: an int id attribute and the TagMessage list read from
 * <message> children of a <messages> wrapper.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "status")
public class TagStatus {
    /**
     * A primitive int, so an absent attribute reads as 0 and cannot be told apart from id="0".
     */
    @Attribute(name = "id")
    private int id;
    @Path("messages")
    @Element
    private List<TagMessage> message;

    public TagStatus() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<TagMessage> getMessage() {
        return message;
    }

    public void setMessage(List<TagMessage> message) {
        this.message = message;
    }
}
