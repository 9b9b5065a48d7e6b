package com.lanlemex.view.components;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * LiveData that delivers each set value once, so re-subscribing does not replay an old event.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        // Every registered observer shares one pending flag, so only the first to run receives
        // each value.
        if (hasActiveObservers()) {
            Timber.e("Multiple observers registered but only one will be notified of changes.");
        }

        // Deliver a value only once after it has been set
        super.observe(owner, t -> {
            // Clearing the flag on delivery keeps a re-attached observer from seeing the same
            // value again.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag must be set before super.setValue, which dispatches to active observers
        // synchronously.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Sets a null value, which is delivered to the observer like any other value.
     */
    @MainThread
    public void clear() {
        setValue(null);
    }
}
