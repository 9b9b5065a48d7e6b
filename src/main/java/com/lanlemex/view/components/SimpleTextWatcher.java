/*
 * Subclasses implement only onTextChange; beforeTextChanged and onTextChanged do nothing.
 */
package com.lanlemex.view.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that reports only the text after each change.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // toString takes a snapshot, so the value passed on does not change with later edits to
        // the field.
        onTextChange(s.toString());
    }

    protected abstract void onTextChange(String value);
}
