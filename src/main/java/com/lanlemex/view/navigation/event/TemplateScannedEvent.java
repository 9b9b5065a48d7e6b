/*
 * Event for TEMPLATE_SCANNED that carries a code string in a final field; the string is stored as
 * given, without validation.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;

public class TemplateScannedEvent extends NavigationEvent {

    private final String code;

    public TemplateScannedEvent(String code) {
        super(NavigationDestination.TEMPLATE_SCANNED);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
