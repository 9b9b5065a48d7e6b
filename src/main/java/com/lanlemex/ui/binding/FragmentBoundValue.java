/*
 * Holds a value tied to a fragment's lifecycle and clears it to null when that lifecycle ends.
 * Each constructor registers a one-shot callback on the fragment's current FragmentManager. The
 * first clears the value when the fragment's view is destroyed. The second, on fragment
 * destruction, first passes the original value to a consumer and then clears it. After clearing,
 * getValue and its two aliases return null.
 */
package com.lanlemex.ui.binding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.functions.Consumer;

public class FragmentBoundValue<T> {

    private T value;

    public FragmentBoundValue(Fragment fragment, T value) {
        // The fragment must already be attached to a FragmentManager here, since the callbacks are
        // registered on that manager.
        FragmentManager fm = fragment.getFragmentManager();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(FragmentManager manager, Fragment f) {
                // The manager reports every fragment it holds, so the identity check keeps other
                // fragments' teardown from clearing this value.
                if (f == fragment) {
                    FragmentBoundValue.this.value = null;
                    // Unregistering inside the callback makes it fire only once and drops the
                    // manager's reference to this holder.
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
            }

        },false);

        this.value = value;
    }
    public T getValue() {
        return value;
    }

    /**
     * The held value, under the name the screens holding a CompositeDisposable use.
     */
    public T getSubscriptions() {
        return value;
    }

    /**
     * A further alias of getValue; all three getters return the same field.
     */
    public T getDisposables() {
        return value;
    }

    public FragmentBoundValue(Fragment fragment, T value,Consumer<T> consumer) {
        FragmentManager fm = fragment.getFragmentManager();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager manager, Fragment f) {
                if (f == fragment) {
                    try {
                        // Passes the constructor argument, not the field, so the consumer gets the
                        // original value even if it was set elsewhere. Consumer.accept may throw,
                        // so the failure is printed and the value is still cleared.
                        consumer.accept(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FragmentBoundValue.this.value = null;
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
                // Called for every destroyed fragment, matched or not.
                super.onFragmentDestroyed(manager, f);
            }
        },false);

        this.value = value;
    }
}
