/*
 * Starts the photo picker, and on a successful pick opens GalleryActivity with the chosen photo,
 * then finishes itself so Back does not return here.
 */
package com.elletor.sketchphotomaker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elletor.sketchphotomaker.Utils.Constants

/**
 * The start: the user picks a photo and the editor opens with it.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        findViewById<View>(R.id.button_pick_photo).setOnClickListener {
            val photoPickerIntent = Intent(Intent.ACTION_PICK)
            photoPickerIntent.type = "image/*"
            startActivityForResult(photoPickerIntent, GalleryActivity.REQUEST_PICK_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without a uri leaves this screen open.
        if (requestCode == GalleryActivity.REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data?.data != null) {
            val intent = Intent(this, GalleryActivity::class.java)
            intent.putExtra(Constants.IMAGE_URI, data.data)
            // Both the uri alone and the whole picker result go along, under separate keys.
            intent.putExtra(Constants.INTENT_DATA, data)
            startActivity(intent)
            finish()
        }
    }
}
