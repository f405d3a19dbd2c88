/*
 * Helpers that drive the app as a user would. openEditor enables GL, swaps in a fresh AsyncTask
 * executor and walks HomeActivity's picker into a GalleryActivity; waitForPhoto and touchArc then
 * poll or touch that editor, so it must be opened first.
 */
package com.elletor.sketchphotomaker

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import jp.co.cyberagent.android.gpuimage.GPUImageView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

/** Says the device has OpenGL ES 2.0, which GPUImageView asks for; Robolectric's has none. */
fun allowOpenGl() {
    val activityManager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
    // 0x20000 holds major version 2 in the upper 16 bits and minor 0 in the lower.
    shadowOf(activityManager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
}

/** A 64x48 JPEG photo in the cache folder. */
fun makePhoto(name: String = "photo.jpg"): Uri {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.RED)
    // Quality 90; a second call with the same name overwrites the file.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
}

/** Opens the editor as a user does: HomeActivity, its pick button, the picker answered with [photo]. */
fun openEditor(
    photo: Uri = makePhoto(),
    home: HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
): GalleryActivity {
    // Defaults are evaluated per call, so each plain call rewrites photo.jpg and builds a new
    // HomeActivity; GL is allowed before the editor's GPUImageView is created.
    allowOpenGl()
    // AsyncTask's one serial queue outlives a test here, with earlier tests' photo loads in it
    ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor())
    home.findViewById<View>(R.id.button_pick_photo).performClick()
    val pick = shadowOf(home).nextStartedActivityForResult
    shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
    // The editor is built from the intent HomeActivity actually started, carrying the uri and the
    // picker result.
    return Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
}

/** Waits until the view's GPUImage has decoded its photo (it waits up to 3 s for a GL surface first). */
fun waitForPhoto(view: GPUImageView): Bitmap {
    // 100 rounds with a 100 ms sleep bound the wait to about 10 s plus idling time.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        // Reads GPUImage's private currentBitmap field by reflection; a non-null value ends the
        // wait.
        ReflectionHelpers.getField<Bitmap?>(view.gpuImage, "currentBitmap")?.let { return it }
        Thread.sleep(100)
    }
    throw AssertionError("the photo was not decoded")
}

/** Lays the editor out, then touches its arc at (x, y), given in parts of its width and height. */
fun touchArc(editor: GalleryActivity, x: Float, y: Float) {
    // Idling 100 ms lets layout run so width and height are no longer 0.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    val arc = editor.findViewById<View>(R.id.seekArc)
    val time = SystemClock.uptimeMillis()
    // Only a down event is sent; on a 400x300 arc, (0.5, 0) lands at (200, 0).
    arc.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x * arc.width, y * arc.height, 0))
}
