/*
 * Base activity that receives every event on the shared NavigationEventBus through the abstract
 * onNavigationEvent, including events it publishes itself. The subscription lives from onCreate
 * until onDestroy disposes it.
 */
package com.lanlemex.view.navigation;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanlemex.view.common.BaseActivity;

import java.util.concurrent.TimeUnit;

/**
 * For wiring of parent-child navigation events
 */
public abstract class NavigationEventAwareActivity extends BaseActivity {

    private io.reactivex.disposables.Disposable disposable2;

    public abstract void onNavigationEvent(NavigationEvent event);

    public void dispatchEvent(NavigationEvent navigationEvent) {
        NavigationEventBus.getInstance().publish(navigationEvent);
    }

    @SuppressLint("CheckResult")
    public void dispatchEventDelayed(NavigationEvent navigationEvent) {
        // The timer fires on RxJava's default computation scheduler, so this publish, and this
        // activity's onNavigationEvent for it, run off the main thread.
        io.reactivex.Completable
            .timer(100, TimeUnit.MILLISECONDS)
            .subscribe(() -> dispatchEvent(navigationEvent));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposable2 = NavigationEventBus.getInstance().getEvents().subscribe(this::onNavigationEvent);
    }

    @Override
    protected void onDestroy() {
        disposable2.dispose();
        super.onDestroy();
    }
}
