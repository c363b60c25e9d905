package com.melrarel.hidefiles.view.view

import android.view.View
import android.widget.AdapterView

/**
 * A selection listener with empty bodies, so callers override only what they need.
 */
abstract class SpinnerSelector : AdapterView.OnItemSelectedListener {

    /**
     * view is nullable here because the framework may report a selection without a row view.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
    }

    /**
     * Called when the selection vanishes, for example when the adapter becomes empty.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
