// Host stand-in for Robolectric, which has no OpenGL: GPUImageView.capture() gives a copy of the photo
// that the view's GPUImage holds, unfiltered, since no renderer runs here. Named in robolectric.properties.
package com.elletor.sketchphotomaker.host;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

@Implements(GPUImageView.class)
public class ShadowGPUImageView extends ShadowViewGroup {
    @RealObject
    private GPUImageView gpuImageView;

    @Implementation
    protected Bitmap capture() {
        Bitmap photo = ReflectionHelpers.getField(gpuImageView.getGPUImage(), "currentBitmap");
        return photo.copy(Bitmap.Config.ARGB_8888, false);
    }
}
