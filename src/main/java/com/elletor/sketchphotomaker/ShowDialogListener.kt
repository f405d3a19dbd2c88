/*
 * Turns a dialog click index into a filter: it looks up the entry at that index in filters,
 * creates it with createFilterForType and hands it to the listener, so the dialog's items must be
 * in the same order as filters.filters.
 */
package com.elletor.sketchphotomaker

import android.content.Context
import android.content.DialogInterface
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

internal class ShowDialogListener(
    private val listener: (GPUImageFilter?) -> Unit,
    private val context: Context,
    private val filters :GPUImageFilterTools.FilterList
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        listener(GPUImageFilterTools.createFilterForType(context, filters.filters.get(i)))
    }



}
