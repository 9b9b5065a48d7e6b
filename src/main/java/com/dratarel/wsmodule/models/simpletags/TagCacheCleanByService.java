package com.dratarel.wsmodule.models.simpletags;

import a.f.a.m.f_2;
import a.f.a.m.g;

/**
 * Its type adapter reads and writes text as the content of a "service" element.
 */
@g(name = "service")
public class TagCacheCleanByService {

    @f_2
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
