// Stand-in for the two Anko helpers the app calls (Anko is not served by any registry here).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val ankoBackgroundExecutor: ExecutorService = Executors.newCachedThreadPool()

/**
 * Runs [task] on a background thread, with the caller as its receiver.
 */
fun <T> T.doAsync(task: T.() -> Unit): Future<Unit> {
    return ankoBackgroundExecutor.submit(Callable { task() })
}

/**
 * Starts the activity [T].
 */
inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}
