/*
 * Implements c_2.c_3 with an a(int) that ignores its argument and does nothing.
 */
package com.google.firebase.o;

public final class e_2 implements com.google.firebase.c_2.c_3 {
    @Override
    public final void a(int i) {
    }
}
