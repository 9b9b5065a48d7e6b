/*
 * Shows the thank-you screen after registration. It inflates the status layout, fetches the
 * Template from the activity-scoped RegistrationViewModel and binds it to the layout when it
 * arrives. Tapping the header image finishes the activity.
 */
package com.lanlemex.view.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.databinding.RegistrationStatusBinding;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.registration.viewmodel.RegistrationViewModel;

public class RegistrationStatusFragment extends NavigationEventAwareFragment {

    private FragmentBoundValue<RegistrationStatusBinding> binding;
    private RegistrationViewModel viewModel;

    public static RegistrationStatusFragment newInstance() {
        return new RegistrationStatusFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        RegistrationStatusBinding binding =
                DataBindingUtil
                        .inflate(inflater, R.layout.fragment_registration_status, container, false);
        this.binding = new FragmentBoundValue<>(this, binding);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the REGISTER_THANK_YOU_BG destination is sent again whenever the
        // screen becomes visible.
        navigateTo(NavigationDestination.REGISTER_THANK_YOU_BG);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Taking the view model from the activity gives the same instance that
        // RegistrationFormFragment uses.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(RegistrationViewModel.class);
        // The subscription lives in presenterHolder. Errors go to a new ErrorLogger and the other
        // two callbacks do nothing, so on failure the layout is never given a template.
        presenterHolder.getValue().add(viewModel.fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(
                        template -> binding.getValue().setTemplate(template),
                        () -> {
                        },
                        () -> {
                        },
                        new ErrorLogger(RegistrationStatusFragment.class.getSimpleName())
                ))
        );

        // finish() closes the whole activity, not only this fragment.
        binding.getValue().headerBinding.imageView.setOnClickListener(view -> getActivity().finish());
    }
}
