package com.dratarel.wsmodule.models.simpletags;

import a.f.a.m.a_2;
import a.f.a.m.b_2;
import a.f.a.m.d_2;
import a.f.a.m.g;

import java.util.List;

/**
 * Maps an exception element: typePattern and id attributes plus TagMessage items held under a
 * messages wrapper.
 */
@g(name = "exception")
public class TagException {
    @a_2(name = "typePattern")
    private String typePattern;
    @a_2(name = "id")
    private String id;
    /**
     * Stays null when no message element was read.
     */
    @d_2("messages")
    @b_2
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

    public void setMessage(List<TagMessage> message) {
        this.message = message;
    }
}
