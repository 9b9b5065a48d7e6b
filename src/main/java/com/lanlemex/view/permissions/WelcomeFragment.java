/*
 * Shows the tutorial's welcome page: a carousel that changes the title text and five icons every
 * three seconds and loops back after the fifth slide. initView binds the shared view model's
 * template and starts the loop. Each showSlide call fills the views for slideIndex and schedules
 * the next call on the main thread, and the chain continues only while the binding still has a
 * value.
 */
package com.lanlemex.view.permissions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.Completable;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentPermissionsWelcomeBinding;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.permissions.viewmodel.PermissionViewModel;
import com.lanlemex.view.common.SubscriptionManager;

import java.util.concurrent.TimeUnit;

/**
 * Fragment for welcome screen information
 */
public class WelcomeFragment extends BaseFragment {

    private FragmentBoundValue<FragmentPermissionsWelcomeBinding> binding;
    private PermissionViewModel viewModel;

    /**
     * These parallel arrays are all indexed by slideIndex, so each must hold at least as many
     * entries as imageResources, whose length sets the wrap point.
     */
    int[] imageResources = {
            R.drawable.ic_go_to_pos,
            R.drawable.ic_self_scan,
            R.drawable.ic_call_employee,
            R.drawable.ic_receipts,
            R.drawable.ic_bonus
    };

    int[] textResources = {
            R.string.Content_go_to_pos,
            R.string.Content_self_scanning,
            R.string.Content_call_us,
            R.string.Content_receipts,
            R.string.Content_bonus,
    };

    /**
     * Each of the other icon arrays holds the same five icons rotated. The second, third, fourth
     * and fifth arrays start one, two, four and three positions later, so the five icons on a
     * slide are never the same drawable twice.
     */
    int[] secondImageResources = {
            R.drawable.ic_self_scan,
            R.drawable.ic_call_employee,
            R.drawable.ic_receipts,
            R.drawable.ic_bonus,
            R.drawable.ic_go_to_pos
    };

    int[] thirdImageResources = {
            R.drawable.ic_call_employee,
            R.drawable.ic_receipts,
            R.drawable.ic_bonus,
            R.drawable.ic_go_to_pos,
            R.drawable.ic_self_scan
    };


    int[] fourthImageResources = {
            R.drawable.ic_bonus,
            R.drawable.ic_go_to_pos,
            R.drawable.ic_self_scan,
            R.drawable.ic_call_employee,
            R.drawable.ic_receipts
    };

    int[] fifthImageResources = {
            R.drawable.ic_receipts,
            R.drawable.ic_bonus,
            R.drawable.ic_go_to_pos,
            R.drawable.ic_self_scan,
            R.drawable.ic_call_employee
    };

    /**
     * Ranges from 0 to 4 and wraps to 0 after the last slide.
     */
    private int slideIndex = 0;

    // Shows the current slide and schedules the next one after three seconds
    private void showSlide() {
        if (binding != null && binding.getValue() != null) {
            binding.getValue().iconFirst.setImageDrawable(ContextCompat.getDrawable(getContext(), imageResources[slideIndex]));
            binding.getValue().titleText.setText(getString(textResources[slideIndex]));
            // The arrays are not applied in name order: iconSecond shows fourthImageResources,
            // iconThird secondImageResources, iconFourth fifthImageResources and iconFifth
            // thirdImageResources.
            binding.getValue().iconSecond.setImageDrawable(ContextCompat.getDrawable(getContext(), fourthImageResources[slideIndex]));
            binding.getValue().iconFourth.setImageDrawable(ContextCompat.getDrawable(getContext(), fifthImageResources[slideIndex]));
            binding.getValue().iconThird.setImageDrawable(ContextCompat.getDrawable(getContext(), secondImageResources[slideIndex]));
            binding.getValue().iconFifth.setImageDrawable(ContextCompat.getDrawable(getContext(), thirdImageResources[slideIndex]));

            // The timer fires on the main thread, where the views may be touched. Each run adds
            // one subscription to the shared SubscriptionManager and starts the next timer.
            SubscriptionManager.getInstance().add(Completable.timer(3L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(() -> {
                // With five slides, index 3 moves to 4 and index 4 wraps to 0.
                if (slideIndex < imageResources.length - 1) {
                    slideIndex++;
                } else {
                    slideIndex = 0;
                }
                showSlide();
            }));
        }
    }

    //region Lifecycle methods and overriding

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPermissionsWelcomeBinding bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions_welcome,
                container, false);
        binding = new FragmentBoundValue<>(this, bnd);
        return bnd.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PermissionViewModel.class);
        SubscriptionManager.getInstance().add(viewModel.getTemplate().subscribeWith(
                new CallbackSubscriber<>(
                        template -> binding.getValue().setTemplate(template),
                        () -> {
                        },
                        () -> {
                        })));
        // Starts the carousel; calling showSlide again would start a second, parallel chain of
        // timers.
        showSlide();
    }
    //endregion
}
