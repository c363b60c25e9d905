/*
 * Shows a splash screen, initialises the ads SDK and the interstitial helper, then after two
 * seconds opens either the tutorial or SetPasswordActivity. The choice is made in mRunnable. It is
 * posted on a Handler in onCreate and removed in onBackPressed and onDestroy, so it cannot start a
 * screen after the user leaves.
 */
package com.melrarel.hidefiles.view.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.google.android.gms.ads.MobileAds
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.LayoutSplashBinding
import com.melrarel.hidefiles.utils.InterstitialUtils
import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity() {

    private lateinit var binding: LayoutSplashBinding

    private var mDelayHandler: Handler? = null
    private val SPLASH_DELAY: Long = 2000 //2 seconds
    /**
     * Does nothing if the activity is already finishing. Once showTutorial is true, which
     * TutorialActivity sets, the tutorial is bypassed. PasswordType is 2 when a password is saved
     * and 1 otherwise.
     */
    private  val mRunnable= Runnable {
            if (!isFinishing) {

                if (preferencesService.showTutorial) {

                    if(preferencesService.password.isNotEmpty()){
                        startActivity<SetPasswordActivity>("PasswordType" to 2)
                    }
                    else
                        startActivity<SetPasswordActivity>("PasswordType" to 1)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                } else {
                    startActivity<TutorialActivity>()
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ads SDK is initialised before InterstitialUtils sets up its shared instance.
        MobileAds.initialize(this)
        InterstitialUtils.getSharedInstance().init(this)


        mDelayHandler = Handler()


        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)


    }

    override fun onDestroy() {

        if (mDelayHandler != null) {
            mDelayHandler!!.removeCallbacks(mRunnable)
        }

        super.onDestroy()
    }

    override fun onBackPressed() {

        if (mDelayHandler != null) {
            mDelayHandler!!.removeCallbacks(mRunnable)
        }

        super.onBackPressed()
    }

    override fun getLayout(): View {
        binding= LayoutSplashBinding.inflate(layoutInflater)
        return binding.root
    }
}
