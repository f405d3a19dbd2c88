package com.elletor.sketchphotomaker

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.marcinmoskala.arcseekbar.ArcSeekBar
import com.sackcentury.shinebuttonlib.ShineButton
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import yalantis.com.sidemenu.util.Constant
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    private lateinit var editor: GalleryActivity
    private val drawer get() = editor.findViewById<DrawerLayout>(R.id.drawer_layout)
    private val menu get() = editor.findViewById<LinearLayout>(R.id.left_drawer)
    private val arc get() = editor.findViewById<ArcSeekBar>(R.id.seekArc)
    private val names get() = (0 until menu.childCount).map { ((menu.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text }

    @Before
    fun openEditorWithoutSelection() {
        Constant.previousSelectedItemName = null
        editor = openEditor()
    }

    /** Lets the drawer's animation run, as frames would: no frames are drawn here. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        drawer.computeScroll()
    }

    private fun toggle(id: Int) {
        editor.findViewById<ShineButton>(id).performClick()
        settle()
    }

    private fun tap(name: String) = menu.getChildAt(names.indexOf(name)).performClick()

    private fun isMarked(name: String) = menu.getChildAt(names.indexOf(name)).isSelected

    @Test
    fun effectToggleOpensTheEffectsAndATapAppliesOneAtItsDefault() {
        toggle(R.id.sbEffect)
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT))
        assertEquals(13, names.size)
        assertEquals("CLOSE", names[0])
        tap("SOBEL_EDGE_DETECTION")
        assertEquals("GPUImageSobelEdgeDetectionFilter", editor.gpuImageView.filter.javaClass.simpleName)
        assertEquals(View.VISIBLE, arc.visibility)
        assertEquals(35, arc.progress)
        tap("SOBEL_EDGE_DETECTION")
        assertEquals(GPUImageFilter::class.java, editor.gpuImageView.filter.javaClass)
        assertFalse(isMarked("SOBEL_EDGE_DETECTION"))
        tap("SWIRL")
        tap("CLOSE")
        settle()
        assertEquals(View.GONE, arc.visibility)
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT))
        assertEquals(0, menu.childCount)
    }

    @Test
    fun filterToggleShowsTheFiltersInsteadAndClosingEmptiesTheDrawer() {
        toggle(R.id.sbEffect)
        toggle(R.id.sbFilter)
        assertEquals(listOf("CLOSE", "BRIGHTNESS", "SHARP", "SATURATION", "CONTRAST", "HUE", "GAUSSIAN_BLUR", "PIXELATION"), names)
        assertFalse(editor.findViewById<ShineButton>(R.id.sbEffect).isChecked)
        drawer.closeDrawer(Gravity.RIGHT)
        settle()
        assertEquals(0, menu.childCount)
        assertFalse(editor.findViewById<ShineButton>(R.id.sbFilter).isChecked)
    }

    @Test
    fun slidingTheDrawerOpenBuildsTheEffectsOnce() {
        drawer.openDrawer(Gravity.RIGHT, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(13, menu.childCount)
        assertTrue(editor.findViewById<ShineButton>(R.id.sbEffect).isChecked)
    }

    @Test
    fun theSelectionIsMarkedInItsOwnListAndUndoClearsIt() {
        toggle(R.id.sbEffect)
        tap("CROSSHATCH")
        touchArc(editor, 0.5f, 0f)
        toggle(R.id.sbFilter)
        assertFalse((0 until menu.childCount).any { menu.getChildAt(it).isSelected })
        toggle(R.id.sbEffect)
        assertTrue(isMarked("CROSSHATCH"))
        assertEquals(View.VISIBLE, arc.visibility)
        assertEquals(50, arc.progress)
        editor.findViewById<ShineButton>(R.id.sbUndu).performClick()
        assertFalse(isMarked("CROSSHATCH"))
        assertEquals(null, Constant.previousSelectedItemName)
    }
}
