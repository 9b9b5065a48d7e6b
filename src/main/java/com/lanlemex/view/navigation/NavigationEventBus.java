/*
 * Process-wide singleton wrapping an RxJava PublishSubject: publish pushes events synchronously to
 * current subscribers on the caller's thread, and getEvents exposes that stream. A PublishSubject
 * keeps no history, so an event published before a subscription is never delivered to it.
 */
package com.lanlemex.view.navigation;

import io.reactivex.Observable;

public class NavigationEventBus {

    private static NavigationEventBus instance;

    private io.reactivex.subjects.PublishSubject<NavigationEvent> subject = io.reactivex.subjects.PublishSubject.create();

    public static NavigationEventBus getInstance(){
        if(instance == null)
            instance = new NavigationEventBus();
        return instance;
    }

    public void publish(NavigationEvent navigationEvent) {
        subject.onNext(navigationEvent);
    }

    public void publish(NavigationDestination navigationDestination) {
        subject.onNext(new NavigationEvent(navigationDestination));
    }

    /**
     * Returns the same object that publish writes to, typed as Observable.
     */
    public Observable<NavigationEvent> getEvents() {
        return subject;
    }
}
