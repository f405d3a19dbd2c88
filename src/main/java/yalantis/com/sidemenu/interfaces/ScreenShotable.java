/*
 * ViewAnimator hands this to onSwitch and keeps whatever onSwitch returns instead.
 */
package yalantis.com.sidemenu.interfaces;

import android.graphics.Bitmap;

public interface ScreenShotable {
    void takeScreenShot();

    Bitmap getBitmap();
}
