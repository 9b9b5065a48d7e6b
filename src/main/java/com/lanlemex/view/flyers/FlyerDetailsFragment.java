/*
 * Shows one flyer as swipeable pages. newInstance stores the FlyerItem as a Parcelable argument,
 * and initView reads it back, fills a ViewPager from its pages and saves the selected page number
 * through the activity-scoped FlyerListViewModel. The template and the loading indicator come from
 * the same view model. A fragment created without newInstance has no argument, so initView throws.
 */
package com.lanlemex.view.flyers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.FragmentFlyerDetailsBinding;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.flyers.model.FlyerItem;
import com.lanlemex.view.flyers.viewmodel.FlyerListViewModel;

public class FlyerDetailsFragment extends BaseFragment {

    public static final String FLYER_ITEM_KEY = "FLYER_ITEM_KEY";

    private FragmentBoundValue<FragmentFlyerDetailsBinding> binding;
    private FlyerItem flyerItem;
    private FragmentBoundValue<ErrorLogger> offersBinding;

    private void readArguments() {
        Bundle arguments = getArguments();
        // Missing arguments fail at once with IllegalArgumentException rather than leaving
        // flyerItem null for later calls.
        if (arguments == null || !arguments.containsKey(FLYER_ITEM_KEY)) {
            throw new IllegalArgumentException(FlyerDetailsFragment.class.getSimpleName() + " needs to be initialized with specified Arguments");
        }

        flyerItem = arguments.getParcelable(FLYER_ITEM_KEY);
    }

    public static Fragment newInstance(FlyerItem flyerItem) {
        FlyerDetailsFragment fragment = new FlyerDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(FLYER_ITEM_KEY, flyerItem);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFlyerDetailsBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_flyer_details, container, false);
        binding = new FragmentBoundValue<>(this, inflate);
        // Holds the ErrorLogger that receives template loading errors.
        offersBinding = new FragmentBoundValue<>(this, new ErrorLogger(FlyerDetailsFragment.class.getSimpleName()));
        return binding.getValue().getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run first, since the pager adapter and the page listener both read flyerItem.
        readArguments();

        // The activity scope gives this fragment the same view model instance that the list
        // fragment in this activity uses.
        FlyerListViewModel viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(FlyerListViewModel.class);

        presenterHolder.getValue().add(
                viewModel
                        .fetchTemplate()
                        .subscribeWith(new CallbackSubscriber<>(template -> binding.getValue().setTemplate(template),
                                () -> {
                                }, () -> {
                                },
                                offersBinding.getValue())));

        // The shared loading value drives the progress indicator here.
        viewModel.getLoading().observe(this, visible -> binding.getValue().setShowIndicator(visible));

        // getPages() supplies the map keyed by 1-based page number that FlyersPagerAdapter
        // expects.
        binding.getValue().viewPager.setAdapter(new FlyersPagerAdapter(getChildFragmentManager(), flyerItem.getPages()));
        // Example: swiping to the third page gives position 2, and page 3 is saved.
        binding.getValue().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page numbers are 1-based
                viewModel.saveFlyerPage(flyerItem, position + 1);
            }
        });

        binding.getValue().pageIndicator.setViewPager(binding.getValue().viewPager);
    }
}
