/*
 * Shows one teaser item taken from its arguments and reacts to taps on it. initView fetches a
 * template from the activity-scoped TeaserViewModel and binds it together with the item. It also
 * stores the item when it is marked show-once, and sets two click listeners whose actions depend
 * on the item's click type. Opening a teaser either sends an in-app web page navigation event or
 * launches the URL outside the app and finishes the host activity. Subscriptions are added to
 * presenterHolder rather than kept by the fragment.
 */
package com.lanlemex.view.teasers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.databinding.FragmentTeaserBinding;
import com.lanlemex.model.local.db.room.entities.TeaserItem;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.OpenWebPageNavigationEvent;
import com.lanlemex.view.teasers.viewmodel.TeaserViewModel;
import com.lanlemex.glide.IntentLauncher;

public class TeaserFragment extends NavigationEventAwareFragment {
    private static final String TEASER_ITEM = "TEASER_ITEM";

    private FragmentBoundValue<FragmentTeaserBinding> binding;
    private TeaserViewModel viewModel;

    /**
     * This is the way shown here to set TEASER_ITEM. A fragment created without it makes
     * getTeaserItem throw.
     */
    public static Fragment newInstance(TeaserItem teaser) {
        Fragment fragment = new TeaserFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TEASER_ITEM, teaser);
        fragment.setArguments(bundle);
        return fragment;
    }

    private TeaserItem getTeaserItem() {
        final Bundle arg = getArguments();
        if (!arg.containsKey(TEASER_ITEM))
            throw new IllegalStateException(TeaserFragment.class.getSimpleName() + " needs to be initialized with required Arguments");
        return arg.getParcelable(TEASER_ITEM);
    }

    /**
     * A teaser that is neither internal-browser nor external-browser does nothing when opened.
     */
    private void openTeaser(TeaserItem teaser) {
        if (teaser.isInternalBrowser()) {
            // Handling of the event is left to the navigation base classes and the host activity.
            sendEvent(new OpenWebPageNavigationEvent(teaser.getTitle(), teaser.getUrl()));
        } else if (teaser.isExternalBrowser()) {
            // The host activity finishes right after the URL is handed off, so returning to the
            // app does not show the teaser again.
            IntentLauncher.openUrl(getContext(), teaser.getUrl());
            //finish the teaser activity
            getActivity().finish();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTeaserBinding data = DataBindingUtil.inflate(inflater, R.layout.fragment_teaser, container, false);
        binding = new FragmentBoundValue<>(this, data);
        return data.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The activity is the owner, so this is the same instance TeaserActivity created.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(TeaserViewModel.class);
        final TeaserItem teaser = getTeaserItem();

        presenterHolder.getValue().add(viewModel.fetchTemplate()
                .subscribe(template -> {
                    binding.getValue().setTemplate(template);
                    // The item is read from the arguments again on every template emission and
                    // bound after the template.
                    binding.getValue().setTeaser(getTeaserItem());
                }));

        //save teaser, if it is to show only once
        if (teaser.isShowOnlyOnce())
            presenterHolder.getValue().add(viewModel.saveTeaser(teaser).subscribeWith(new CallbackSubscriber()));

        //set listeners
        binding.getValue().titleView.setOnClickListener((View v) -> {
            // A title tap opens the teaser only for BOTH and BUTTON; for every other click type it
            // does nothing.
            switch (teaser.getTeaserClickType()) {
                case BOTH:
                case BUTTON:
                    openTeaser(teaser);
                    break;
            }
        });
        binding.getValue().getRoot().setOnClickListener(v -> {
            // For a tap elsewhere, BOTH and TEASER open the teaser, while BUTTON and any other
            // type close the activity. So with BUTTON, only the title opens the teaser.
            switch (teaser.getTeaserClickType()) {
                case BOTH:
                case TEASER:
                    openTeaser(teaser);
                    break;
                case BUTTON:
                default:
                    getActivity().finish();
            }
        });
    }
}
