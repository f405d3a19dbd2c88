/*
 * Checks the filter flow: the dialog sets the editor's filter and shows the arc only for
 * adjustable filters, the arc's touch point becomes a progress kept in Constants.PreviousProgress
 * and fed to the adjuster, unchecking undo restores a plain GPUImageFilter and clears the side
 * menu's stored selection, and FilterAdjuster's range ends stay sensible.
 */
package com.elletor.sketchphotomaker

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.elletor.sketchphotomaker.GPUImageFilterTools.FilterType
import com.elletor.sketchphotomaker.Utils.Constants
import com.marcinmoskala.arcseekbar.ArcSeekBar
import com.sackcentury.shinebuttonlib.ShineButton
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import yalantis.com.sidemenu.util.Constant

@RunWith(RobolectricTestRunner::class)
class FilterTest {

    private fun chooseFilter(editor: GalleryActivity, type: FilterType) {
        editor.findViewById<View>(R.id.button_choose_filter).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The row index is the enum ordinal, relying on the dialog listing types in declaration
        // order.
        list.performItemClick(null, type.ordinal, type.ordinal.toLong())
    }

    /**
     * Reads a filter's field by its name through reflection.
     */
    private fun <T> field(filter: GPUImageFilter, name: String) = ReflectionHelpers.getField<T>(filter, name)

    @Test
    fun choosingAFilterInTheDialogAppliesIt() {
        val editor = openEditor()
        val arc = editor.findViewById<ArcSeekBar>(R.id.seekArc)
        val undo = editor.findViewById<ShineButton>(R.id.sbUndu)
        chooseFilter(editor, FilterType.CONTRAST)
        assertEquals("GPUImageContrastFilter", editor.gpuImageView.filter.javaClass.simpleName)
        assertEquals(View.VISIBLE, arc.visibility)
        assertTrue(undo.isEnabled && undo.isChecked)
        chooseFilter(editor, FilterType.SKETCH)
        assertEquals("GPUImageSketchFilter", editor.gpuImageView.filter.javaClass.simpleName)
        // SKETCH has no adjuster, so the arc hides again.
        assertEquals(View.GONE, arc.visibility)
    }

    @Test
    fun movingTheArcAdjustsTheFilterAndKeepsTheValue() {
        val editor = openEditor()
        chooseFilter(editor, FilterType.CONTRAST)
        touchArc(editor, 0.5f, 0f)
        // The top middle of the arc gives 50, and contrast maps 50 to 2 * 50 / 100 = 1.
        assertEquals(50, Constants.PreviousProgress)
        assertEquals(1f, field<Float>(editor.gpuImageView.filter, "contrast"), 0.001f)
        touchArc(editor, 1f, 1f)
        // The bottom-right corner is taken as the full 100, giving contrast 2.
        assertEquals(100, Constants.PreviousProgress)
        assertEquals(2f, field<Float>(editor.gpuImageView.filter, "contrast"), 0.001f)
    }

    @Test
    fun uncheckingUndoPutsThePlainFilterBack() {
        val editor = openEditor()
        chooseFilter(editor, FilterType.BRIGHTNESS)
        // Stores a selection in the side menu's shared state so its clearing by undo can be
        // checked.
        Constant.previousSelectedItemName = "BRIGHTNESS"
        // Undo is checked once a filter is chosen, so this click unchecks it.
        editor.findViewById<ShineButton>(R.id.sbUndu).performClick()
        assertEquals(GPUImageFilter::class.java, editor.gpuImageView.filter.javaClass)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.seekArc).visibility)
        assertEquals(null, Constant.previousSelectedItemName)
    }

    @Test
    fun theMiddleOfTheArcLeavesThePhotoAsItIsAndNoEndBreaksAFilter() {
        val context = RuntimeEnvironment.getApplication()
        fun adjusted(type: FilterType, progress: Int) = GPUImageFilterTools.createFilterForType(context, type)
            .also { GPUImageFilterTools.FilterAdjuster(it).adjust(progress) }
        // Midpoints are the neutral values: contrast and saturation 2 * 0.5 = 1, brightness 2 *
        // 0.5 - 1 = 0, sharpness 8 * 0.5 - 4 = 0.
        assertEquals(1f, field<Float>(adjusted(FilterType.CONTRAST, 50), "contrast"), 0.001f)
        assertEquals(1f, field<Float>(adjusted(FilterType.SATURATION, 50), "saturation"), 0.001f)
        assertEquals(0f, field<Float>(adjusted(FilterType.BRIGHTNESS, 50), "brightness"), 0.001f)
        assertEquals(0f, field<Float>(adjusted(FilterType.SHARPEN, 50), "sharpness"), 0.001f)
        // At progress 0 pixelation and posterize sit at 1, the start of their ranges.
        assertEquals(1f, field<Float>(adjusted(FilterType.PIXELATION, 0), "pixel"), 0.001f)
        assertEquals(1, field<Int>(adjusted(FilterType.POSTERIZE, 0), "colorLevels"))
        assertFalse(GPUImageFilterTools.FilterAdjuster(adjusted(FilterType.SKETCH, 0)).canAdjust())
    }
}
