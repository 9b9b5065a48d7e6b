/*
 * Builds the main settings list. It inflates the shared list layout and builds a fixed list of
 * SettingRow entries split by headers. Each tapped section is mapped to an action: a screen of
 * McaSettingsActivity, another activity, or the platform and reset dialogs from
 * BaseSettingsFragment. When account data has been cleared, finishSettings posts a sticky
 * FeatureFlag carrying openLogin and then closes the host activity.
 */
package com.lanlemex.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentListBinding;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.holders.FeatureFlag;
import com.lanlemex.view.fingerprint.auth.FingerprintStatus;
import com.lanlemex.view.settings.model.SettingRow;
import com.lanlemex.view.settings.model.SettingRow.SettingSection;
import com.lanlemex.view.utils.FingerprintUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingsListFragment extends BaseSettingsFragment {

	/**
	 * While false, the PLATFORM row is never added, so this list offers no way to reach
	 * showPlatformDialog.
	 */
	private static boolean ENABLE_PLATFORM_SELECTION_JENKINGS = false;

	public FragmentBoundValue<FragmentListBinding> binding;

	public static SettingsListFragment newInstance() {
		return new SettingsListFragment();
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
		// setupRecyclerView reads this holder, so it has to be set before initView runs.
		this.binding = new FragmentBoundValue<>(this, binding);
		return binding.getRoot();
	}

	@Override
	public void finishSettings(boolean openLogin) {
		// Posted sticky so that a subscriber registering after this activity has finished still
		// receives the flag.
		EventBus.getDefault().postSticky(new FeatureFlag(openLogin));
		getActivity().finish();
	}

	@Override
	public List<SettingRow> getSettingsItems() {
		List<SettingRow> items = new ArrayList<>();

		// Three headers split the list into groups: templates, user info and payment; then about,
		// imprint and the optional platform row; then reset and version info.
		items.add(SettingRow.createHeader());

		items.add(SettingRow.createItem(SettingSection.TEMPLATES, getString(R.string.Settings_templates)));
		items.add(SettingRow.createItem(SettingSection.USER_INFORMATION, getString(R.string.Settings_userinfo)));
		items.add(SettingRow.createItem(SettingSection.PAYMENT_SETTINGS, getString(R.string.Settings_payment)));

		items.add(SettingRow.createHeader());
		items.add(SettingRow.createItem(SettingSection.ABOUT, getString(R.string.Settings_about)));
		items.add(SettingRow.createItem(SettingSection.IMPRINT, getString(R.string.Settings_imprint)));

		if (ENABLE_PLATFORM_SELECTION_JENKINGS) {
			items.add(SettingRow.createItem(SettingSection.PLATFORM, getString(R.string.Settings_platform)));
		}

		items.add(SettingRow.createHeader());

		items.add(SettingRow.createItem(SettingSection.RESET_APP, getString(R.string.Settings_reset_app)));
		// ABOUT and INFO have no case in createItemClickListener, so tapping them does nothing;
		// the adapter draws INFO in gray and RESET_APP in red.
		items.add(SettingRow.createItem(SettingSection.INFO, String.format(getString(R.string.Settings_versionInfo), "1.16")));

		return items;
	}

	@Override
	public void setupRecyclerView() {

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.getValue().list.setLayoutManager(layoutManager);

		binding.getValue().list.addItemDecoration(new DividerItemDecoration(getContext(),
				DividerItemDecoration.VERTICAL));

		SettingsAdapter adapter = new SettingsAdapter();
		adapter.setOnItemClickListener(createItemClickListener());
		binding.getValue().list.setAdapter(adapter);
		// Items are set after the adapter is attached; setItems notifies the adapter, which draws
		// the rows.
		adapter.setItems(getSettingsItems());
	}

	@NonNull
	public SettingsAdapter.OnItemClickListener createItemClickListener() {
		return (item, position) -> {

			// A section with no case here is ignored.
			switch (item.getSection()) {
				case TEMPLATES:
					((McaSettingsActivity) getActivity()).showTemplateList();
					break;
				case USER_INFORMATION:

					startActivity(new Intent(getActivity(), UserInformationActivity.class));

					break;
				case PAYMENT_SETTINGS:

					// Payment settings open only when the device reports some fingerprint status
					// other than NOT_SUPPORTED; otherwise the tap is ignored.
					FingerprintStatus status = FingerprintUtils.checkFingerprintStatus(getContext());
					if (!FingerprintStatus.NOT_SUPPORTED.equals(status)) {
						((McaSettingsActivity) getActivity()).showPayment();
					}

					break;
                case IMPRINT:

                    startActivity(new Intent(getActivity(), ImprintActivity.class));

                    break;
				case PLATFORM:

					showPlatformDialog();

					break;
				case RESET_APP:

					showResetDialog();

					break;
			}
		};
	}
}
