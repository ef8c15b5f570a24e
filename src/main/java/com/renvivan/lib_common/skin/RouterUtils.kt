/*
 * Opens the main screen from the application context as the root of a fresh task.
 */
package com.renvivan.lib_common.skin

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.Utils

// Placeholder for the app's main screen, which this module does not hold.
class MainActivity: Activity()

object RouterUtils {
    fun toMain() = Utils.getApp().run {
        // NEW_TASK is needed when starting from a non-activity context, and CLEAR_TASK removes the
        // existing activities.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
