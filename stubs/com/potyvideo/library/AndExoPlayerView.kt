// Stand-in for the AndExoPlayer library (com.potyvideo.library.AndExoPlayerView): only the members this app calls.
package com.potyvideo.library

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView

/** A player for a local video or audio file: a VideoView with playback controls. */
class AndExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val videoView = VideoView(context)

    /** Starts playback when true (as soon as the source is ready), pauses it when false. */
    var playWhenReady: Boolean = false
        set(value) {
            field = value
            if (value) videoView.start() else videoView.pause()
        }

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        videoView.setMediaController(MediaController(context))
    }

    /** Sets the file to play. */
    fun setSource(source: String) {
        videoView.setVideoPath(source)
    }
}
