/*
 * Holds the views of one filter preview row plus the FilterAdjuster for that row's current filter;
 * AnimalAdapter sets filterAdjuster when it assigns a filter, and the SeekBar listener reads it.
 * The GPUImageView and SeekBar are looked up on first access.
 */
package com.elletor.sketchphotomaker

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.cyberagent.android.gpuimage.GPUImageView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    val tvAnimalType = view.findViewById<TextView>(R.id.tv_animal_type)
    var filterAdjuster: GPUImageFilterTools.FilterAdjuster? =null;
    val gpuImageView: GPUImageView by lazy {  view.findViewById(R.id.gpuimage1) }
    val seekBar: SeekBar by lazy {  view.findViewById(R.id.seekBar) }
}
