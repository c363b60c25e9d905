// Stand-in for the Google Mobile Ads SDK, which serves no ad here (every load fails): only the members this app calls.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)
