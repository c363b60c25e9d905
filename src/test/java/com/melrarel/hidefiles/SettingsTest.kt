/*
 * Robolectric tests of the settings screen and the about screen. Each settings row is checked for
 * its label and for what a click starts: an activity class, or a data URI for the store link. The
 * colour rows open picker dialogs that are found by fragment tag. A picked colour is stored in
 * PreferencesService and tints the row's icon through an SRC_ATOP filter, and a colour with
 * partial alpha is stored opaque.
 */
package com.melrarel.hidefiles

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.melrarel.hidefiles.databinding.ItemSettingRowBinding
import com.melrarel.hidefiles.view.activity.AboutActivity
import com.melrarel.hidefiles.view.activity.PasswordChangeActivity
import com.melrarel.hidefiles.view.activity.SecurityQuestionActivity
import com.melrarel.hidefiles.view.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    /**
     * Builds a fresh settings screen, already resumed.
     */
    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun rowsOpenTheirScreens() {
        val settings = settings()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)!!
        val rows = listOf(R.string.settings_change_pin to PasswordChangeActivity::class.java.name,
            R.string.settings_security_question to SecurityQuestionActivity::class.java.name,
            R.string.settings_more_apps to "market://search?q=pub:Sample+Publisher")
        assertEquals(3, list.adapter!!.itemCount)
        // Clicks are spaced one second apart to get past the guard against repeated taps, and each
        // row is scrolled into view before its label is read.
        rows.forEachIndexed { i, (name, opens) ->
            idleMs(1000)
            val row = list.shownRow(i)
            assertEquals(settings.getString(name), DataBindingUtil.getBinding<ItemSettingRowBinding>(row)!!.settingName.text.toString())
            row.performClick()
            val intent = shadowOf(settings).nextStartedActivity
            // Activities are matched by class name, and the store link by its data string.
            assertEquals(opens, intent.component?.className ?: intent.dataString)
        }
    }

    @Test
    fun notesColoursArePickedStoredOpaqueAndTintTheIcons() {
        val settings = settings()
        val font = settings.findViewById<ImageView>(R.id.image_font)!!
        (font.parent as View).performClick()
        // A short idle lets the dialog show.
        idleMs(10)
        val red = 0xFFF44336.toInt()
        val fontPicker = settings.supportFragmentManager.findFragmentByTag("2") as DialogFragment
        // The swatch is found by its colour used as the view tag, and clicked as a user would.
        fontPicker.dialog!!.window!!.decorView.findViewWithTag<View>(red).performClick()
        assertEquals(red, settings.preferencesService.colourFont)
        assertEquals(PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP), font.colorFilter)

        val background = settings.findViewById<ImageView>(R.id.image_background)!!
        (background.parent as View).performClick()
        idleMs(10)
        // The callback is called directly with a colour whose alpha byte is 0x80.
        settings.onColorSelection(settings.supportFragmentManager.findFragmentByTag("3") as DialogFragment, 0x800000FF.toInt())
        // The alpha is forced to 0xFF, so 0x800000FF is stored as 0xFF0000FF, and that opaque
        // value also tints the icon.
        assertEquals(0xFF0000FF.toInt(), settings.preferencesService.colourBackground)
        assertEquals(PorterDuffColorFilter(0xFF0000FF.toInt(), PorterDuff.Mode.SRC_ATOP), background.colorFilter)
    }

    @Test
    fun aboutShowsVersionAndReleaseDate() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Each text is its label, a space, and then the fixed value.
        assertEquals(about.getString(R.string.about_version) + " 3.1", about.findViewById<TextView>(R.id.tv_about)!!.text.toString())
        assertEquals(about.getString(R.string.release_date) + " 09-05-2023 12:53 PM",
            about.findViewById<TextView>(R.id.tv_release_date)!!.text.toString())
    }
}
