/*
 * Data holder for a <service> element: a String id attribute and the TagException list taken from
 * <exception> children under an <exceptions> wrapper.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "service")
public class TagService {
    @Attribute(name = "id")
    private String id;
    @Path("exceptions")
    @Element
    private List<TagException> exception;

    public TagService() {

    }

    public List<TagException> getException() {
        return exception;
    }

    /**
     * Keeps the passed list itself; the adapter then appends parsed exceptions to it.
     */
    public void setException(List<TagException> exceptions) {
        this.exception = exceptions;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
