package com.dratarel.wsmodule.models;

import a.f.a.m.a_2;
import a.f.a.m.e_2;
import a.f.a.m.g;

import java.io.Serializable;

/**
 * The type adapter reads and writes id and version as attributes and wsEndpoint as a child element
 * with text content.
 */
@g
public class MobileApplicationWebService implements Serializable {
    @e_2
    private String wsEndpoint;

    @a_2
    private String id;

    @a_2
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
