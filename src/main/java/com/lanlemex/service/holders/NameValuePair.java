/*
 * String pair whose constructor takes name first, then value; the fields are declared in the
 * reverse order.
 */
package com.lanlemex.service.holders;

public class NameValuePair {
    String value;
    String name;

    public NameValuePair(String name, String value) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
