/*
 * Resolves string resources through the application context, plainly or with format arguments.
 */
package com.melrarel.hidefiles.model.dagger

import android.content.Context

class StringService (private val appContext: Context) {
    fun getString(id: Int): String =
            appContext.resources.getString(id)

    /**
     * The spread passes formatArgs on as varargs, not as a single array.
     */
    fun getString(id: Int, vararg formatArgs: Any): String =
            appContext.getString(id, *formatArgs)
}
