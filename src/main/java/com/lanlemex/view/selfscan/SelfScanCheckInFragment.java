/*
 * Drives the self-scan check-in screen. It loads the retailer shop, picks the self-scan URL and
 * business unit id from the shop's links, and submits a check-in with the user's registration id.
 * The outcome is stored as success in the activity-scoped ItemEntryViewModel. While success is
 * true, a tap on the check-in text opens the scanner; otherwise the tap reloads the config and
 * checks in again. The template colors the single-scan switch, and toggling the switch saves the
 * preference. initView needs createView to have run first, since it reads binding and
 * loadingHolder.
 */
package com.lanlemex.view.selfscan;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.SelfScanCheckInBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.ShopLink;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.selfscan.viewmodel.ItemEntryViewModel;
import com.dratarel.wsmodule.core.Helper;

import javax.inject.Inject;

public class SelfScanCheckInFragment extends BaseFragment {
    /**
     * The navigator looks up this tag in the fragment manager to tell whether check-in is already
     * shown.
     */
    public static final String TAG = SelfScanCheckInFragment.class.getSimpleName();
    @Inject AppPreferences settings;
    @Inject SelfScanNavigator navigator;

    private FragmentBoundValue<SelfScanCheckInBinding> binding;
    private FragmentBoundValue<ErrorLogger> loadingHolder;
    /**
     * Keys are matched against ShopLink.getUrl(), and the value for a matched key comes from
     * getLabel().
     */
    private final String urlKey = "SELFSCAN_URL";
    private final String businessUnitIdKey = "SELFSCAN_BUSINESS_UNIT_ID";

    private ItemEntryViewModel viewModel;

    public static Fragment newInstance() {
        return new SelfScanCheckInFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SelfScanCheckInBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_scan_check_in,
                container, false);
        binding = new FragmentBoundValue<>(this, dataBinding);
        loadingHolder = new FragmentBoundValue<>(this, new ErrorLogger(SelfScanCheckInFragment.class.getSimpleName()));
        return dataBinding.getRoot();
    }

    /**
     * Reruns from the check-in tap while success is not true. It hands checkIn whatever it found,
     * and its third callback shows the can-not-start text.
     */
    public void loadSelfScanConfig() {
        presenterHolder.getValue().add(viewModel.loadRetailerShop()
                .subscribeWith(new CallbackSubscriber<>(shop -> {
                    // Pick the self-scan URL and business unit id out of the shop's entries.
                    String url = null;
                    String businessUnitId = null;
                    // If the shop or its link list is null, both values stay null and checkIn
                    // still runs with two nulls. When a key appears twice, the later link wins:
                    // links (SELFSCAN_URL, a) then (SELFSCAN_URL, b) give url b.
                    if (shop != null && shop.getCapabilities() != null) {
                        for (ShopLink link : shop.getCapabilities()) {
                            if (urlKey.equals(link.getUrl())) {
                                url = link.getLabel();
                            }
                            else if (businessUnitIdKey.equals(link.getUrl())) {
                                businessUnitId = link.getLabel();
                            }
                        }
                    }
                    String finalUrl = url;
                    String finalBusinessUnitId = businessUnitId;
                    checkIn(finalUrl, finalBusinessUnitId);

                }, () -> {
                }, () -> binding.getValue().checkInText.setText(getString(R.string.Self_scan_can_not_started)), loadingHolder.getValue())));
    }

    private void bindTemplate(Template template){

        // The switch starts with the off colors whatever its current state, and only a toggle
        // recolors it.
        applyTrackColors(template, false);

        binding.getValue().footer.singleScanSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            settings.setBooleanPreference(AppPreferences.PreferenceKey.SINGLE_SCAN_MODE, isChecked);
            applyTrackColors(template, isChecked);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view model is scoped to the activity, so the check-out screen gets this same
        // instance and shares its success, loading and refresh state.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ItemEntryViewModel.class);

        viewModel.getLoading().observe(this, loading -> binding.getValue().setEnabled(loading));

        presenterHolder.getValue().add(viewModel.fetchTemplate()
                .subscribeWith(new CallbackSubscriber<>(template -> {
                    binding.getValue().setTemplate(template);
                    bindTemplate(template);
                }, () -> {}, () -> {}, loadingHolder.getValue())));

        binding.getValue().setTitle(getString(R.string.Self_scan_check_in_title));

        binding.getValue().checkInText.setOnClickListener(view -> {
            // Check if already logged in, if not then connect. If yes show next screen.
            if (viewModel.getSuccessLiveData().getValue()) {
                navigator.showSecondaryScreen();
            }
            else {
                loadSelfScanConfig();
            }
        });

        // Check-in runs on start only while success is not true, so a recreated screen after a
        // successful check-in does not submit again.
        if (!viewModel.getSuccessLiveData().getValue()) {
            loadSelfScanConfig();
        }

        // Any value from the refresh trigger closes the whole activity.
        viewModel.getRefreshTrigger().observe(this, aBoolean -> getActivity().finish());

    }

    /**
     * Both thumb and track are tinted with MULTIPLY: the positive button color when on, the line
     * color when off. Color.parseColor throws IllegalArgumentException if the chosen string is not
     * a color it can parse.
     */
    private void applyTrackColors(Template template, boolean isOn){
        binding.getValue().footer.singleScanSwitch.getThumbDrawable().setColorFilter(isOn ? Color.parseColor(template.getButtonPositiveColor()) : Color.parseColor(template.getLineColor()), PorterDuff.Mode.MULTIPLY);
        binding.getValue().footer.singleScanSwitch.getTrackDrawable().setColorFilter(isOn ? Color.parseColor(template.getButtonPositiveColor()) : Color.parseColor(template.getLineColor()), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The registration id is sent as a string. The returned boolean is stored as success, so a
     * later tap on the text goes to the scanner only on true. The text reads scan-items only on true.
     */
    private boolean checkIn(String url, String businessUnitId) {
        // The return value is the result of adding the subscription to presenterHolder's
        // container, not the check-in outcome. The outcome arrives later in the callback.
        return presenterHolder.getValue().add(viewModel.submitSuspendedOrder(String.valueOf(Helper.getUserRegistrationId(getContext())), url, businessUnitId, false)
                .subscribeWith(new CallbackSubscriber<>(success -> {
                    viewModel.setSuccess(success);
                    if (success) {
                        binding.getValue().checkInText.setText(getString(R.string.Self_scan_scan_items));
                    }
                    else {
                        // A false result and the third callback leave the same text, so the screen
                        // does not tell them apart.
                        binding.getValue().checkInText.setText(getString(R.string.Self_scan_can_not_started));
                    }
                }, () -> {}, () -> binding.getValue().checkInText.setText(getString(R.string.Self_scan_can_not_started)), loadingHolder.getValue())));

    }
}
