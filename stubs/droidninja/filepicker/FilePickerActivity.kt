// Stand-in for the FilePicker library (droidninja.filepicker.FilePickerActivity): a plain picker screen, views built in code.
package droidninja.filepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * Lists the files of the asked kind found under external storage (hidden files and folders
 * skipped), each with a check box; Done returns RESULT_OK with the ticked absolute paths under
 * "SELECTED_PHOTOS". The list view is tagged "file_list" and the button "done".
 */
class FilePickerActivity : AppCompatActivity() {

    private val paths = ArrayList<String>()
    private lateinit var listView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kind = intent.getIntExtra(EXTRA_KIND, KIND_IMAGE)
        val root = Environment.getExternalStorageDirectory()
        collect(root, EXTENSIONS[kind], paths)
        paths.sort()

        val pad = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL

        val title = TextView(this)
        title.text = TITLES[kind]
        title.textSize = 20f
        title.setPadding(pad, pad, pad, pad)
        layout.addView(title)

        listView = ListView(this)
        listView.tag = "file_list"
        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice,
            paths.map { it.removePrefix(root.path + File.separator) })
        layout.addView(listView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        val empty = TextView(this)
        empty.text = "No files found"
        empty.setPadding(pad, pad, pad, pad)
        layout.addView(empty, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        listView.emptyView = empty

        val done = Button(this)
        done.tag = "done"
        done.text = "Done"
        done.setOnClickListener { returnSelection() }
        layout.addView(done, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))

        setContentView(layout)
    }

    private fun returnSelection() {
        val selected = ArrayList<String>()
        val checked = listView.checkedItemPositions
        for (i in paths.indices) {
            if (checked[i]) selected.add(paths[i])
        }
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(FilePickerBuilder.KEY_SELECTED, selected))
        finish()
    }

    private fun collect(dir: File, extensions: Set<String>, out: MutableList<String>) {
        val children = dir.listFiles() ?: return
        for (child in children) {
            if (child.name.startsWith(".")) continue
            if (child.isDirectory) {
                collect(child, extensions, out)
            } else if (child.name.substringAfterLast('.', "").lowercase() in extensions) {
                out.add(child.absolutePath)
            }
        }
    }

    companion object {
        const val EXTRA_KIND = "FILE_KIND"
        const val KIND_IMAGE = 0
        const val KIND_VIDEO = 1
        const val KIND_MUSIC = 2
        const val KIND_DOCUMENT = 3

        private val TITLES = arrayOf("Select pictures", "Select videos", "Select music", "Select documents")

        private val EXTENSIONS = arrayOf(
            setOf("jpg", "jpeg", "png", "gif", "webp", "bmp"),
            setOf("mp4", "3gp", "mkv", "webm", "avi", "mov"),
            setOf("mp3", "wav", "ogg", "m4a", "aac", "flac"),
            setOf("txt", "pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx")
        )
    }
}
