package com.melrarel.hidefiles.view.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher with empty bodies, so callers override only what they need. Written in Java so the
 * parameters stay platform types: Kotlin callers may override with Editable or Editable?.
 */
public abstract class HideFilesTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Per TextWatcher, count characters starting at start have just replaced before old ones.
     * Typing one letter at index 3 gives 3, 0, 1.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
