/*
 * Lets the user add a template either by copying a proposal or through a download.
 * showSourceDialog offers a manual copy, which saves a renamed inactive copy through the
 * SettingsViewModel, or a QR scan left to the subclass through openScanQr. downloadTemplate opens
 * a TemplateDownloadDialog with this handler as its listener, so a parsed template returns to
 * onTemplateSaved and is inserted. The dialog closes when the insert ends. Failures go to
 * showError, and disposeAll clears the subscriptions kept in disposables.
 */
package com.lanlemex.view.settings.template;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.DialogCallbacks;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class ProposalHandler implements TemplateDownloadListener {

    private final SettingsViewModel viewModel;
    /**
     * clear() in disposeAll disposes the held subscriptions but leaves the container usable, so
     * later copies and inserts can still be added.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the first download; each download replaces it with a new dialog.
     */
    private TemplateDownloadDialog downloadDialog;

    public ProposalHandler(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public abstract void showError(String message);

    private void dismissDialog() {
        // Read once into a local so the null check and the dismiss act on the same dialog.
        TemplateDownloadDialog dialog = downloadDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void disposeAll() {
        disposables.clear();
    }

    private void saveTemplate(Context fragmentActivity, Template template) {
        // The inserted Long is ignored. The dialog closes only when the insert finishes or fails,
        // and only a failure also shows a message.
        io.reactivex.subscribers.ResourceSubscriber<Long> observable = new io.reactivex.subscribers.ResourceSubscriber<Long>() {

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                showError(fragmentActivity.getString(R.string.Error_template_add));
                dispose();
            }

            @Override
            public void onComplete() {
                dismissDialog();
                dispose();
            }

            @Override
            public void onNext(Long item) {
            }
        };
        // Added before subscribing so disposeAll can also cancel an insert that is still running.
        disposables.add(observable);
        viewModel.insertTemplate(template)
                .subscribe(observable);
    }

    public void showSourceDialog(Context activity, @NonNull final Template proposal, int currentTemplateCount) {
        // The negative button makes a manual copy and the positive button starts a QR scan.
        DialogHelper.showChoiceDialog(activity,
                activity.getString(R.string.Select_source),
                activity.getString(R.string.Template_add_dialog_message),
                activity.getString(R.string.Template_manually_create_template),
                activity.getString(R.string.Template_scan_qr_code), true,
                new DialogCallbacks.ChoiceCallback() {
                    @Override
                    public void onNegative() {
                        createCopy(proposal, currentTemplateCount);
                    }

                    @Override
                    public void onPositive() {
                        openScanQr();
                    }
                });
    }

    private void createCopy(Template proposal, int currentTemplateCount) {
        if (proposal != null) {
            Template newTemplate = new Template();
            // The name is the count passed in plus one; for example, a count of 3 gives "Template
            // 4".
            newTemplate.setName("Template " + (currentTemplateCount + 1));
            // The copy starts inactive, whereas parseTemplate marks a downloaded template active.
            newTemplate.setActive(false);
            newTemplate.setPrimaryPanelColor(proposal.getPrimaryPanelColor());
            newTemplate.setPrimaryTextColor(proposal.getPrimaryTextColor());
            newTemplate.setSecondaryTextColor(proposal.getSecondaryTextColor());
            newTemplate.setNavigationAreaTextColor(proposal.getNavigationAreaTextColor());
            newTemplate.setHeaderTextColor(proposal.getHeaderTextColor());
            newTemplate.setIconBackgroundColor(proposal.getIconBackgroundColor());
            newTemplate.setPrimaryIconColor(proposal.getPrimaryIconColor());
            newTemplate.setSecondaryIconColor(proposal.getSecondaryIconColor());
            newTemplate.setNavigationButtonBackgroundColor(proposal.getNavigationButtonBackgroundColor());
            newTemplate.setNavigationButtonCircleColor(proposal.getNavigationButtonCircleColor());
            newTemplate.setLineColor(proposal.getLineColor());
            newTemplate.setButtonPositiveColor(proposal.getButtonPositiveColor());
            newTemplate.setButtonNegativeColor(proposal.getButtonNegativeColor());
            newTemplate.setMerchantLogoUri(proposal.getMerchantLogoUri());
            newTemplate.setMainScreenUri(proposal.getMainScreenUri());
            newTemplate.setStoreUri(proposal.getStoreUri());
            newTemplate.setSavingsUri(proposal.getSavingsUri());
            newTemplate.setServicesUri(proposal.getServicesUri());
            newTemplate.setMoreSavingsUri(proposal.getMoreSavingsUri());
            newTemplate.setToolsUri(proposal.getToolsUri());
            // Errors are only logged under the runtime class name; the user sees no message for a
            // failed copy.
            disposables.add(viewModel.saveTemplate(newTemplate, false)
                    .subscribeWith(new CallbackSubscriber<>(s -> {
                    }, () -> {
                    }, () -> {
                    }, new ErrorHandler[]{new ErrorLogger(getClass().getSimpleName())})));
        }
    }


    public abstract void openScanQr();

    /**
     * new URL throws MalformedURLException before any dialog exists, so a bad string leaves
     * downloadDialog unchanged.
     */
    public void downloadTemplate(Context fragmentActivity, String url) throws MalformedURLException {
        startDownload(fragmentActivity, new URL(url));
    }

    private void startDownload(Context context, URL url) {
        downloadDialog = new TemplateDownloadDialog(context, this);
        downloadDialog.startDownload(url);
    }

    @Override
    public void onTemplateFailed(String message) {
        // The dialog is closed before the message appears.
        dismissDialog();
        showError(message);
    }

    @Override
    public void onTemplateSaved(Context context, Template template) {
        // The download dialog stays open until the insert in saveTemplate completes or fails.
        saveTemplate(context, template);
    }
}
