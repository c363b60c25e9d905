// Stand-in for the Google Mobile Ads SDK, which serves no ad here (every load fails): only the members this app calls.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        /** The answer to every load here. */
        internal fun noFill() = LoadAdError(3, "No ad to show.", "com.google.android.gms.ads")
    }
}
