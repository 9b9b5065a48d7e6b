package com.dratarel.wsmodule.models.simpletags;

import a.f.a.m.a_2;
import a.f.a.m.b_2;
import a.f.a.m.d_2;
import a.f.a.m.g;

import java.util.List;

/**
 * Maps a status element: a numeric id attribute plus TagMessage items under a messages wrapper.
 */
@g(name = "status")
public class TagStatus {
    /**
     * A primitive int, so a missing id attribute leaves 0.
     */
    @a_2(name = "id")
    private int id;
    @d_2("messages")
    @b_2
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
