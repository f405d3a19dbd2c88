// Stand-in for EasingInterpolator (com.daasuu.ei), which ShineButton needs and no registry serves.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {

    public EasingInterpolator(Ease ease) {
    }

    /**
     * Quartic ease-out, the only {@link Ease}: fast at first, slowing to the end.
     */
    @Override
    public float getInterpolation(float input) {
        float rest = 1 - input;
        return 1 - rest * rest * rest * rest;
    }
}
