/*
 * Holds the cache settings for one service, bound to XML by TikXml annotations. It has an id
 * attribute, a list of TagCacheCleanByService entries nested inside a cleanCacheByServices
 * element, and two scalar child elements.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "service")
public class TagCacheService {

    @Element
    @Path("cleanCacheByServices")
    private List<TagCacheCleanByService> cleanCacheByServices;

    @PropertyElement
    private boolean cleanCacheOnAppStart;

    /**
     * A primitive, so an absent element reads as 0, and the value is always written.
     */
    @PropertyElement
    private int cacheTimeMinutes;

    @Attribute
    private String id;

    public int getCacheTimeMinutes() {
        return cacheTimeMinutes;
    }

    public List<TagCacheCleanByService> getCleanCacheByServices() {
        return cleanCacheByServices;
    }

    public String getId() {
        return id;
    }

    public boolean isCleanCacheOnAppStart() {
        return cleanCacheOnAppStart;
    }

    public void setCacheTimeMinutes(int cacheTimeMinutes) {
        this.cacheTimeMinutes = cacheTimeMinutes;
    }

    public void setCleanCacheByServices(List<TagCacheCleanByService> cleanCacheByServices) {
        this.cleanCacheByServices = cleanCacheByServices;
    }

    public void setCleanCacheOnAppStart(boolean cleanCacheOnAppStart) {
        this.cleanCacheOnAppStart = cleanCacheOnAppStart;
    }

    public void setId(String id) {
        this.id = id;
    }
}
