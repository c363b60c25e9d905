/*
 * Shows a single image whose path arrives in the "Path" intent extra. binding is lateinit and is
 * assigned only in getLayout, so getLayout must have run before onCreate touches the photo view.
 */
package com.melrarel.hidefiles.view.mediaview

import android.os.Bundle
import android.view.View
import com.melrarel.hidefiles.databinding.ActivityPhotoViewBinding
import com.melrarel.hidefiles.utils.setImagePath
import com.melrarel.hidefiles.view.activity.BaseActivity

class PhotoViewActivity : BaseActivity() {

    private lateinit var binding: ActivityPhotoViewBinding

    override fun getLayout(): View {
        binding = ActivityPhotoViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and then no image is loaded and the view stays
        // blank.
        val image_path = intent.getStringExtra("Path") ?: ""
        if (image_path.isNotEmpty()){
            binding.photoView.setImagePath(image_path)
        }
    }
}
