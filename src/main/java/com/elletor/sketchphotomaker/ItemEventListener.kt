/*
 * Reports an event on a view at a list position, with optional extras.
 */
package com.elletor.sketchphotomaker

import android.view.View

interface ItemEventListener {
    fun onEventNotify(view: View?, position: Int, vararg data: Any?)
}
