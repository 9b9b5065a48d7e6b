/*
 * Immutable pair of a Class and a payload of that type, each passed through b0.a when built and
 * returned unchanged by b() and a().
 */
package com.google.firebase.m;

import com.google.android.gms.common.internal.b0;

@com.google.android.gms.common.annotation.a_2
public class a_2<T> {
    private final Class<T> a;
    private final T b;

    @com.google.android.gms.common.annotation.a_2
    public a_2(Class<T> cls, T t) {
        this.a = b0.a(cls);
        this.b = b0.a(t);
    }

    @com.google.android.gms.common.annotation.a_2
    public T a() {
        return this.b;
    }

    @com.google.android.gms.common.annotation.a_2
    public Class<T> b() {
        return this.a;
    }

    @Override
    public String toString() {
        // E.g. String.class with "hi" prints Event{type: class java.lang.String, payload: hi}.
        return String.format("Event{type: %s, payload: %s}", new Object[]{this.a, this.b});
    }
}
