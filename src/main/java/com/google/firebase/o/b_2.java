/*
 * Deprecated interface: a(boolean) returns a k task typed with l.b_2, and getUid may return null.
 */
package com.google.firebase.o;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.k;

@Deprecated
@com.google.android.gms.common.annotation.a_2
public interface b_2 {
    @com.google.android.gms.common.annotation.a_2
    k<com.google.firebase.l.b_2> a(boolean z);

    @Nullable
    @com.google.android.gms.common.annotation.a_2
    String getUid();
}
