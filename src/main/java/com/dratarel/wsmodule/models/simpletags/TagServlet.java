/*
 * Data holder for a <servlet> element: a String id attribute and the TagLevel list read from
 * <level> children of a <levels> wrapper.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "servlet")
public class TagServlet {
    @Attribute(name = "id")
    private String id;
    @Path("levels")
    @Element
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

    /**
     * Stores the list as given with no copy, so the adapter's appends land in it.
     */
    public void setLevel(List<TagLevel> level) {
        this.level = level;
    }
}
