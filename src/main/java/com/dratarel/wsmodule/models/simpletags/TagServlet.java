package com.dratarel.wsmodule.models.simpletags;

import a.f.a.m.a_2;
import a.f.a.m.b_2;
import a.f.a.m.d_2;
import a.f.a.m.g;

import java.util.List;

/**
 * Maps a servlet element: an id attribute plus TagLevel items under a levels wrapper.
 */
@g(name = "servlet")
public class TagServlet {
    @a_2(name = "id")
    private String id;
    /**
     * Stays null when no level element was read.
     */
    @d_2("levels")
    @b_2
    private List<TagLevel> level;

    public TagServlet() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TagLevel> getLevel() {
        return level;
    }

    public void setLevel(List<TagLevel> level) {
        this.level = level;
    }
}
