/*
 * Plain mutable holder for a store's id, label, description and URL, filled through setters and
 * read through getters with no checks; unset fields stay 0 or null.
 */
package com.dratarel.wsmodule.core;

class StoreItem {
    private int id;
    private String label;
    private String description;
    private String url;

    void setId(int id) {
        this.id = id;
    }

    int getId() {
        return id;
    }

    String getLabel() {
        return label;
    }

    String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    void setLabel(String label) {
        this.label = label;
    }

    void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
