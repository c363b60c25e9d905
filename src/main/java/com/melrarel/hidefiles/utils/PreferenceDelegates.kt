/*
 * Property delegates that keep a preference in Hawk, keyed by the Kotlin property's name. Reading
 * returns the given default while Hawk holds nothing under that key, and writing stores the value
 * straight back. The typed factories fix the value type and its default: an empty string, 0, 0L or
 * false.
 */
package com.melrarel.hidefiles.utils

import com.orhanobut.hawk.Hawk
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A preference kept in Hawk under the property's name. */
private class HawkProperty<T>(private val defaultValue: T) : ReadWriteProperty<Any, T> {
    /**
     * The key is only the property's name, so two same-named properties in different classes read
     * and write one shared entry.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        Hawk.get(property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        Hawk.put(property.name, value)
    }
}

fun stringProperty(defaultValue: String = ""): ReadWriteProperty<Any, String> = HawkProperty(defaultValue)

fun integerProperty(defaultValue: Int = 0): ReadWriteProperty<Any, Int> = HawkProperty(defaultValue)

fun longProperty(defaultValue: Long = 0L): ReadWriteProperty<Any, Long> = HawkProperty(defaultValue)

fun booleanProperty(defaultValue: Boolean = false): ReadWriteProperty<Any, Boolean> = HawkProperty(defaultValue)
