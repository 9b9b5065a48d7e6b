/*
 * Holds the behaviour shared by settings screens. initView gets a SettingsViewModel scoped to this
 * fragment and then asks the subclass to build its list. The platform and reset dialogs both end
 * in clearAccountData. clearAccountData clears the push-token flag, runs viewModel.loadSettings
 * and hands control back to the subclass through finishSettings. Subclasses supply the list setup,
 * the rows and what finishing means.
 */
package com.lanlemex.view.settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.components.EmptyCompletionListener;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;
import com.lanlemex.view.settings.model.SettingRow;
import com.dratarel.wsmodule.models.Portal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseSettingsFragment extends NavigationEventAwareFragment {
	
	@Inject
	public AppPreferences preferences;
	public SettingsViewModel viewModel;

	@Override
	protected void initView(Bundle savedInstanceState) {

		// The view model must exist before setupRecyclerView runs, because the subclass's click
		// actions can reach clearAccountData, and clearAccountData reads viewModel.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
		setupRecyclerView();
	}
	
	public abstract void setupRecyclerView();

	public void showPlatformDialog() {

		List<String> items = new ArrayList<>();
		// Dialog entries are the Portal constant names in declaration order; the chosen index maps
		// back into this same list, so choosing index 0 passes the first constant's name to
		// changePlatform.
		for (Portal portal : Portal.values()) {
			items.add(portal.name());
		}
		DialogHelper.showListDialog(getContext(), getString(R.string.Settings_platform), items, item -> changePlatform(items.get(item)));
	}

	public void showResetDialog() {

		DialogHelper.showChoiceDialog(getContext(), getString(R.string.Information), getString(R.string.Reset_app_alert),
				getString(R.string.No),
				getString(R.string.Yes),
				false,
				new EmptyCompletionListener() {
					@Override
					public void onPositive() {
						clearAccountData(false);
					}
				});
	}

	public void changePlatform(String platform) {

		DialogHelper.showChoiceDialog(getContext(), getString(R.string.Information), String.format(getString(R.string.Settings_change_plattform_message), platform),
				getString(R.string.No),
				getString(R.string.Yes),
				false,
				new EmptyCompletionListener() {
					@Override
					public void onPositive() {
						
						// The new portal name is written before loadSettings is started, so it is
						// stored whatever that load later does.
						preferences.setStringPreference(AppPreferences.PreferenceKey.PORTAL, platform);
						clearAccountData(true);
					}
					
				});
	}
	
	public void clearAccountData(boolean openLogin){
		
		preferences.setBooleanPreference(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND, false);
		
		// finishSettings(openLogin) is passed as both the first and the third CallbackSubscriber
		// callback; the second callback is empty and no ErrorHandler is given; the subscription is
		// added to presenterHolder's value.
		presenterHolder.getValue().add(viewModel.loadSettings().subscribeWith(new CallbackSubscriber(user -> finishSettings(openLogin), () -> {}, () -> finishSettings(openLogin), new ErrorHandler[0])));
	}

	public abstract void finishSettings(boolean openLogin);

	public abstract List<SettingRow> getSettingsItems();
}
