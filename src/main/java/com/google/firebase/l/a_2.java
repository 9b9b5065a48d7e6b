/*
 * An f_2 exception carrying an extra string: the value argument goes through b0.b in the
 * constructor and is returned by a(), while message goes to the superclass.
 */
package com.google.firebase.l;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.b0;
import com.google.firebase.f_2;

@com.google.firebase.k.a_2
public class a_2 extends f_2 {
    private final String a;

    @com.google.firebase.k.a_2
    public a_2(@NonNull String value, @NonNull String message) {
        super(message);
        this.a = b0.b(value);
    }

    @NonNull
    @com.google.firebase.k.a_2
    public String a() {
        return this.a;
    }
}
