/*
 * Checks ads against the purchase flag: without it the editor's banner shows and the boom button
 * brings up the ad dialog; with it the banner is hidden and no AlertDialog appears.
 */
package com.elletor.sketchphotomaker

import android.content.Context.MODE_PRIVATE
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elletor.sketchphotomaker.Utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * The banner is the first child of layad, which loadAd fills.
     */
    private fun banner(editor: GalleryActivity) = editor.findViewById<LinearLayout>(R.id.layad).getChildAt(0)

    @Test
    fun unpaidUserSeesBannerAndInterstitial() {
        val editor = openEditor()
        assertEquals(View.VISIBLE, banner(editor).visibility)
        editor.findViewById<View>(R.id.bmb).performClick()
        val ad = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ad.isShowing)
        assertEquals("Advertisement", ad.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun paidUserSeesNoAds() {
        // Written with commit before the editor opens, so the flag is already stored when the
        // editor starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFS_NAME, MODE_PRIVATE)
            .edit().putBoolean(Constants.IS_PURCHASED, true).commit()
        val editor = openEditor()
        assertEquals(View.GONE, banner(editor).visibility)
        editor.findViewById<View>(R.id.bmb).performClick()
        // A dialog still opens, but it is not an AlertDialog, so it is not the ad.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog })
    }
}
