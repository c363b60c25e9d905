// Stand-in for the Google Mobile Ads SDK, which serves no ad here (every load fails): only the members this app calls.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
