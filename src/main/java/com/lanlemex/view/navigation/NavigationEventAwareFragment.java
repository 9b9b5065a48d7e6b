/*
 * Base fragment that publishes navigation to the shared NavigationEventBus, either as a bare
 * destination or as a full event. onAttach rejects any host that is not a
 * NavigationEventAwareActivity and only then sets eventBus, so navigateTo and sendEvent need the
 * fragment attached first, since eventBus is null until then.
 */
package com.lanlemex.view.navigation;

import android.content.Context;

import com.lanlemex.view.common.BaseFragment;

public abstract class NavigationEventAwareFragment extends BaseFragment {

    private NavigationEventBus eventBus;

    public void navigateTo(NavigationDestination destination) {
        eventBus.publish(destination);
    }

    public void sendEvent(NavigationEvent event){
        eventBus.publish(event);
    }

    @Override
    public void onAttach(Context context) {
        if (!(context instanceof NavigationEventAwareActivity)) {
            throw new IllegalArgumentException(getClass().getSimpleName()
                    + " can only be added "
                    + "from a " + NavigationEventAwareActivity.class.getSimpleName());
        }

        eventBus = NavigationEventBus.getInstance();

        super.onAttach(context);
    }
}
