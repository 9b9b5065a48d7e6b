package com.dratarel.wsmodule.models;

import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

/**
 * A servlet of the backend as the checkver reply lists it: its id and url are attributes of a
 * systemServlet element.
 */
@Xml
public class SystemServlet implements Serializable {
    @Attribute
    private String id;

    @Attribute
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
