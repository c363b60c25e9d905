// Stand-in for the FilePicker library (droidninja.filepicker.FilePickerBuilder): only the members this app calls.
package droidninja.filepicker

import android.app.Activity
import android.content.Intent

/**
 * Opens [FilePickerActivity] for one kind of file with request code 233; the ticked absolute
 * paths come back in onActivityResult under the string-list extra "SELECTED_PHOTOS".
 */
class FilePickerBuilder private constructor() {

    fun startImageActivity(activity: Activity) = start(activity, FilePickerActivity.KIND_IMAGE)

    fun startVideoActivity(activity: Activity) = start(activity, FilePickerActivity.KIND_VIDEO)

    fun startMusicActivity(activity: Activity) = start(activity, FilePickerActivity.KIND_MUSIC)

    fun startDocumentActivity(activity: Activity) = start(activity, FilePickerActivity.KIND_DOCUMENT)

    private fun start(activity: Activity, kind: Int) {
        val intent = Intent(activity, FilePickerActivity::class.java)
        intent.putExtra(FilePickerActivity.EXTRA_KIND, kind)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 233
        const val KEY_SELECTED = "SELECTED_PHOTOS"

        @JvmStatic
        val instance: FilePickerBuilder
            get() = FilePickerBuilder()
    }
}
