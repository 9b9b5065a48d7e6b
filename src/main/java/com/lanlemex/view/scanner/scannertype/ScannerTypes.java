/*
 * Defines the two scanner display modes as int constants, 0 for the app scanner and 1 for the
 * template scanner, plus a source-only marker annotation.
 */
package com.lanlemex.view.scanner.scannertype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Найстройки отображения сканера.
 */
public class ScannerTypes {

    public static final int APP_SCANNER = 0;
    public static final int TEMPLATE_SCANNER = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScannerTypeDef{}
}
