package com.melrarel.hidefiles.utils

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.melrarel.hidefiles.R
import java.io.File

/** File name of the app's database; the earlier version kept one of the same name in its hide folder. */
const val DATABASE_NAME = "HideFiles.db"

/** The earlier version's hide folder on external storage, read anew each time. */
val HIDE_FOLDER_NAME: String
    get() = File(Environment.getExternalStorageDirectory(), ".HideFiles").path

private const val FEEDBACK_EMAIL = "sample.publisher@example.com"

// ---- paths of hidden files ----

/**
 * The hidden path of a file: the same folder, the name prefixed with "." and followed by the
 * kind's suffix (".pic", ".vid", ".mus", ".docu"), e.g. /a/b.jpg -> /a/.b.jpg.pic.
 */
fun getDestinationPath(path: String, suffix: String): String {
    // Same folder, so the move stays on one volume and renameTo can usually succeed without a
    // copy.
    val file = File(path)
    return File(file.parentFile, "." + file.name + suffix).path
}

/** The original path of a hidden path made by [getDestinationPath]. */
fun String.getSourcePath(): String {
    val file = File(this)
    // Drops the leading "." and the last suffix, e.g. /a/.b.jpg.pic -> b.jpg. A name with no "."
    // keeps its whole name.
    val name = file.name.removePrefix(".").substringBeforeLast(".")
    return File(file.parentFile, name).path
}

/** The original file name of a hidden path made by [getDestinationPath]. */
fun String.onlyFileNameFromRestore(): String = File(getSourcePath()).name

/** The file name of a plain path. */
fun String.onlyFileName(): String = File(this).name

/**
 * Where the earlier version kept the file of this original path: in its hide folder, named "."
 * and the file name without its extension.
 */
fun String.getOldFilePath(): File = File(HIDE_FOLDER_NAME, "." + File(this).nameWithoutExtension)

/**
 * Where a file of the earlier version's hide folder (named like ".name") goes back to: the
 * Pictures folder as name.jpg for an image, else the Movies folder as name.mp4, the names that
 * RestoreViewModel.guessFilesList gives them.
 */
fun String.getOriginalFilePath(isImage: Boolean): String {
    // Removes every ".", not only the leading one, e.g. ".photo" -> "photo" but ".a.b" -> "ab".
    val name = replace(".", "")
    val storage = Environment.getExternalStorageDirectory()
    return if (isImage)
        File(File(storage, Environment.DIRECTORY_PICTURES), "$name.jpg").path
    else
        File(File(storage, Environment.DIRECTORY_MOVIES), "$name.mp4").path
}

/** Moves a file, renaming when it can and copying then deleting when it can't. */
private fun moveFile(from: String, to: String): Boolean {
    val source = File(from)
    val target = File(to)
    // renameTo fails when the target's folder is missing, so the folder is made first.
    target.parentFile?.mkdirs()
    // renameTo fails across file systems, and the copy below covers that case.
    if (source.renameTo(target)) return true
    return try {
        // With overwrite = false, copyTo would throw when the target already exists.
        source.copyTo(target, overwrite = true)
        // The result is delete's result, so false also comes back when the copy was made but the
        // source stayed.
        source.delete()
    } catch (e: Exception) {
        // Any failure, such as a missing source or an I/O error, becomes false rather than being
        // thrown.
        false
    }
}

/** Moves the file at originalPath to its hidden newPath; false when it could not be moved. */
fun makeHidden(originalPath: String, newPath: String): Boolean = moveFile(originalPath, newPath)

/** Moves a hidden file back from [from] to [to]; false when it could not be moved. */
fun renameTo(context: Context, from: String, to: String): Boolean = moveFile(from, to)

/**
 * This is the one permission BaseActivity asks for, and listing and moving both check it.
 */
fun hasWritePermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED

// ---- views ----

fun hide(view: View) {
    view.visibility = View.GONE
}

fun show(view: View) {
    view.visibility = View.VISIBLE
}

/**
 * Without the JvmName, this and hide(View) would compile to the same JVM method and clash.
 */
@JvmName("hideView")
fun View.hide() = hide(this)

/**
 * The JvmName avoids the same clash with show(View).
 */
@JvmName("showView")
fun View.show() = show(this)

fun View.visibleIf(b: Boolean) {
    visibility = if (b) View.VISIBLE else View.GONE
}

fun View.goneIf(b: Boolean) {
    visibility = if (b) View.GONE else View.VISIBLE
}

/** Inflates a data-binding layout into this parent's context without attaching it. */
fun ViewGroup.inflate(layoutId: Int): ViewDataBinding =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)

/**
 * In legacy mode, block elements are separated by blank lines.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** dp to px with the display density. */
fun Context.getDp(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

fun PhotoView.setImagePath(path: String) {
    Glide.with(context).load(path).into(this)
}

fun showVideo(context: Context, path: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(Uri.fromFile(File(path)), "video/*")
    context.startActivity(intent)
}

// ---- store, share and mail ----

/** Opens the store page of appId, or its web page where no store app answers. */
private fun openStorePage(context: Context, appId: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
        )
    }
}

/**
 * Opens this app's own store page.
 */
fun goToMarket(context: Context) = openStorePage(context, context.packageName)

/** The store page of the pro (ad-free) app. */
fun getPro(context: Context) = openStorePage(context, context.packageName + ".pro")

fun share(context: Context) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
    intent.putExtra(
        Intent.EXTRA_TEXT,
        "https://play.google.com/store/apps/details?id=" + context.packageName
    )
    // The chooser is shown every time instead of a remembered default app.
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)))
}

private fun openMail(context: Context, subject: String, text: String) {
    // ACTION_SENDTO with a mailto: URI offers only mail apps.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_EMAIL"))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(intent)
}

/** Asks the publisher for the app's source code by mail. */
fun sendMail(context: Context) =
    openMail(context, context.getString(R.string.app_name) + " source code", "")

/** Mails the user's feedback (text) to the publisher. */
fun sendFeedback(context: Context, text: String = "") =
    openMail(context, context.getString(R.string.app_name) + " feedback", text)
