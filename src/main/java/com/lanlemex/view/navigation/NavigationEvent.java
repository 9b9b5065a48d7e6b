/*
 * Holds one NavigationDestination in a final field; subclasses add payload, and most fix the
 * destination in their constructor.
 */
package com.lanlemex.view.navigation;

public class NavigationEvent {

    private final NavigationDestination destination;

    public NavigationEvent(NavigationDestination destination) {
        this.destination = destination;
    }

    public NavigationDestination getDestination() {
        return destination;
    }
}
