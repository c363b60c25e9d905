package com.melrarel.hidefiles.model.database.entity

/**
 * One page of the first-start tutorial.
 */
data class Tutorial(val title: String, val description: String)
