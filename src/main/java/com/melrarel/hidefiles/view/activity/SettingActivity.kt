/*
 * Shows the settings screen: it loads the saved font and background colours into the swatches,
 * fills a list from HomeViewModel, and routes list taps to password change, the security question
 * or a store page. The colour swatches open a picker under id 2 (font) or id 3 (background).
 * onColorSelection reads that id back from the dialog's tag, makes the colour opaque, tints the
 * swatch and saves it to preferencesService. List taps are debounced through mLastClickTime.
 */
package com.melrarel.hidefiles.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.enrico.colorpicker.colorDialog
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivitySettingsBinding
import com.melrarel.hidefiles.utils.getDp
import com.melrarel.hidefiles.view.adapters.SettingsAdapter
import com.melrarel.hidefiles.view.view.DividerItemDecoration
import com.melrarel.hidefiles.viewmodel.HomeViewModel
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity(), colorDialog.ColorSelectedListener {

    private lateinit var binding: ActivitySettingsBinding
    /**
     * Working copies of the saved colours. They set each picker's starting colour and are replaced
     * on every accepted selection.
     */
    private var colourFont = 0
    private var colourBackground = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        colourFont = preferencesService.colourFont
        colourBackground = preferencesService.colourBackground
        binding.imageFont.setColorFilter(colourFont)
        binding.imageBackground.setColorFilter(colourBackground)

        binding.tvFont.setTextColor(colourFont)
        binding.tvBackground.setTextColor(colourFont)



        // Reading the lazy property runs its setup block once. The value itself is never used.
        settingsRecyclerView

    }

    /**
     * Configures the list and then starts loading data. Because this is lazy, the divider
     * decoration is added only once, even if the property is read again.
     */
    private val settingsRecyclerView by lazy {

        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)

               val divider = ContextCompat.getDrawable(this, R.drawable.line_divider)
               // Spacing is 20dp in pixels from getDp, with a matching negative spacing. A null
               // drawable would throw at the !! here.
               binding.recyclerView.addItemDecoration(DividerItemDecoration(divider!!, getDp(20), negativeSpacing = getDp(-20)))

        loadData()
    }

    private fun loadData() {
        val viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)


        // Each emission replaces the adapter with a new SettingsAdapter. Its item callback passes
        // the tapped item's type to onItemClick.
        viewModel.getSettingsItems().observe(this@SettingActivity,
            Observer { settingsList ->
                val adapter = SettingsAdapter(settingsList!!) { onItemClick(it) }
                binding.recyclerView.adapter = adapter

            })

    }

    fun onItemClick(type: Int) {

        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // The timestamp is updated only for accepted taps. If a tap at 5000 ms is accepted, one at
        // 5600 ms is ignored and one at 6100 ms goes through.
        mLastClickTime = SystemClock.elapsedRealtime()


        // Only types 1 to 3 do anything. Any other type passes the debounce and is then ignored.
        when (type) {

            1 -> {
                startActivity<PasswordChangeActivity>()
                overridePendingTransition(R.anim.enter, R.anim.exit)

            }
            2 -> {
                startActivity<SecurityQuestionActivity>()
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }

            // Tries the market: scheme first. If no app can handle it, the
            // ActivityNotFoundException leads to the web store page instead.
            3 -> try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri
                            .parse("market://search?q=pub:Sample+Publisher")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {

                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?ID=Sample+Publisher")
                    )
                )
            }

        }

    }

    fun showPicker2(view: View) {
        // Seeds picker id 2 with the current font colour before showing it. The same id comes back
        // as the dialog tag in onColorSelection.
        colorDialog.setPickerColor(this, 2, colourFont)
        colorDialog.showColorPicker(this, 2)

    }

    fun showPicker3(view: View) {
        colorDialog.setPickerColor(this, 3, colourBackground)
        colorDialog.showColorPicker(this, 3)

    }

    override fun onColorSelection(dialogFragment: DialogFragment, selectedColor: Int) {
        // A missing tag gives null, which matches neither branch.
        val tag = dialogFragment.tag?.toInt()
        if (tag ==2) {
            // Alpha is forced to 255, so a picked 0x80FF0000 is stored as 0xFFFF0000.
            colourFont = ColorUtils.setAlphaComponent(selectedColor, 255)
            binding.imageFont.setColorFilter(colourFont)
            preferencesService.colourFont = colourFont




        } else if(tag ==3){
            colourBackground = ColorUtils.setAlphaComponent(selectedColor, 255)
            binding.imageBackground.setColorFilter(colourBackground)
            preferencesService.colourBackground = colourBackground


        }


    }

    /**
     * binding is assigned only here, so every use of binding relies on this having run first.
     */
    override fun getLayout(): View {
        binding=ActivitySettingsBinding.inflate(layoutInflater)

        return binding.root
    }


}
