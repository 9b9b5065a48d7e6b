// Stand-in for Google Play services' Marker: a marker kept by the GoogleMap stand-in, with the tag, title and snippet
// the app sets on it.
package com.google.android.gms.maps.model;

public final class Marker {

    private Object tag;
    private String title;
    private String snippet;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getSnippet() {
        return snippet;
    }
}
