/*
 * Root container for a services element that keeps each service child in document order. The list
 * is null when there are none.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "services")
public class TagCacheServices {

    @Element
    private List<TagCacheService> service;

    public List<TagCacheService> getService() {
        return service;
    }

    public void setService(List<TagCacheService> service) {
        this.service = service;
    }
}
