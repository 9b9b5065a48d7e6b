/*
 * Base class for settings screens. It sets the settings layout and obtains the SettingsViewModel,
 * whose text LiveData drives the title. It also keeps fragmentTypes, a stack of SettingsPage
 * ordinals for the pages that are open. Subclasses supply the navigator that builds fragments
 * through getPresenter; the show methods push onto the stack, and onBackPressed pops it and
 * restores the title and header image. The stack is saved in onSaveInstanceState and read back in
 * onCreate.
 */
package com.lanlemex.view.settings;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.databinding.ActivitySettingsBinding;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.settings.viewmodel.SettingsPage;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class SettingsActivity extends NavigationEventAwareActivity {


    /**
     * Bundle key under which the stack of page ordinals is saved and restored.
     */
    public static final String FRAGMENT_TYPES_KEY = "FRAGMENT_TYPES_KEY";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ActivitySettingsBinding binding;
    SettingsViewModel viewModel;
    // Stack of SettingsPage ordinals for the pages opened so far
    ArrayList<Integer> fragmentTypes = new ArrayList<>(3);
    public Fragment currentFragment;

    /**
     * Pushes SETTINGS_PAYMENT only when it is not already on top. For example, [SETTINGS] becomes
     * [SETTINGS, SETTINGS_PAYMENT], and a second call changes nothing. The title and header image
     * are set either way.
     */
    public void showPayment() {
        viewModel.setText(getString(R.string.Settings_payment));
        binding.settingsImage.setVisibility(View.GONE);
        if (fragmentTypes.get(fragmentTypes.size() - 1) != SettingsPage.SETTINGS_PAYMENT.ordinal()) {
            fragmentTypes.add(SettingsPage.SETTINGS_PAYMENT.ordinal());
            currentFragment = getPresenter().createSettingsFragment();
        }

    }

    @Override
    public void onBackPressed() {
        if (fragmentTypes != null && fragmentTypes.size() > 0) {
            // Removes the top ordinal and maps it back through SettingsPage.values(), so the
            // enum's order must match the saved ordinals. Each case sets up the UI for the page
            // underneath; for example, leaving TEMPLATE_DETAIL returns to the template list title
            // with the image visible. Any other page changes nothing, and super.onBackPressed runs
            // in every case.
            SettingsPage page = SettingsPage.values()[fragmentTypes.remove(fragmentTypes.size() - 1)];
            switch (page) {
                case TEMPLATE_LIST:
                    viewModel.setText(getString(R.string.Settings));
                    binding.settingsImage.setVisibility(View.GONE);
                    break;
                case TEMPLATE_DETAIL:
                    viewModel.setText(getString(R.string.Settings_templates));
                    binding.settingsImage.setVisibility(View.VISIBLE);
                    break;
                case SETTINGS_PAYMENT:
                    viewModel.setText(getString(R.string.Settings));
                    binding.settingsImage.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        // The view model survives configuration changes, so its title is kept when the activity is
        // recreated. The default title is set only on first start or when the view model holds
        // none.
        if (savedInstanceState == null || viewModel.getText().getValue() == null) {
            viewModel.setText(getString(R.string.Settings));
        }
        viewModel.getText().observe(this, text -> binding.titleText.setText(text));
        // Seeds the stack with the root page. On recreation this list is replaced by the saved one
        // below.
        fragmentTypes.add(SettingsPage.SETTINGS.ordinal());
        if (savedInstanceState == null) {
            binding.settingsImage.setVisibility(View.GONE);
            getPresenter().createRootFragment();
        } else {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
            // This yields null if the key is absent, hence the null check. The header image is
            // made visible again only when the restored top page is TEMPLATE_LIST.
            fragmentTypes = savedInstanceState.getIntegerArrayList(FRAGMENT_TYPES_KEY);
            if (fragmentTypes != null && fragmentTypes.size() > 0) {
                int ordinal = SettingsPage.TEMPLATE_LIST.ordinal();
                if (ordinal == fragmentTypes.get(fragmentTypes.size() - 1)) {
                    binding.settingsImage.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the whole stack, so a recreated activity gets the same back navigation.
        outState.putIntegerArrayList(FRAGMENT_TYPES_KEY, fragmentTypes);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNavigationEvent(NavigationEvent navigationEvent) {

    }

    /**
     * Returns the navigator that creates the settings fragments for the concrete screen.
     */
    abstract BaseSettingsNavigator getPresenter();
}
