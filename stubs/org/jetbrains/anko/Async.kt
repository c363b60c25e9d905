// Stand-in for the Anko library (doAsync): only the members this app calls.
package org.jetbrains.anko

/**
 * Runs [task] on a new background thread, with the caller as its receiver. An exception thrown
 * by the task is not caught: it reaches the thread's uncaught-exception handler as in any plain
 * background thread.
 */
fun <T> T.doAsync(task: T.() -> Unit) {
    val receiver = this
    Thread { receiver.task() }.start()
}
