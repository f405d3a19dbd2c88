package com.elletor.sketchphotomaker

import android.util.Log
import android.widget.SeekBar
import com.marcinmoskala.arcseekbar.ArcSeekBar
import com.nightonke.boommenu.OnBoomListener


private fun OnBoomListener.invoke(function: () -> Unit) {

}

private fun ArcSeekBar.setProgressBackgroundGradient(colors: SeekBar.OnSeekBarChangeListener) {
    Log.e("DDD", "H")
}
