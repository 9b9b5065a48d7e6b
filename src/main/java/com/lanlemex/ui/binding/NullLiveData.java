package com.lanlemex.ui.binding;

import androidx.lifecycle.LiveData;

/**
 * A LiveData whose value is posted as null.
 */
public class NullLiveData extends LiveData {
    private NullLiveData() {
        // postValue applies later on the main thread, so no value is set until that runs.
        postValue(null);
    }

    /**
     * Creates a LiveData that holds no data.
     * @param <T> Type of the LiveData.
     * @return A new NullLiveData object that has no data.
     */
    public static <T> LiveData<T> create() {
        return new NullLiveData();
    }
}
