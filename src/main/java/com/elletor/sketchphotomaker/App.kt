/*
 * Holds app-wide state: a preference reader that onCreate builds once and any code reaches through
 * getPrefs, and the one banner view. loadAd places that banner, and HideShowAd then shows or hides
 * it.
 */
package com.elletor.sketchphotomaker

import android.app.Application
import android.content.SharedPreferences
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elletor.sketchphotomaker.Utils.Constants

/**
 * The Application. The ad network is not rebuilt here: the banner is a plain placeholder view
 * that shows where the ad would be.
 */
class App : Application() {
    private var banner: View? = null

    override fun onCreate() {
        super.onCreate()
        prefs = Prefs(getSharedPreferences(Constants.PREFS_NAME, MODE_PRIVATE))
    }

    /**
     * Puts the banner placeholder into the layout, replacing what it held.
     */
    fun loadAd(layout: LinearLayout) {
        val view = TextView(this)
        view.text = "Advertisement"
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.BLACK)
        view.setBackgroundColor(Color.LTGRAY)
        layout.removeAllViews()
        // Height is 50 dp in pixels, truncated: at density 2.0 that is 100 px, at 1.5 it is 75.
        layout.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (50 * resources.displayMetrics.density).toInt()))
        banner = view
    }

    /**
     * Acts only on the view from the latest loadAd; before any loadAd it does nothing.
     */
    fun HideShowAd(hide: Boolean) {
        banner?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    class Prefs(private val preferences: SharedPreferences) {
        /**
         * Keys never written read as false.
         */
        fun getBoolean(key: String) = preferences.getBoolean(key, false)
    }

    companion object {
        /**
         * Set only by App.onCreate; calling getPrefs before that throws, since the lateinit is
         * still unset.
         */
        private lateinit var prefs: Prefs

        fun getPrefs() = prefs
    }
}
