package com.melrarel.hidefiles.model.database.entity

/**
 * A home grid item: name is a string resource, icon a drawable resource, type the id that
 * HomeActivity.onItemClick handles.
 */
data class HomeItem(val name: Int, val icon: Int, val type: Int)
