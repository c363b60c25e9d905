package com.melrarel.hidefiles.view.adapters

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Spinner adapter over a string array: the plain spinner row when closed, the dropdown row when
 * open.
 */
class CustomStringAdapter(context: Context, objects: Array<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, objects) {

    /**
     * The closed spinner shows simple_spinner_item rows. The open list uses this separate layout,
     * so this call is needed to get the dropdown look.
     */
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
