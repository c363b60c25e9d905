/*
 * Shows the tutorial pages from HomeViewModel in a ViewPager with a dots indicator, then hands off
 * to SetPasswordActivity. Opening this screen sets showTutorial, so SplashActivity skips it on
 * later launches. selectedPage follows the pager through a page listener and drives the Next
 * button, while Skip leaves straight away.
 */
package com.melrarel.hidefiles.view.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivityTutorialBinding
import com.melrarel.hidefiles.view.adapters.TutorialAdapter
import com.melrarel.hidefiles.viewmodel.HomeViewModel
import org.jetbrains.anko.startActivity

class TutorialActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityTutorialBinding
    private var selectedPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Set on entry rather than on completion, so leaving the tutorial early still marks it as
        // seen.
        preferencesService.showTutorial = true

        loadTutorial()

        binding.viewPagerTutorial.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedPage = position
            }
        })

        binding.tvSkip.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
    }

    private fun loadTutorial() {
        val viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        viewModel.getTutorialItems(this).observe(this,
            Observer { tutorialList ->
                binding.viewPagerTutorial.offscreenPageLimit  = 3
                binding.viewPagerTutorial.adapter  = TutorialAdapter(supportFragmentManager,tutorialList!!)

                  binding.dotsIndicator.setViewPager(binding.viewPagerTutorial);


            })
    }

    override fun onClick(v: View) {
        if (v == binding.tvSkip) {
            showNextScreen()
        } else if (v == binding.tvNext) {
            // Index 2 counts as the last page. From page 1, Next pre-increments selectedPage to 2
            // and moves the pager there.
            if (selectedPage == 2)
                showNextScreen()
            else
                binding.viewPagerTutorial.currentItem = ++selectedPage
        }
    }

    private fun showNextScreen() {


        // Same rule as in SplashActivity: PasswordType is 2 when a password is saved and 1 when
        // none is.
        if(preferencesService.password.isNotEmpty()){
            startActivity<SetPasswordActivity>("PasswordType" to 2)
        }
        else
            startActivity<SetPasswordActivity>("PasswordType" to 1)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun getLayout()=ActivityTutorialBinding.inflate(layoutInflater).apply { binding=this }.root
}
