/*
 * InternalWebViewEvent preset to INTERNAL_WEB_VIEW_MAIN; its arguments pass through in url, title
 * order.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.view.navigation.NavigationDestination;

public class InternalWebViewMainEvent extends InternalWebViewEvent {
    public InternalWebViewMainEvent(String url, String title) {
        super(NavigationDestination.INTERNAL_WEB_VIEW_MAIN, url, title);
    }
}
