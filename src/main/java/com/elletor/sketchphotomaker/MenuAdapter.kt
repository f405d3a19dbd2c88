/*
 * Supplies the save and share rows and forwards each tap, with its position, to the listener set
 * by setListener.
 */
package com.elletor.sketchphotomaker

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * The two items of the smart menu: 0 saves and 1 shares.
 */
class MenuAdapter : BaseAdapter() {
    private val icons = intArrayOf(R.drawable.icn_save, R.drawable.icn_share)
    /**
     * Same order and length as icons; getCount uses icons, so both arrays must grow together.
     */
    private val names = intArrayOf(R.string.save, R.string.share)
    private var listener: ItemEventListener? = null

    fun setListener(listener: ItemEventListener) {
        this.listener = listener
    }

    override fun getCount() = icons.size

    /**
     * Returns the string resource id, not the text.
     */
    override fun getItem(position: Int) = names[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new TextView on every call, ignoring convertView; padding is in raw pixels.
        val view = TextView(parent.context)
        view.setText(names[position])
        view.gravity = Gravity.CENTER
        view.setPadding(16, 4, 16, 4)
        view.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0)
        // The listener is read at tap time, so it may be set after the rows exist; with none set a
        // tap does nothing.
        view.setOnClickListener { listener?.onEventNotify(it, position) }
        return view
    }
}
