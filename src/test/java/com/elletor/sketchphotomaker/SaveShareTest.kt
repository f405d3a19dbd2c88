/*
 * Checks saving and sharing the edited photo. With storage granted, the boom menu's first entry or
 * smart menu item 0 or 1 must write one JPEG into the app's folder under Pictures and broadcast a
 * media scan for it; share then offers that file through a chooser. With storage denied, the
 * rationale flag decides between a snackbar leading to app settings and nothing.
 */
package com.elletor.sketchphotomaker

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.R.id.snackbar_action
import com.google.android.material.R.id.snackbar_text
import com.karumi.dexter.DexterActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveShareTest {
    private val app = RuntimeEnvironment.getApplication()
    private val perms = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    /**
     * Lazy, so each test opens its own editor on first use.
     */
    private val editor by lazy { openEditor() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(item: Int) = editor.findViewById<ViewGroup>(R.id.smart_menu).getChildAt(item).performClick()

    private fun snackbar(): TextView? = idle().let { editor.findViewById(snackbar_text) }

    /** Runs [save] with storage granted, waits (10 s at most) and checks the saved JPEG. */
    private fun saved(save: () -> Unit): File {
        shadowOf(app).grantPermissions(*perms)
        // Waiting for the decode first gives the width the saved file must match.
        val shown = waitForPhoto(editor.gpuImageView)
        save()
        repeat(100) {
            idle()
            // The scan broadcast marks the save as finished; at most 100 polls of 100 ms.
            shadowOf(app).broadcastIntents.find { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }?.let {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // single() requires the folder to hold exactly this one file.
                val file = File(dir, app.getString(R.string.app_name)).listFiles()!!.single()
                assertTrue(file.name.matches(Regex("\\d+\\.jpg")))
                assertEquals(listOf<Byte>(-1, -40), file.readBytes().take(2)) // FF D8
                assertEquals(shown.width, BitmapFactory.decodeFile(file.path).width)
                assertEquals(Uri.fromFile(file), it.data)
                return file
            }
            Thread.sleep(100)
        }
        throw AssertionError("the photo was not saved")
    }

    /** Save tapped, both denied in Dexter's screen: the snackbar shown, if any. */
    private fun deny(): TextView? {
        tap(0)
        // Dexter asks through its own activity, built here from the intent the editor started.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        // -1 is PERMISSION_DENIED, for both permissions.
        dexter.onRequestPermissionsResult(42, perms, intArrayOf(-1, -1))
        return snackbar()
    }

    @Test
    fun boomMenuSaveWritesTheJpegAndSaysSo() {
        saved {
            editor.findViewById<ViewGroup>(R.id.bmb).performClick()
            // The boom menu is the dialog whose class is exactly Dialog; the first child of its
            // content's first child is its first entry.
            val boom = ShadowDialog.getShownDialogs().first { it.javaClass == Dialog::class.java }
            (boom.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        }
        assertEquals("Image saved successfully", "${snackbar()!!.text}")
    }

    @Test
    fun smartMenuShareSavesAndOffersTheFile() {
        // Share saves first, so the same checks run on the shared file.
        val file = saved { tap(1) }
        val chooser = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/*", Uri.fromFile(file)),
            listOf(send.action, send.type, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.getString(R.string.app_name)))
    }

    @Test
    fun permanentDenialLeadsToSettingsWhoseResultClosesTheEditor() {
        // No rationale flag is set here, so the denial is treated as permanent.
        assertTrue(deny()!!.text.startsWith("Please turn on permissions"))
        editor.findViewById<TextView>(snackbar_action).apply { assertEquals("Setting", "$text") }.performClick()
        idle() // lets the tapped snackbar go: a later test's snackbar would wait behind it, held only weakly
        val settings = shadowOf(editor).nextStartedActivityForResult
        assertEquals(listOf(101, Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.elletor.sketchphotomaker")),
            listOf(settings.requestCode, settings.intent.action, settings.intent.data))
        // Coming back from settings, even cancelled, finishes the editor.
        shadowOf(editor).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun plainDenialShowsNoSnackbar() {
        // With rationale expected for both, the denial is not permanent and no snackbar appears.
        perms.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        assertNull(deny())
    }
}
