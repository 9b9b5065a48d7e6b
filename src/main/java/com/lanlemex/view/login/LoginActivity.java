/*
 * Hosts the login flow. onCreate loads the login template through LoginViewModel, binds it to the
 * layout, and only then shows the login fragment through LoginNavigator. onNavigationEvent turns
 * destinations into actions: it shows the login fragment, sets the binding's callback, pushes an
 * internal web view onto the back stack, or fades the root background to transparent. The injected
 * viewModelFactory and navigator must be set before onCreate uses them.
 */
package com.lanlemex.view.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ActivityLoginBinding;
import com.lanlemex.webview.WebViewFragment;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.login.viewmodel.LoginViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;

import javax.inject.Inject;

public class LoginActivity extends NavigationEventAwareActivity {
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  @Inject
  LoginNavigator navigator;
  private ActivityLoginBinding binding;

  public static Intent createIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    // Top padding equal to the status bar height keeps the content below the status bar.
    binding.rootLayout.setPadding(0, getStatusBarHeight(), 0, 0);

    // The view model is scoped to this activity, and LoginFragment also requests it with
    // getActivity(), so both share one LoginViewModel instance.
    LoginViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);

    viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(
        template -> {
          binding.setTemplate(template);
          // The login fragment is added on first creation, or after recreation when none was
          // restored. Otherwise the fragment manager restores the one already shown. Either way
          // it appears only once the template has arrived.
          if (savedInstanceState == null || getSupportFragmentManager().getFragments().isEmpty()) {
            onNavigationEvent(new NavigationEvent(NavigationDestination.LOGIN));
          }
        }, () -> {
          // Do nothing
        }, () -> {
          // Do nothing
        },
        new ErrorLogger(LoginActivity.class.getSimpleName())
    ));
  }

  @Override
  public void onNavigationEvent(NavigationEvent navigationEvent) {
    // Destinations other than the four listed cases are ignored.
    switch (navigationEvent.getDestination()) {
      case LOGIN:
        navigator.showLoginFragment();
        break;

      // LoginFragment sends LOGIN_BG from onStart, so the HOME callback is applied again each time
      // the fragment starts.
      case LOGIN_BG:
        binding.setCallback(ItemModel.HOME);
        break;

      case INTERNAL_WEB_VIEW_LOGIN:
        // The cast requires that this destination always arrives as an InternalWebViewEvent, which
        // is how LoginFragment sends it.
        InternalWebViewEvent internalWebViewEvent = (InternalWebViewEvent) navigationEvent;
        // Because the web view goes onto the back stack, pressing back returns to the login
        // fragment.
        navigator.replaceWithBackStack(WebViewFragment.newInstance(internalWebViewEvent.getTitle(), internalWebViewEvent.getUrl()));
        break;
      case INTERNAL_WEB_VIEW_BG:
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.TRANSPARENT);

        ViewImageUtils.applyBackgroundWithFade(binding.rootLayout, colorDrawable);
        break;
    }
  }

}
