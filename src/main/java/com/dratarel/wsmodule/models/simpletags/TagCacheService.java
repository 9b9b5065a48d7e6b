package com.dratarel.wsmodule.models.simpletags;

import a.f.a.m.a_2;
import a.f.a.m.b_2;
import a.f.a.m.d_2;
import a.f.a.m.e_2;
import a.f.a.m.g;

import java.util.List;

/**
 * One service's cache settings. cleanCacheOnAppStart and cacheTimeMinutes are primitives, so they
 * stay false and 0 when the XML omits them.
 */
@g(name = "service")
public class TagCacheService {

    /**
     * Stays null until the adapter binds the first "service" child.
     */
    @b_2
    @d_2("cleanCacheByServices")
    private List<TagCacheCleanByService> cleanCacheByServices;

    @e_2
    private boolean cleanCacheOnAppStart;

    @e_2
    private int cacheTimeMinutes;

    @a_2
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
