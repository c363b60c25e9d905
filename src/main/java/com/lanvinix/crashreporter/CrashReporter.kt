package com.lanvinix.crashreporter

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records uncaught crashes: each one is written to a new file under the given folder, then handed
 * on to the handler that was there before.
 */
object CrashReporter {

    fun initialize(context: Context, path: String) {
        // Captured before the new handler is installed so every crash, once written, still reaches
        // the earlier handler.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                val time = Date()
                val trace = StringWriter()
                throwable.printStackTrace(PrintWriter(trace))
                val folder = File(path)
                // The result of mkdirs is not checked; if the folder cannot be made, writeText
                // throws and the catch below swallows it.
                folder.mkdirs()
                // Milliseconds in the name keep two crashes within one second from writing to the
                // same file.
                val name = "crash_" + SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(time) + ".txt"
                File(folder, name).writeText(
                    "Time: " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time) + "\n" +
                            "Thread: " + thread.name + "\n" +
                            trace.toString()
                )
            } catch (e: Exception) {
            }
            // Runs even when writing failed; with no earlier handler, nothing further happens.
            previousHandler?.uncaughtException(thread, throwable)
        }
    }
}
