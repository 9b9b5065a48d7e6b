package com.dratarel.wsmodule.models.simpletags;

import a.f.a.m.b_2;
import a.f.a.m.g;

import java.util.List;

/**
 * Root element holding the service entries. The list stays null when the input has no "service"
 * child.
 */
@g(name = "services")
public class TagCacheServices {

    @b_2
    private List<TagCacheService> service;

    public List<TagCacheService> getService() {
        return service;
    }

    public void setService(List<TagCacheService> service) {
        this.service = service;
    }
}
