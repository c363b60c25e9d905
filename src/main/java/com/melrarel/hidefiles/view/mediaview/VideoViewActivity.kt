/*
 * Plays a video whose path arrives in the "Path" intent extra, and starts playback as soon as the
 * source is set. If setting the source or starting playback throws, the path is passed to
 * showVideo with this activity instead.
 */
package com.melrarel.hidefiles.view.mediaview

import android.os.Bundle
import android.view.View
import com.melrarel.hidefiles.databinding.ActivityVideoViewBinding
import com.melrarel.hidefiles.utils.showVideo
import com.melrarel.hidefiles.view.activity.BaseActivity

class VideoViewActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoViewBinding

    override fun getLayout(): View {
        binding = ActivityVideoViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val video_path = intent.getStringExtra("Path") ?: ""
        // An empty path runs nothing here that can throw, so the fallback is reached only for a
        // non-empty path that the player rejected.
        try {
            if (video_path.isNotEmpty()){
                binding.player.setSource(video_path)
                binding.player.playWhenReady = true
            }
        }catch (e: Exception){
            showVideo(this, video_path)
        }
    }

}
