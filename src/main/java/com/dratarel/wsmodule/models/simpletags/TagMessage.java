package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.TextContent;
import com.tickaroo.tikxml.annotation.Xml;

/**
 * The text of a "message" element inside a messages wrapper.
 */
@Xml(name = "message")
public class TagMessage {

    @TextContent
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
