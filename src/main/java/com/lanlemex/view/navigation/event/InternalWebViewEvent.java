/*
 * Carries a URL and a title together with a destination the caller chooses; both shown subclasses
 * fix that destination. The constructor takes url before title, although the fields declare title
 * first.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;

public class InternalWebViewEvent extends NavigationEvent {

    private String title;
    private String url;

    public InternalWebViewEvent(NavigationDestination destination, String url, String title) {
        super(destination);
        this.url = url;
        this.title = title;
    }

    public String getUrl() { return url; }

    public String getTitle() { return title; }
}
