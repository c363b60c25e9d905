// Stand-in for the Google Mobile Ads SDK, which serves no ad here (every load fails): only the members this app calls.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /** Nothing to set up: no ad is served. */
    @JvmStatic
    fun initialize(context: Context) {
    }
}
