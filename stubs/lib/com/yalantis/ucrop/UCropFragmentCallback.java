// Stand-in for UCropFragmentCallback of uCrop (com.yalantis.ucrop), which the served 2.2.0 lacks.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
