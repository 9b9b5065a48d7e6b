/*
 * Declares three generic methods that pair a Class with a b_2 handler; one overload also takes an
 * Executor, and implementers decide what each does.
 */
package com.google.firebase.m;

import java.util.concurrent.Executor;

@com.google.android.gms.common.annotation.a_2
public interface d_2 {
    @com.google.android.gms.common.annotation.a_2
    <T> void a(Class<T> cls, b_2<? super T> handler);

    @com.google.android.gms.common.annotation.a_2
    <T> void a(Class<T> cls, Executor executor, b_2<? super T> handler);

    @com.google.android.gms.common.annotation.a_2
    <T> void b(Class<T> cls, b_2<? super T> handler);
}
