/*
 * Generic callback whose single method receives an a_2 event with payload type T.
 */
package com.google.firebase.m;

@com.google.android.gms.common.annotation.a_2
public interface b_2<T> {
    @com.google.android.gms.common.annotation.a_2
    void a(a_2<T> event);
}
