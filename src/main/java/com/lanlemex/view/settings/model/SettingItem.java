/*
 * A settings entry for one authentication method, shown through data binding, with a display name
 * and an observable enabled flag. Equality and hash code depend only on the method, so two items
 * with the same method but different names count as the same item in sets and list lookups.
 * setEnabled records that the change came from the user, while direct writes to the public enabled
 * field leave that record unchanged.
 */
package com.lanlemex.view.settings.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class SettingItem extends BaseObservable {
    /**
     * Public and writable, so code that calls enabled.set directly updates the value without
     * setting userChanged.
     */
    public ObservableField<Boolean> enabled = new ObservableField<>();
    private AuthMethod type;
    private String name = "";
    private boolean userChanged = false;

    public SettingItem(@NonNull AuthMethod type, @NonNull String name) {
        this.type = type;
        this.name = name;
    }

    public AuthMethod getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean getUserChanged() {
        return userChanged;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain SettingItem.
        if (obj == null || obj.getClass() != SettingItem.class)
            return false;

        SettingItem item = (SettingItem) obj;
        //Auth Method is unique
        return this.type.equals(item.type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    public ObservableField<Boolean> getEnabled() {
        return enabled;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    /**
     * userChanged is set before the field changes, so observers notified by enabled.set already
     * see getUserChanged() return true.
     */
    public void setEnabled(@NonNull Boolean isEnabled) {
        userChanged = true;
        enabled.set(isEnabled);
    }

    public enum AuthMethod {
        /**
         * The only method so far, with code 0.
         */
        FINGERPRINT(0);

        private int code;
        AuthMethod(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
