/*
 * Non-generic callback whose single method receives an a_2 event of any payload type.
 */
package com.google.firebase.m;

@com.google.android.gms.common.annotation.a_2
public interface c_2 {
    @com.google.android.gms.common.annotation.a_2
    void a(a_2<?> event);
}
