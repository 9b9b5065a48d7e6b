/*
 * Shows a one-row settings screen that switches fingerprint login on and off. initView gets a
 * SettingsViewModel shared at activity scope, observes its fingerprint state, builds the adapter
 * and then computes the state through FingerprintUtils. Each state the observer handles inserts
 * the fingerprint row at position 0 if it is missing, and the three failure states also delete the
 * stored fingerprint data. Toggling the row acts according to the current state: it asks for
 * permission, offers system settings, launches FingerprintActivity or clears data.
 * onActivityResult re-checks the state after system settings, and after FingerprintActivity it
 * sets the row from whether a PIN is stored.
 */
package com.lanlemex.view.settings;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentListBinding;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.components.DialogCallbacks;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.fingerprint.FingerprintActivity;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;
import com.lanlemex.view.settings.model.SettingItem;
import com.lanlemex.view.utils.FingerprintUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FingerprintSettingsFragment extends BaseFragment {

	/**
	 * Request codes that let onActivityResult tell the enrollment activity apart from the system
	 * settings screen.
	 */
	private static final int ACTIVATE_FINGERPRINT = 9999;
	private static final int OPEN_SECURITY_SETTINGS = 9998;

	private FragmentBoundValue<PaymentListAdapter> adapterHolder;

	private SettingsViewModel viewModel;

	@Inject
	AppPreferences preferences;

	private FragmentBoundValue<FragmentListBinding> binding;

	/**
	 * The list starts empty; the fingerprint row is added only by the state observer set up in
	 * initView.
	 */
	private List<SettingItem> createEmptyItems() {

		final List<SettingItem> items = new ArrayList<>();
		return items;
	}

	public static FingerprintSettingsFragment newInstance() {

		FingerprintSettingsFragment fragment = new FingerprintSettingsFragment();
		return fragment;
	}

	private void setupAdapter() {

		// The state observer reads adapterHolder, so initView calls this before
		// updateFingerprintState sets the first state.
		adapterHolder = new FragmentBoundValue<>(this, new PaymentListAdapter());

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.getValue().list.setLayoutManager(layoutManager);

		binding.getValue().list.addItemDecoration(new DividerItemDecoration(getContext(),
                layoutManager.getOrientation()));

		adapterHolder.getValue().setListener(new PaymentListAdapter.PaymentItemListener() {

			@Override
			public void onItemClick(SettingItem item) {
			}

			@Override
			public void onCheckChanged(SettingItem item) {

				switch (item.getType()) {
					case FINGERPRINT: {

						// Routes the toggle by the state last stored in the view model, not by a
						// fresh device check.
						switch (viewModel.getState().getValue()) {
							case NO_PERMISSION: {

								// Only switching on acts here; switching off while permission is
								// missing does nothing.
								if (item.getEnabled().get()) {
									RxPermissions rxPermissions = new RxPermissions(getActivity());
									rxPermissions.request(Manifest.permission.USE_FINGERPRINT).subscribe(granted -> {

										// If permission is granted, the state is recomputed and
										// the observer updates the list; if it is refused, the
										// switch is set back off.
										if (granted) {
											updateFingerprintState();
										}else{
											item.setEnabled(false);
										}
									});
								}

								break;
							}
							case NO_LOCK_SCREEN: {

                                if (item.getEnabled().get()) {
                                    DialogHelper.showChoiceDialog(getContext(), getString(R.string.Information), getString(R.string.Settings_fingerprint_no_lock_screen), getString(R.string.No), getString(R.string.Yes), true, new DialogCallbacks.ChoiceCallback() {

                                        @Override
                                        public void onPositive() {
                                            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), OPEN_SECURITY_SETTINGS);
                                        }

                                        @Override
                                        public void onNegative() {
                                        }
                                    });
                                    // The switch goes back off at once, while the dialog is still
                                    // open; onActivityResult recomputes the state when system
                                    // settings returns, and the user can then switch it on again.
                                    item.setEnabled(false);
                                }

								break;
							}
							case NO_REGISTRATION: {

                                if (item.getEnabled().get()) {
                                    DialogHelper.showChoiceDialog(getContext(), getString(R.string.Information), getString(R.string.Settings_fingerprint_no_registration), getString(R.string.No), getString(R.string.Yes), true, new DialogCallbacks.ChoiceCallback() {

                                        @Override
                                        public void onPositive() {
                                            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), OPEN_SECURITY_SETTINGS);
                                        }

                                        @Override
                                        public void onNegative() {
                                        }
                                    });
                                    item.setEnabled(false);
                                }

								break;
							}
							case OK: {

								// With a usable sensor, switching on starts enrollment, and
								// switching off removes the stored vector and PIN.
								if (item.getEnabled().get()) {

									openFingerprintActivity();
								} else {

									clearFingerprintData();
								}

								break;
							}
						}

						break;
					}
				}
			}
		});
		binding.getValue().list.setAdapter(adapterHolder.getValue());

		adapterHolder.getValue().setItems(createEmptyItems());
	}

	private void updateFingerprintState() {

		viewModel.setState(FingerprintUtils.checkFingerprintStatus(getContext()));
	}

	public void clearFingerprintData() {

		// Both keys become null; the row's switch state is derived elsewhere from FINGERPRINT_PIN
		// being non-null.
		preferences.setStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_INITIALIZATION_VECTOR, null);
		preferences.setStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_PIN, null);
	}

	public void openFingerprintActivity(){

		startActivityForResult(new Intent(getContext(), FingerprintActivity.class), ACTIVATE_FINGERPRINT);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The lock screen or fingerprint enrollment may have changed in system settings, so the
		// status is computed again.
		if (requestCode == OPEN_SECURITY_SETTINGS) {

			updateFingerprintState();

		} else if (requestCode == ACTIVATE_FINGERPRINT && adapterHolder.getValue() != null && adapterHolder.getValue().getItems() != null && adapterHolder.getValue().getItems().size() > 0) {

			// Row 0 is the fingerprint row that the observer inserts; it turns on only if
			// FingerprintActivity left a PIN stored. For example, if enrollment is cancelled, the
			// PIN is still null and the switch shows off.
			adapterHolder.getValue().getItems().get(0).setEnabled(preferences.getStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_PIN) != null);
		}
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
		this.binding = new FragmentBoundValue<>(this, binding, v -> {
		});
		return binding.getRoot();
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Scoped to the activity, unlike BaseSettingsFragment's fragment-scoped model, so other
		// fragments of the same activity share this state.
		viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SettingsViewModel.class);
		viewModel.getState().observe(this, status -> {
			// A null value means no status has been set yet, so the list is left untouched.
			if (status == null) {
				return;
			}

			switch (status) {
				case OK: {
					break;
				}
				case NO_PERMISSION:
				case NO_LOCK_SCREEN:
				case NO_REGISTRATION:
					clearFingerprintData();
					break;
				default: {
					// Any other status returns before the row is built, so the list stays empty
					// for it.
					return;
				}
			}

			List<SettingItem> items = adapterHolder.getValue().getItems();
			if (items == null) {
				items = new ArrayList<>();
			}
			// The row is inserted only when position 0 is not already a fingerprint row, so
			// repeated state changes do not add duplicates and an existing row keeps its switch
			// value.
			if (items.size() == 0 || items.get(0).getType() != SettingItem.AuthMethod.FINGERPRINT) {
				SettingItem item = new SettingItem(SettingItem.AuthMethod.FINGERPRINT, "Fingerprint");
				item.setEnabled(preferences.getStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_PIN) != null);
				// Inserts into the adapter's own list and then passes that list to setItems again
				// to refresh the view.
				items.add(0, item);
				adapterHolder.getValue().setItems(items);
			}
		});

		setupAdapter();

		// Sets the first state; this drives the observer that fills in the row.
		updateFingerprintState();
	}
}
