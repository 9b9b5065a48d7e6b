/*
 * Event for LOYALTY_LIST that carries a filter string, stored as given with no null or empty
 * check.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;

public class LoyaltyListEvent extends NavigationEvent {

    private final String filter;


    public LoyaltyListEvent(String filter) {
        super(NavigationDestination.LOYALTY_LIST);
        this.filter = filter;
    }


    public String getFilter() { return filter; }

}
