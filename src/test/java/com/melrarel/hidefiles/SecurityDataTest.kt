/*
 * Robolectric tests of the stored login entries: the list screen, the add and edit screen, and
 * deletion from a row menu. Database work goes through MediaViewModel and posts results to the
 * main thread. Each step that needs a result therefore drives the looper through waitFor until a
 * LiveData value, a finish or a row count appears. stored() flattens each entry to
 * title/user/password, so checks compare plain strings. The add screen is built from the intent
 * the list started, and its result is handed back to the list.
 */
package com.melrarel.hidefiles

import org.junit.Assert.*
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.view.activity.AddSecurityActivity
import com.melrarel.hidefiles.view.activity.SecurityActivity
import com.melrarel.hidefiles.view.view.HeaderView
import com.melrarel.hidefiles.viewmodel.MediaViewModel
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

class SecurityDataTest : AppTest() {
    /**
     * A getter, so each read gets the current test's Application.
     */
    private val app: Application
        get() = ApplicationProvider.getApplicationContext()

    /** The stored entries, read as the list screen reads them. */
    private fun stored(): List<String> {
        var rows: List<SecurityInfo>? = null
        // observeForever needs no lifecycle owner; the entries are the second item of the emitted
        // pair.
        MediaViewModel(app).getMediaList(5).observeForever { rows = it.second }
        waitFor { rows != null }
        // An empty list still counts as arrived; only null means not loaded yet.
        return rows!!.map { "${it.title}/${it.userId}/${it.password}" }
    }

    private fun seed() {
        var done = false
        val info = SecurityInfo().apply { title = "Mail"; userId = "me"; password = "pw1" }
        // Stores one entry, Mail/me/pw1, and waits until the insert reports true.
        MediaViewModel(app).insertSecurityData(info).observeForever { done = it }
        waitFor { done }
    }

    /** The list screen, once its entries are shown. */
    private fun open(): SecurityActivity {
        val screen = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        // The progress bar hides once the entries are loaded.
        waitFor { screen.binding.progressbar.visibility == View.GONE }
        return screen
    }

    private fun AddSecurityActivity.save() {
        findViewById<View>(R.id.btnSave)!!.performClick()
        // Finishing marks the save as complete.
        waitFor { isFinishing }
    }

    private fun Activity.field(id: Int) = findViewById<EditText>(id)!!

    @Test
    fun addAnEntry() {
        val list = open()
        list.binding.fabAddItem.performClick()
        // The button click only records the intent; the add screen is built from it below.
        val request = shadowOf(list).nextStartedActivity
        val add = Robolectric.buildActivity(AddSecurityActivity::class.java, request).setup().get()
        add.field(R.id.edt_title).setText("Bank")
        add.field(R.id.edt_user_name).setText("anna")
        // Markup-like characters check that the password is shown exactly as typed.
        add.field(R.id.edt_password).setText("a<b>&c")
        add.save()
        assertEquals(add.getString(R.string.toast_success), ShadowToast.getTextOfLatestToast())
        // The add screen reports RESULT_OK for the list.
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The result is delivered to the list by hand, and the list then reloads its entries.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, Intent())
        waitFor { list.binding.recyclerView.adapter!!.itemCount == 1 }
        val row = list.binding.recyclerView.shownRow(0)
        assertTrue(row.findViewById<TextView>(R.id.title)!!.text.endsWith("Bank"))
        // Each row text ends with the stored value, so only that ending is compared.
        assertTrue(row.findViewById<TextView>(R.id.password)!!.text.endsWith("a<b>&c"))
    }

    @Test
    fun eachFieldIsRequiredInTurn() {
        val add = Robolectric.buildActivity(AddSecurityActivity::class.java).setup().get()
        val fields = listOf(
            Triple(R.id.edt_title, R.id.til_title, R.string.error_please_enter_title),
            Triple(R.id.edt_user_name, R.id.til_user_name, R.string.error_please_enter_user_name),
            Triple(R.id.edt_password, R.id.til_password, R.string.error_please_enter_password))
        // Each press of save is refused for the first empty field: its layout shows the error and
        // the field takes focus. Typing into it clears the error, so the next press moves on to
        // the next field.
        for ((edit, layout, error) in fields) {
            add.findViewById<View>(R.id.btnSave)!!.performClick()
            assertEquals(add.getString(error), add.findViewById<TextInputLayout>(layout)!!.error)
            assertTrue(add.field(edit).isFocused)
            add.field(edit).setText("x")
            assertNull(add.findViewById<TextInputLayout>(layout)!!.error)
        }
        // After the last field is filled, save is not pressed again, so the screen stays open and
        // nothing is stored.
        assertFalse(add.isFinishing)
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun editAnEntry() {
        seed()
        val list = open()
        list.binding.recyclerView.shownRow(0).performClick()
        val request = shadowOf(list).nextStartedActivity
        // Tapping a row opens the add screen with the Update extra set.
        assertTrue(request.getBooleanExtra("Update", false))
        val add = Robolectric.buildActivity(AddSecurityActivity::class.java, request).setup().get()
        // The fields are filled by a background load, so the test waits for the password to
        // appear.
        waitFor { add.field(R.id.edt_password).text.toString() == "pw1" }
        assertEquals("Mail", add.field(R.id.edt_title).text.toString())
        // In edit mode the header shows the update title.
        assertEquals(add.getString(R.string.update_security_data),
            add.findViewById<HeaderView>(R.id.header_view)!!.headerBinding.tvTitle.text.toString())
        add.field(R.id.edt_password).setText("pw2")
        add.save()
        assertEquals(add.getString(R.string.toast_data_update_success), ShadowToast.getTextOfLatestToast())
        // The edit replaces the entry instead of adding a second one.
        assertEquals(listOf("Mail/me/pw2"), stored())
    }

    @Test
    fun deleteAnEntry() {
        seed()
        val list = open()
        // Each row has an options button that opens a popup menu.
        list.binding.recyclerView.shownRow(0).findViewById<View>(R.id.textViewOptions)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        val delete = menu.menu.getItem(0)
        assertEquals(list.getString(R.string.security_menu_delete), delete.title.toString())
        // The menu's listener is called directly, as a tap on Delete would call it.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(delete)
        waitFor { list.binding.recyclerView.adapter!!.itemCount == 0 }
        // The entry is gone from storage as well as from the list.
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun noEntriesShowsItsText() {
        val list = open()
        assertEquals(View.VISIBLE, list.binding.tvNoData.visibility)
        // With no entries, the list shows its empty text.
        assertEquals(list.getString(R.string.label_no_hidden_security_data), list.binding.tvNoData.text.toString())
    }
}
