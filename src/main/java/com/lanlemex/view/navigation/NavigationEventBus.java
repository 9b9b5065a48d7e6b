package com.lanlemex.view.navigation;

import c.a.b0;

/**
 * One bus for the whole process. Activities and fragments share it through getInstance.
 */
public class NavigationEventBus {

    private static NavigationEventBus instance;

    private c.a.e1.e_2<NavigationEvent> subject = c.a.e1.e_2.W();

    /**
     * Created on the first call. Later calls return that same object.
     */
    public static NavigationEventBus getInstance(){
        if(instance == null)
            instance = new NavigationEventBus();
        return instance;
    }

    public void publish(NavigationEvent navigationEvent) {
        subject.a(navigationEvent);
    }

    /**
     * Wraps the destination in a plain NavigationEvent, never a subclass.
     */
    public void publish(NavigationDestination navigationDestination) {
        subject.a(new NavigationEvent(navigationDestination));
    }

    /**
     * Returns the same object that publish writes to, typed as b0.
     */
    public b0<NavigationEvent> getEvents() {
        return subject;
    }
}
