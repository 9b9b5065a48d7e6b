/*
 * Plain data holder for an <exception> element: typePattern and id come from attributes, and
 * message holds the <message> entries found under a <messages> wrapper, as @Path declares; its
 * adapter fills it through the setters.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "exception")
public class TagException {
    @Attribute(name = "typePattern")
    private String typePattern;
    @Attribute(name = "id")
    private String id;
    @Path("messages")
    @Element
    private List<TagMessage> message;

    public TagException() {

    }

    public String getTypePattern() {
        return typePattern;
    }

    public void setTypePattern(String typePattern) {
        this.typePattern = typePattern;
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

    /**
     * Stores the given list itself, so later appends by the adapter go into that same list.
     */
    public void setMessage(List<TagMessage> message) {
        this.message = message;
    }
}
