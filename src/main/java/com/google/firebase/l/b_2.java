/*
 * Wraps a token string and its claims map. The long accessors read the "auth_time", "exp" and
 * "iat" claims through the private helper, and e() looks inside the nested "firebase" claim map
 * for "sign_in_provider".
 */
package com.google.firebase.l;

import androidx.annotation.Nullable;

import java.util.Map;

@com.google.firebase.k.a_2
public class b_2 {
    private Map<String, Object> b;
    private String a;

    @com.google.android.gms.common.annotation.a_2
    public b_2(String token, Map<String, Object> claims) {
        this.a = token;
        this.b = claims;
    }

    @com.google.firebase.k.a_2
    public long a() {
        return a("auth_time");
    }

    @com.google.firebase.k.a_2
    public Map<String, Object> b() {
        return this.b;
    }

    @com.google.firebase.k.a_2
    public long c() {
        return a("exp");
    }

    @com.google.firebase.k.a_2
    public long d() {
        return a("iat");
    }

    @Nullable
    @com.google.firebase.k.a_2
    public String e() {
        Map map = (Map) this.b.get("firebase");
        if (map != null) {
            return (String) map.get("sign_in_provider");
        }
        return null;
    }

    @Nullable
    @com.google.firebase.k.a_2
    public String f() {
        return this.a;
    }

    /**
     * Absent claims give 0; a present value must be an Integer or the cast throws, e.g. {"iat":
     * 60} gives 60L.
     */
    private long a(String str) {
        Integer num = (Integer) this.b.get(str);
        if (num == null) {
            return 0;
        }
        return (long) num.intValue();
    }
}
