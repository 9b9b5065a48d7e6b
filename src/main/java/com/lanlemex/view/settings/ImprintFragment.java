/*
 * Binds the current template into the imprint layout. createView inflates the binding and wraps it
 * in a FragmentBoundValue tied to this fragment. initView then subscribes to the view model's
 * template stream and pushes each template into that binding through getValue.
 */
package com.lanlemex.view.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.FragmentImprintBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;

import io.reactivex.disposables.Disposable;

public class ImprintFragment extends BaseFragment {

    /**
     * Held through a FragmentBoundValue bound to this fragment. The template callback reads it via
     * getValue, so createView must have set it before any template arrives.
     */
    private FragmentBoundValue<FragmentImprintBinding> binding;

    public static ImprintFragment newInstance() {
        return new ImprintFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentImprintBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imprint, container, false);
        this.binding = new FragmentBoundValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view model is requested with this fragment as owner, not the activity, so it is
        // scoped to the fragment.
        SettingsViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        // The template is bound only when it arrives, and nothing is set if none comes. The
        // subscription ends when the fragment is destroyed.
        new FragmentBoundValue<Disposable>(this, viewModel.
                fetchTemplate()
                .subscribeWith(new CallbackSubscriber<Template>(template -> binding.getValue().setTemplate(template), () -> {
                }, () -> {

                })), Disposable::dispose);
    }
}
