/*
 * InternalWebViewEvent preset to INTERNAL_WEB_VIEW_TEASERS; url and title pass through unchanged.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.view.navigation.NavigationDestination;

public class OpenWebPageNavigationEvent extends InternalWebViewEvent {
    public OpenWebPageNavigationEvent(String url, String title) {
        super(NavigationDestination.INTERNAL_WEB_VIEW_TEASERS, url, title);
    }
}
