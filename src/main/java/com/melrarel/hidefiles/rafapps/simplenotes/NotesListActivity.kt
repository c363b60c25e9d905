package com.melrarel.hidefiles.rafapps.simplenotes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrarel.hidefiles.databinding.ActivityNotesListBinding
import com.melrarel.hidefiles.view.activity.BaseActivity
import java.io.File

/**
 * Lists the notes kept in the app's private storage, newest first, each row showing the note's
 * first line. The fab starts a new note, a tap opens one; the list is read again on every return.
 */
class NotesListActivity : BaseActivity() {

    private lateinit var binding: ActivityNotesListBinding

    override fun getLayout(): View {
        binding = ActivityNotesListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.fab.setOnClickListener {
            startActivity(Intent(this, NoteEditActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so a note just edited or created appears.
        loadNotes()
    }

    private fun loadNotes() {
        // listFiles returns null while the notes directory does not exist yet, which gives an
        // empty list.
        val notes = notesDir(this).listFiles { file -> file.isFile && file.name.endsWith(NOTE_SUFFIX) }
            ?.sortedByDescending { it.name.removeSuffix(NOTE_SUFFIX).toLongOrNull() ?: 0L }
            ?: emptyList()
        binding.tvEmpty.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (notes.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter on each load, holding the fresh file list.
        binding.recyclerView.adapter = NotesAdapter(notes) { file ->
            startActivity(Intent(this, NoteEditActivity::class.java).putExtra(EXTRA_NOTE, file.name))
        }
    }

    private class NotesAdapter(
        private val notes: List<File>,
        private val onItemClick: (File) -> Unit
    ) : RecyclerView.Adapter<NotesAdapter.NoteHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteHolder {
            // The row layout's root is its TextView (android.R.id.text1).
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            return NoteHolder(view)
        }

        override fun onBindViewHolder(holder: NoteHolder, position: Int) {
            val note = notes[position]
            // The row shows the first non-blank line, trimmed. A blank note shows an empty row.
            holder.textView.text = note.readText().lineSequence().firstOrNull { it.isNotBlank() }?.trim() ?: ""
            holder.itemView.setOnClickListener { onItemClick(note) }
        }

        override fun getItemCount(): Int = notes.size

        class NoteHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }

    companion object {
        /** The intent extra naming the note's file; absent for a new note. */
        const val EXTRA_NOTE = "note"
        /**
         * Names new files and filters the list. Changing it hides notes saved under the old
         * suffix.
         */
        const val NOTE_SUFFIX = ".txt"

        /** One text file per note, named by its creation time in ms. */
        fun notesDir(context: Context) = File(context.filesDir, "notes")
    }
}
