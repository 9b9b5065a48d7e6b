/*
 * Adds nothing to ErrorReporter; it only gives that contract a second name.
 */
package com.lanlemex.service.error;

public interface ErrorHandler extends ErrorReporter {
}
