/*
 * Extends the settings screen with template pages and template import from a QR code. On create it
 * subscribes to the current template, storing it and building a ProposalHandler wired to the
 * header image click, and to the template list, keeping templateCount. The show methods push a
 * page ordinal onto the inherited fragmentTypes stack and ask the navigator for the matching
 * fragment; the parent's onBackPressed pops it again. Scanning runs from the permission request,
 * to the scanner activity, to onActivityResult, which hands a valid URL to the handler for
 * download.
 */
package com.lanlemex.view.settings;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.scanner.McaScannerActivity;
import com.lanlemex.view.scanner.ScannerConstants;
import com.lanlemex.view.settings.model.ThemeColorKey;
import com.lanlemex.view.settings.template.ProposalHandler;
import com.lanlemex.view.settings.viewmodel.SettingsPage;
import com.jrummyapps.android.colorpicker.ColorPickerDialogListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.net.MalformedURLException;
import java.util.List;

import javax.inject.Inject;

public class McaSettingsActivity extends SettingsActivity implements ColorPickerDialogListener {

    @Inject
    SettingsNavigator presenter;
    /**
     * Stays null until the first template arrives and setupProposalHandler runs. Until then the
     * header image has no click listener.
     */
    private ProposalHandler proposalHandler;
    private Template selectedTemplate;
    /**
     * Starts at 1 until the template list loads, then holds the list size, or 0 when the list is
     * null. It is read each time the header image is clicked and passed to the source dialog.
     */
    private int templateCount = 1;

    private void showError(final String message) {
        DialogHelper.showConfirmDialog(this, getString(R.string.Information), message, getString(R.string.OK), true,null);
    }

    /**
     * The scanner is launched from the permission callback with SCANNER_ACTIVITY_REQUEST_CODE, and
     * its reply comes back through onActivityResult. The subscription is added to disposables, so
     * it ends with the activity.
     */
    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        disposables.add(rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    startActivityForResult(McaScannerActivity.createIntent(this, 1), ScannerConstants.SCANNER_ACTIVITY_REQUEST_CODE);
                }));
    }

    /**
     * Each template emission builds a new handler and replaces the click listener. The listener
     * reads selectedTemplate and templateCount at click time, so the dialog gets their latest
     * values.
     */
    private void setupProposalHandler() {
        proposalHandler = new ProposalHandler(viewModel) {
            @Override
            public void openScanQr() {
                requestStoragePermission();
            }

            @Override
            public void showError(String message) {
                McaSettingsActivity.this.showError(message);
            }
        };
        binding.settingsImage.setOnClickListener(v -> proposalHandler.showSourceDialog(this, selectedTemplate, templateCount));
    }

    /**
     * Hides the header image but leaves the title unchanged. The page is pushed only when the top
     * of the stack is not already TEMPLATE_DETAIL, so a repeated call adds no duplicate entry or
     * fragment. It requires a non-empty stack, which the parent's onCreate seeds.
     */
    public void showTemplateDetail(Template template) {
        binding.settingsImage.setVisibility(View.GONE);
        if (fragmentTypes.get(fragmentTypes.size() - 1) != SettingsPage.TEMPLATE_DETAIL.ordinal()) {
            fragmentTypes.add(SettingsPage.TEMPLATE_DETAIL.ordinal());
            currentFragment = presenter.createTemplateFragment(template);
        }
    }

    @Override
    BaseSettingsNavigator getPresenter() {
        return presenter;
    }

    /**
     * Uses the same guard as showTemplateDetail. For example, the stack [SETTINGS] becomes
     * [SETTINGS, TEMPLATE_LIST], and a second call leaves it unchanged. The title and image
     * visibility are updated even when nothing is pushed.
     */
    public void showTemplateList() {
        viewModel.setText(getString(R.string.Settings_templates));
        binding.settingsImage.setVisibility(View.VISIBLE);
        if (fragmentTypes.get(fragmentTypes.size() - 1) != SettingsPage.TEMPLATE_LIST.ordinal()) {
            fragmentTypes.add(SettingsPage.TEMPLATE_LIST.ordinal());
            currentFragment = presenter.createDefaultFragment();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner request code with RESULT_FIRST_USER and non-null data is handled; any other result
        // is ignored.
        if (requestCode == ScannerConstants.SCANNER_ACTIVITY_REQUEST_CODE && resultCode == RESULT_FIRST_USER && data != null) {
            // The extra key must match the one the scanner puts in its result. A URL that fails
            // isValidUrl is dropped without any message, while a MalformedURLException from the
            // download shows the scan error dialog.
            if (data.hasExtra("QR_CODE_URL_KEY")) {
                final String url = data.getStringExtra("QR_CODE_URL_KEY");
                if (URLUtil.isValidUrl(url)) {
                    try {
                        proposalHandler.downloadTemplate(this, url);
                    } catch (MalformedURLException e) {
                        showError(getString(R.string.Error_template_scan_qr_code_url));
                    }
                }
            }
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The picker's dialog id and chosen colour are passed unchanged to the view model's
        // setSize, so the dialog id must tell it which item the colour is for.
        viewModel.setSize(dialogId, color);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables.add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<Template>(template -> {
            selectedTemplate = template;
            setupProposalHandler();
        }, () -> {
        }, () -> {

        })));
        // Unlike the template subscription, this one passes an ErrorLogger tagged with the class
        // name, so failures while loading the list are logged.
        disposables.add(viewModel.loadTemplates().subscribeWith(new CallbackSubscriber<List<Template>>(templates -> {
            templateCount = templates != null ? templates.size() : 0;
        }, () -> {
        }, () -> {

        }, new ErrorLogger(McaSettingsActivity.class.getSimpleName()))));
    }

    /**
     * Sets the title from the caller, then pushes TEMPLATE_PROPOSAL and builds the item fragment
     * for itemKey only if that page is not already on top. The selectedTemplate parameter shadows
     * the field of the same name.
     */
    public void showProposal(String title, ThemeColorKey itemKey, Template selectedTemplate) {
        viewModel.setText(title);
        if (fragmentTypes.get(fragmentTypes.size() - 1) != SettingsPage.TEMPLATE_PROPOSAL.ordinal()) {
            fragmentTypes.add(SettingsPage.TEMPLATE_PROPOSAL.ordinal());
            currentFragment = presenter.createItemFragment(itemKey, selectedTemplate);
        }
    }

    @Override
    public void onNavigationEvent(NavigationEvent navigationEvent) {

    }
}
