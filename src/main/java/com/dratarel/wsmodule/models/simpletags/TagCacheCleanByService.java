/*
 * Carries the whole text content of one service element and is written back as that element's
 * text. A null text writes an empty element.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.TextContent;
import com.tickaroo.tikxml.annotation.Xml;

@Xml(name = "service")
public class TagCacheCleanByService {

    @TextContent
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
