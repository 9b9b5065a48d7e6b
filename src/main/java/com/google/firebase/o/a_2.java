/*
 * Deprecated static helpers that each forward one call to the c_2 passed in and return its result
 * unchanged: the boolean goes to a(boolean), listeners go to a or b, and the one-argument a
 * returns g(), letting its b_2 exception propagate.
 */
package com.google.firebase.o;

import com.google.android.gms.tasks.k;

@Deprecated
@com.google.android.gms.common.annotation.a_2
public class a_2 {
    @com.google.android.gms.common.annotation.a_2
    public static k<com.google.firebase.l.b_2> a(com.google.firebase.c_2 tokenProvider, boolean z) {
        return tokenProvider.a(z);
    }

    @com.google.android.gms.common.annotation.a_2
    public static void b(com.google.firebase.c_2 tokenProvider, com.google.firebase.c_2.b_2 listener) {
        tokenProvider.b(listener);
    }

    @com.google.android.gms.common.annotation.a_2
    public static void a(com.google.firebase.c_2 tokenProvider, com.google.firebase.c_2.b_2 listener) {
        tokenProvider.a(listener);
    }

    @com.google.android.gms.common.annotation.a_2
    public static String a(com.google.firebase.c_2 tokenProvider) throws com.google.firebase.b_2 {
        return tokenProvider.g();
    }
}
