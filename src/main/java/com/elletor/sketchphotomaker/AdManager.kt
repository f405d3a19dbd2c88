/*
 * Shows a modal dialog over the given activity on every onCreate call; Close has no listener, so
 * tapping it only dismisses the dialog.
 */
package com.elletor.sketchphotomaker

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Interstitial ads. The ad network is not rebuilt here: the interstitial is a plain placeholder
 * dialog that shows where the ad would be.
 */
object AdManager {
    fun onCreate(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage("Advertisement")
            .setPositiveButton("Close", null)
            .show()
    }
}
