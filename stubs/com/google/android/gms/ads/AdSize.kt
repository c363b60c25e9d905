// Stand-in for the Google Mobile Ads SDK, which serves no ad here (every load fails): only the members this app calls.
package com.google.android.gms.ads

import android.content.Context

/** A banner size in dp. */
class AdSize(val width: Int, val height: Int) {
    /**
     * Height always 50 dp here, unlike the SDK's adaptive height.
     */
    companion object {
        /** A banner as wide as asked and 50 dp high. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize = AdSize(width, 50)
    }
}
