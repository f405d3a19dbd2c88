/*
 * Shows one list row for each entry of a GPUImageFilterTools.FilterList, and each row renders the
 * same picked image through that entry's filter with a SeekBar to tune it. onBindViewHolder pairs
 * names and filters by position, so the two lists must have the same length and order. Each
 * ViewHolder keeps its own GPUImageView filter and FilterAdjuster, and the adapter rebuilds them
 * only when the bound position needs a different filter class.
 */
package com.elletor.sketchphotomaker

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView

/**
 * data is the Intent returned by the image picker, and its data Uri is loaded into every row, so
 * it must be non-null by the time any row is bound.
 */
class AnimalAdapter(
    val items:  GPUImageFilterTools.FilterList


    ,
    val context :Context,
    var data:Intent?

) : RecyclerView.Adapter<ViewHolder>() {







    override fun getItemCount() = items.names.size
    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * reused for the same position and can keep the filter it was given.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
       override fun getItemId(position: Int): Long {
           return position.toLong()
       }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater
                .from(context)
                .inflate(R.layout.animal_list_item, parent, false)

        return ViewHolder(
                v
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvAnimalType?.text = items.names.get(position)



        holder.gpuImageView.setImage(data!!.data)

        holder.gpuImageView.setOnClickListener {
        }
        // A filter is created only when the holder has none or holds a different filter class, so
        // rebinding a holder that already shows this position's filter keeps its filter and its
        // adjuster.
        if (holder.gpuImageView.filter ==null||      holder.gpuImageView.filter.javaClass!=items.filters.get(position).javaClass
        ) {
            val filter = GPUImageFilterTools.createFilterForType(context,items.filters.get(position))
            holder.gpuImageView.filter =filter
            holder.filterAdjuster =GPUImageFilterTools.FilterAdjuster(filter)

            if (holder.filterAdjuster!!.canAdjust()) {
                holder.seekBar.setVisibility(View.VISIBLE)
                // The new filter starts at whatever value the bar already shows, so the preview
                // and the bar agree.
                holder.filterAdjuster!!.adjust( holder.seekBar.getProgress())
            } else {
                holder.seekBar.visibility =View.GONE
            }
            holder.gpuImageView.requestRender()
        }


        // This listener is set again on every bind and replaces the previous one; it reads
        // holder.filterAdjuster when the bar moves, so it drives whatever filter the holder has at
        // that time.
        holder.seekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
            ) {
                if (holder.filterAdjuster != null) {
                        holder.filterAdjuster!!.adjust(progress)
                }
                holder.gpuImageView.requestRender()
                holder.gpuImageView.invalidate()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })


    }





     override fun onViewRecycled( holder : ViewHolder )
    {
        super.onViewRecycled( holder );
    }


}
