/*
 * A concrete scanner screen that hands scanning to the injected navigator and reacts to navigation
 * events. A scanned template code goes back to the caller as an activity result and closes the
 * screen. A loyalty detail event opens the loyalty screen on top. Any other destination is
 * ignored.
 */
package com.lanlemex.view.scanner;

import static com.lanlemex.view.scanner.ScannerConstants.QR_CODE_URL_KEY;
import static com.lanlemex.view.scanner.ScannerConstants.SCANNER_TYPE;

import android.content.Context;
import android.content.Intent;

import com.lanlemex.view.loyalty.LoyaltyActivity;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.event.LoyaltyDetailEvent;
import com.lanlemex.view.navigation.event.TemplateScannedEvent;

import javax.inject.Inject;

public class McaScannerActivity extends ScannerActivity {

    @Inject
    ScannerNavigator controller;

    /**
     * The type extra is required, because ScannerActivity sets nothing up when it is missing.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, McaScannerActivity.class);
        intent.putExtra(SCANNER_TYPE, type);
        return intent;
    }

    @Override
    protected void startScanning(int type) {
        controller.showScannerFragment(type);
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {
        switch (event.getDestination()) {
            case TEMPLATE_SCANNED:
                // The cast assumes that every event with this destination is a
                // TemplateScannedEvent. The caller reads the code under QR_CODE_URL_KEY with
                // result code RESULT_FIRST_USER.
                TemplateScannedEvent e = (TemplateScannedEvent) event;
                Intent intent = new Intent();
                intent.putExtra(QR_CODE_URL_KEY, e.getCode());
                setResult(RESULT_FIRST_USER, intent);
                finish();
                break;

            case LOYALTY_DETAIL_SCANNER:
                // The scanner does not finish here, so going back returns to it.
                startActivity(LoyaltyActivity.createIntentWithItem(this, ((LoyaltyDetailEvent) event).getLoyaltyItem()));
                break;

            default:
                break;
        }
    }
}
