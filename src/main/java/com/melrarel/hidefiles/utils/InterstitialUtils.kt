/*
 * Loads one Google Mobile Ads interstitial and shows it before the user moves to the next screen.
 * A single shared instance from getSharedInstance holds at most one ready ad in
 * normalInterstitial. init starts the SDK and the first load. showAdIfLoadForce shows the held ad,
 * and once the ad is on screen it clears the slot and loads the next one. The other paths call
 * onShowNextScreen directly or from the ad's dismiss or failure callback, so callers can move on
 * whether an ad appears or not.
 */
package com.melrarel.hidefiles.utils

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.melrarel.hidefiles.view.activity.BaseActivity

class InterstitialUtils {

    /**
     * Null means no ad is ready: it is not loaded yet, its load failed, or it was already shown.
     */
    private var normalInterstitial: InterstitialAd? = null

    fun init(context: Activity?) {
        // The context must be non-null, because the !! throws before any load starts.
        MobileAds.initialize(context!!)
        loadFullScreenAds(context)
    }

    fun loadFullScreenAds(context: Activity) {
        // Skips the request while an unused ad is still held, so at most one ready ad is cached.
        if (normalInterstitial != null) return
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Leaves the slot empty so that the next loadFullScreenAds call tries again.
                    normalInterstitial = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    normalInterstitial = interstitialAd
                }
            })
    }

    fun showAdIfLoadForce(context: Activity, listener: BaseActivity.AdCompleteListener) {
        try {
            // An odd counter skips this ad and advances the counter
            if (count % 2 == 1) {
                count++
                return
            }
            // The safe call does nothing when no ad is held, and the else branch then moves
            // straight on.
            normalInterstitial?.show(context)
            if (normalInterstitial != null) {

                normalInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        listener.onShowNextScreen()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        listener.onShowNextScreen()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // A shown ad cannot be reused, so the slot is cleared and a fresh load
                        // starts for the next call.
                        normalInterstitial = null
                        loadFullScreenAds(context)
                    }
                }
            } else {
                listener.onShowNextScreen()
            }
        } catch (e: Exception) {
            // Any exception while showing still moves the user on.
            listener.onShowNextScreen()
        }
    }

    companion object {
        private var sharedInstanceValue: InterstitialUtils? = null
        /**
         * Lives in the companion, so every caller shares one counter, and its parity decides
         * whether the ad is skipped.
         */
        var count: Int = 0
        /**
         * Creates the instance on the first call and returns the same one afterwards.
         */
        fun getSharedInstance(): InterstitialUtils {
            if (sharedInstanceValue == null) {
                sharedInstanceValue = InterstitialUtils()
            }
            return sharedInstanceValue!!
        }
    }
}
