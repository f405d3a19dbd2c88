/*
 * Checks the pick-then-crop path: the options menu starts the picker, the picked photo sends the
 * editor to UCropActivity, the filter list fills with one row per FilterType, and a finished crop
 * is written to tempImage.jpg in the cache folder. A crop result with no output must end in a
 * toast instead.
 */
package com.elletor.sketchphotomaker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CropTest {

    /** Picks [photo] through the editor's options menu and returns the crop screen it starts. */
    private fun pick(editor: GalleryActivity, photo: Uri): Intent {
        // Triggers the menu item by id through the action bar Toolbar's menu.
        editor.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
            .performIdentifierAction(R.id.action_pick_photo, 0)
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(GalleryActivity.REQUEST_PICK_IMAGE, pick.requestCode)
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val crop = shadowOf(editor).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        return crop.intent
    }

    @Test
    fun pickedPhotoFillsTheFilterListAndIsCropped() {
        val editor = openEditor()
        val photo = makePhoto("other.jpg")
        val cropIntent = pick(editor, photo)

        // Runs pending main-thread work so the list has bound its rows.
        shadowOf(Looper.getMainLooper()).idle()
        val list = editor.findViewById<RecyclerView>(R.id.rv_animal_list)
        // 19 is the number of FilterType constants.
        assertEquals(19, (list.adapter as AnimalAdapter).itemCount)
        val row = list.findViewHolderForAdapterPosition(0) as ViewHolder
        val type = GPUImageFilterTools.FilterList().filters[0]
        assertEquals(type.name, row.tvAnimalType.text.toString())
        val filter = GPUImageFilterTools.createFilterForType(editor, type)
        assertEquals(filter.javaClass, row.gpuImageView.filter.javaClass)
        val adjustable = GPUImageFilterTools.FilterAdjuster(filter).canAdjust()
        // SKETCH comes first and has no adjuster, so the seek bar is expected GONE here.
        assertEquals(if (adjustable) View.VISIBLE else View.GONE, row.seekBar.visibility)

        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        val found = ArrayList<View>()
        // findViewsWithText matches contained text case-insensitively, and single() demands
        // exactly one Button among the matches.
        crop.window.decorView.findViewsWithText(found, "Crop", View.FIND_VIEWS_WITH_TEXT)
        found.filterIsInstance<Button>().single().performClick()
        // Feeds the crop screen's own result code and intent back to the editor.
        shadowOf(editor).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val dest = File(editor.cacheDir, "tempImage.jpg")
        assertEquals(Uri.fromFile(dest), editor.finalUri)
        assertArrayEquals(File(photo.path!!).readBytes(), dest.readBytes())
    }

    @Test
    fun cropWithoutOutputSaysSo() {
        val editor = openEditor()
        shadowOf(editor).receiveResult(pick(editor, makePhoto("other.jpg")), Activity.RESULT_OK, Intent())
        // The toast text is matched exactly as the editor spells it.
        assertEquals("Can't retrive crop image", ShadowToast.getTextOfLatestToast())
    }
}
