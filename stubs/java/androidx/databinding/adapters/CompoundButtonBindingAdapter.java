/*
 * Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data-binding adapters,
 * served by no registry here): the android:checked binding.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button; an unchanged state fires no change listener. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
