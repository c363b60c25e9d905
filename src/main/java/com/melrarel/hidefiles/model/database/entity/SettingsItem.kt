package com.melrarel.hidefiles.model.database.entity

/**
 * A settings row: name is a string resource, icon a drawable resource, type the id that
 * SettingActivity.onItemClick handles.
 */
data class SettingsItem(val name: Int, val icon: Int, val type: Int)
