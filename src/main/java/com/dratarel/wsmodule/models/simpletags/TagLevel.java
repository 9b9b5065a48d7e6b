package com.dratarel.wsmodule.models.simpletags;

import a.f.a.m.a_2;
import a.f.a.m.b_2;
import a.f.a.m.d_2;
import a.f.a.m.g;

import java.util.List;

/**
 * Maps a level element: an id attribute plus TagMessage items under a messages wrapper.
 */
@g(name = "level")
public class TagLevel {
    @a_2(name = "id")
    private String id;
    /**
     * Stays null when no message element was read.
     */
    @d_2("messages")
    @b_2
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
