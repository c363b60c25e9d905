/*
 * Shows the about screen, filling the version and release-date labels from string resources
 * followed by fixed text.
 */
package com.melrarel.hidefiles.view.activity

import android.os.Bundle
import android.view.View
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only in getLayout, so getLayout must have run by now or this
        // lateinit access throws.
        binding.tvAbout.text =getString(R.string.about_version) +" 3.1"
        binding.tvReleaseDate.text =getString(R.string.release_date) +" 09-05-2023 12:53 PM"
    }

    private lateinit var binding: ActivityAboutBinding

    override fun getLayout(): View? {
        binding = ActivityAboutBinding.inflate(layoutInflater)
        return binding.root
    }
}
