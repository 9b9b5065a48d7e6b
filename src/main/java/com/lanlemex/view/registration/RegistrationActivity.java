/*
 * Hosts the registration flow. onCreate binds the layout, then fetches the registration template
 * through the view model. Once the template arrives, it binds it and routes a REGISTER event to
 * itself. onNavigationEvent maps each destination either to a background change on the binding or
 * to a screen shown by the injected navigator. viewModelFactory and flow must be injected before
 * onCreate runs.
 */
package com.lanlemex.view.registration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityRegistrationBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.webview.WebViewFragment;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.registration.viewmodel.RegistrationViewModel;

import javax.inject.Inject;

public class RegistrationActivity extends NavigationEventAwareActivity {

    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject RegistrationNavigator flow;
    private ActivityRegistrationBinding binding;

    /**
     * Plain intent with no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before any event handler can run, since every handler uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes.
        RegistrationViewModel vm = ViewModelProviders.of(this, viewModelFactory)
                .get(RegistrationViewModel.class);
        // The form is shown only after the template is bound. Errors are only logged, so a failed
        // fetch leaves the form unshown. The subscription ends when the activity is destroyed.
        disposables.add(vm.fetchTemplate().subscribeWith(new CallbackSubscriber<>((Template template) -> {
            binding.setTemplate(template);
            onNavigationEvent(new NavigationEvent(NavigationDestination.REGISTER));
        }, () -> {}, () -> {}, new ErrorHandler[]{new ErrorLogger(RegistrationActivity.class.getSimpleName())})));
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {
        // Destinations not listed here are ignored.
        switch (event.getDestination()) {
            // Both registration backgrounds set the binding's handler to ItemModel.TOOLS.
            case REGISTER_BG:
            case REGISTER_THANK_YOU_BG:
                binding.setHandler(ItemModel.TOOLS);
                break;
            // Replaces the form container's background with a transparent one, applied with a
            // fade.
            case INTERNAL_WEB_VIEW_BG:
                ColorDrawable background = new ColorDrawable();
                background.setColor(Color.TRANSPARENT);
                ViewImageUtils.applyBackgroundWithFade(binding.formContainer, background);
                break;
            case REGISTER:
                flow.showRegistrationForm();
                break;
            case REGISTER_THANK_YOU:
                flow.showRegistrationStatus();
                break;
            case INTERNAL_WEB_VIEW_REGISTRATION:
                // The cast assumes every event with this destination is an InternalWebViewEvent.
                // Any other event type with this destination throws ClassCastException.
                InternalWebViewEvent webViewEvent = (InternalWebViewEvent) event;
                flow.showFragment(WebViewFragment.newInstance(
                        webViewEvent.getTitle(),
                        webViewEvent.getUrl()
                ));
                break;
        }
    }

}
