package com.melrarel.hidefiles.rafapps.simplenotes

import android.os.Bundle
import android.view.View
import com.melrarel.hidefiles.databinding.ActivityNoteEditBinding
import com.melrarel.hidefiles.view.activity.BaseActivity
import java.io.File

/**
 * Edits one note in the font and background colours chosen in Settings. Opened with the note's
 * file name in EXTRA_NOTE, or without it for a new note. The text is saved whenever the screen is
 * left; a new note gets its file only once it has text.
 */
class NoteEditActivity : BaseActivity() {

    private lateinit var binding: ActivityNoteEditBinding
    private var fileName: String? = null

    override fun getLayout(): View {
        binding = ActivityNoteEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.etNote.setTextColor(preferencesService.colourFont)
        binding.etNote.setBackgroundColor(preferencesService.colourBackground)
        binding.root.setBackgroundColor(preferencesService.colourBackground)

        // Saved state comes first, so a new note already written once keeps its name after
        // recreation instead of getting a second file.
        fileName = savedInstanceState?.getString(NotesListActivity.EXTRA_NOTE)
            ?: intent.getStringExtra(NotesListActivity.EXTRA_NOTE)
        // The file is read only on first creation. After recreation the EditText restores its own
        // text.
        if (savedInstanceState == null) {
            fileName?.let { name ->
                val file = File(NotesListActivity.notesDir(this), name)
                if (file.exists()) binding.etNote.setText(file.readText())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause covers back, home and rotation.
        saveNote()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(NotesListActivity.EXTRA_NOTE, fileName)
    }

    private fun saveNote() {
        val text = binding.etNote.text.toString()
        // A new note that is still empty leaves no file behind.
        if (fileName == null && text.isEmpty()) return
        // Creation time in ms plus the suffix, e.g. 12345.txt. The list sorts notes by this
        // number.
        val name = fileName ?: "${System.currentTimeMillis()}${NotesListActivity.NOTE_SUFFIX}"
        val dir = NotesListActivity.notesDir(this)
        dir.mkdirs()
        // Overwrites the whole file with the current text.
        File(dir, name).writeText(text)
        // From now on this screen keeps writing the same file.
        fileName = name
    }
}
