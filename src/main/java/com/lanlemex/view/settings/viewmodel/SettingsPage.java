/*
 * Enumerates the six page values a settings screen can take.
 */
package com.lanlemex.view.settings.viewmodel;

public enum SettingsPage {
    SETTINGS, TEMPLATE_LIST, TEMPLATE_DETAIL, TEMPLATE_PROPOSAL, IMPRINT, SETTINGS_PAYMENT
}
