/*
 * Holds a web-service endpoint together with an id and a version. TikXml maps them to a wsEndpoint
 * child element and to the id and version attributes through
 * MobileApplicationWebService$$TypeAdapter.
 */
package com.dratarel.wsmodule.models;

import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

@Xml
public class MobileApplicationWebService implements Serializable {
    @PropertyElement
    private String wsEndpoint;

    @Attribute
    private String id;

    @Attribute
    private String version;

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getWsEndpoint() {
        return wsEndpoint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWsEndpoint(String wsEndpoint) {
        this.wsEndpoint = wsEndpoint;
    }
}
