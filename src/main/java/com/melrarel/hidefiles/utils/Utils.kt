/*
 * Shared helpers for screens. getDocImage picks a document icon from a file name's extension.
 * showBannerAd adds an adaptive banner to a container, shows the container when the ad loads, and
 * removes the ad and hides the container if loading fails. getAdSize sizes that banner to the
 * screen width in dp.
 */
package com.melrarel.hidefiles.utils

import android.app.Activity
import android.util.DisplayMetrics
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.melrarel.hidefiles.R
import timber.log.Timber

class Utils {
    companion object {
        fun getDocImage(name: String): Int {
            try {
                // With no dot, lastIndexOf gives -1 and substring throws, so the catch falls
                // through to the unknown icon. With several dots, only the last one counts, so
                // "report.v2.pdf" yields ".pdf".
                val ext = name.substring(name.lastIndexOf("."))
                // Uppercasing makes the match case-insensitive, so "notes.txt" and "NOTES.TXT"
                // both map to ic_txt.
                val extensionName = ext.uppercase()
                return when (extensionName) {
                    ".TXT" -> R.drawable.ic_txt
                    ".PDF" -> R.drawable.ic_pdf
                    ".PPT", ".PPTX" -> R.drawable.ic_ppt
                    ".XLS", ".XLSX" -> R.drawable.ic_xls
                    ".DOC", ".DOCX" -> R.drawable.ic_docs
                    else -> R.drawable.ic_unknown_file
                }
            } catch (e: Exception) {
                Timber.d("")
            }
            return R.drawable.ic_unknown_file
        }

        fun showBannerAd(mAdView: AdView, view: LinearLayout, activity: Activity) {
            mAdView.adUnitId = "ca-app-pub-0000000000000000/1111111111"
            mAdView.setAdSize(getAdSize(activity))
            // The ad view joins the container before loading, and the listener then decides
            // whether the container stays visible.
            view.addView(mAdView)
            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    view.show()
                }

                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    view.removeView(mAdView)
                    view.hide()
                }
            }
        }

        private fun getAdSize(context: Activity): AdSize {
            val display = context.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density: Float = outMetrics.density
            // Converts the pixel width to dp, as the adaptive size call expects. For example, 1080
            // px at density 2.625 gives 411.
            val adWidth: Int = (outMetrics.widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
    }
}
