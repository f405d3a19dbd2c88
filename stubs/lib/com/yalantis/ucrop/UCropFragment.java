// Stand-in for UCropFragment of uCrop (com.yalantis.ucrop), which the served 2.2.0 lacks: only the
// result it hands to a UCropFragmentCallback.
package com.yalantis.ucrop;

import android.content.Intent;

public class UCropFragment {

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
