// Stand-in for the FilePicker library (droidninja.filepicker.models.FileType): only the members this app calls.
package droidninja.filepicker.models

/** A named kind of file, recognised by the endings in [extensions], with its icon. */
class FileType(val title: String, val extensions: Array<String>, val drawable: Int)
