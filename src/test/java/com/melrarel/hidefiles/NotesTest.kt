/*
 * Robolectric tests that drive the notes list and editor screens as a pair. The list controller is
 * built lazily, so each test decides when to set it up. Every editor is built from the intent the
 * list last started. edit() runs that editor through its whole lifecycle and brings the list back
 * through restart and resume. Only then does the test read the row texts, the empty text or the
 * note files on disk.
 */
package com.melrarel.hidefiles

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrarel.hidefiles.rafapps.simplenotes.NoteEditActivity
import com.melrarel.hidefiles.rafapps.simplenotes.NotesListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class NotesTest : AppTest() {
    /**
     * Lazy and made per test instance, so files written to the notes folder before setup() are
     * already present when the list first loads.
     */
    private val list: ActivityController<NotesListActivity> by lazy { Robolectric.buildActivity(NotesListActivity::class.java) }

    /** Opens the editor the list asked for, lets [change] edit it, leaves it and goes back to the list. */
    private fun edit(change: (EditText) -> Unit) {
        // Takes the intent started by the list's last click; if nothing was started it is null and
        // the test fails here.
        val intent = shadowOf(list.get()).nextStartedActivity
        assertEquals(NoteEditActivity::class.java.name, intent.component!!.className)
        // The list is paused and stopped as if the editor covered it, so the restart below is a
        // real return to it.
        list.pause().stop()
        val editor = Robolectric.buildActivity(NoteEditActivity::class.java, intent).setup()
        change(editor.get().findViewById(R.id.et_note)!!)
        // The editor runs to destroy before the list comes back; the checks after edit() rely on
        // the change being kept by then.
        editor.pause().stop().destroy()
        list.restart().start().resume()
    }

    private fun shown(): List<String> {
        val rows = list.get().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Each row is scrolled into view first, because RecyclerView only has views for laid-out
        // rows; the row view itself is read as a TextView.
        return (0 until rows.adapter!!.itemCount).map { (rows.shownRow(it) as TextView).text.toString() }
    }

    @Test
    fun writeANote() {
        // Colours are written before setup, so the editor finds them when it is built.
        hawkPrefs().apply { colourFont = Color.RED; colourBackground = Color.YELLOW }
        list.setup().get().findViewById<View>(R.id.fab)!!.performClick()
        edit {
            assertEquals(Color.RED, it.currentTextColor)
            assertEquals(Color.YELLOW, (it.background as android.graphics.drawable.ColorDrawable).color)
            it.setText("Shopping\nmilk")
        }
        // Only the first line of the text "Shopping\nmilk" is shown as the row.
        assertEquals(listOf("Shopping"), shown())
        assertEquals(View.GONE, list.get().findViewById<View>(R.id.tv_empty)!!.visibility)
    }

    @Test
    fun openAndChangeANote() {
        val dir = NotesListActivity.notesDir(ApplicationProvider.getApplicationContext())
        dir.mkdirs()
        // The file is placed before the list is set up, so the list finds it on its first load.
        dir.resolve("1000.txt").writeText("Old")
        list.setup()
        list.get().findViewById<RecyclerView>(R.id.recycler_view)!!.shownRow(0).performClick()
        edit {
            assertEquals("Old", it.text.toString())
            it.setText("New")
        }
        assertEquals(listOf("New"), shown())
        // The change goes back into the same file, not a new one.
        assertEquals("New", dir.resolve("1000.txt").readText())
    }

    @Test
    fun noNotesShowsTheEmptyText() {
        list.setup().get().findViewById<View>(R.id.fab)!!.performClick()
        // Leaving the editor without typing keeps no note, so the list stays empty.
        edit {}
        assertEquals(View.VISIBLE, list.get().findViewById<View>(R.id.tv_empty)!!.visibility)
        assertEquals(View.GONE, list.get().findViewById<View>(R.id.recycler_view)!!.visibility)
    }
}
