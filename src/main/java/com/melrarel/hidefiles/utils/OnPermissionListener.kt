package com.melrarel.hidefiles.utils

/** Called back by BaseActivity's storage-permission helpers. */
interface OnPermissionListener {
    /** The permission is there: load what the screen lists. */
    fun readFilesFromStorage()

    /** The permission is there: go on to pick an item. */
    fun onPermissionAllow()
}
