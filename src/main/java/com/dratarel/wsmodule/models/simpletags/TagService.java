package com.dratarel.wsmodule.models.simpletags;

import a.f.a.m.a_2;
import a.f.a.m.b_2;
import a.f.a.m.d_2;
import a.f.a.m.g;

import java.util.List;

/**
 * Maps a service element: an id attribute plus TagException items under an exceptions wrapper.
 */
@g(name = "service")
public class TagService {
    @a_2(name = "id")
    private String id;
    /**
     * Stays null when no exception element was read.
     */
    @d_2("exceptions")
    @b_2
    private List<TagException> exception;

    public TagService() {

    }

    public List<TagException> getException() {
        return exception;
    }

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
