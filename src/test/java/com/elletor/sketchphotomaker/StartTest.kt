package com.elletor.sketchphotomaker

import android.content.Intent
import android.graphics.Color
import com.elletor.sketchphotomaker.Utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun pickingAPhotoOpensTheEditorShowingIt() {
        val editor = openEditor()
        assertEquals(makePhoto(), editor.intent.getParcelableExtra<Intent>(Constants.INTENT_DATA)!!.data)
        val shown = waitForPhoto(editor.gpuImageView)
        val pixel = shown.getPixel(shown.width / 2, shown.height / 2)
        assertTrue("the red photo is shown", Color.red(pixel) > 240 && Color.green(pixel) < 16)
    }

    @Test
    fun backInTheEditorReturnsHome() {
        val editor = openEditor()
        editor.onBackPressed()
        assertTrue(editor.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }

    @Test
    fun editorWithoutThePhotoGoesBackHome() {
        allowOpenGl()
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java)
        val editor = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        assertTrue(editor.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }
}
