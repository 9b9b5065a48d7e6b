package com.dratarel.wsmodule.models.offerfinderservice;

/**
 * How a link is opened: in the app's browser, in an external browser or as common content.
 */
public enum LinkDisplayType {
    INTERNAL_BROWSER,
    EXTERNAL_BROWSER,
    COMMONCONTENT;
}
