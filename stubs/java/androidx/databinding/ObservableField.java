/*
 * Stand-in for androidx.databinding.ObservableField (data-binding runtime, served by no registry
 * here): one value that tells its callbacks when it is set to a different value.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue && (value == null || !value.equals(mValue))) {
            mValue = value;
            notifyChange();
        }
    }
}
