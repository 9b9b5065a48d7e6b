/*
 * Exception subclass of f_2 that only forwards its message string to the superclass constructor.
 */
package com.google.firebase.o.d;

import androidx.annotation.NonNull;

import com.google.firebase.f_2;

@com.google.android.gms.common.annotation.a_2
public class a_2 extends f_2 {
    @com.google.android.gms.common.annotation.a_2
    public a_2(@NonNull String str) {
        super(str);
    }
}
