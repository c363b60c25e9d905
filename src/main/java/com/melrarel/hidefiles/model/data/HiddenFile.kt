package com.melrarel.hidefiles.model.data

/**
 * An account entry of the old security screens, passed between them as Gson JSON.
 */
class HiddenFile(val title: String, val userName: String, val password: String)
