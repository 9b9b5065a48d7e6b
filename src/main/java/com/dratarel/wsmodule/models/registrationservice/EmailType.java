/*
 * The kind of e-mail a registration asks for; Options sends its name.
 */
package com.dratarel.wsmodule.models.registrationservice;

public enum EmailType {
    HTML;
}
