/*
 * Makes the window draw behind the system bars and keeps chosen content clear of them. onCreate
 * builds the bar styles and passes them, with the window and decor view, to a helper picked by SDK
 * level. applyEdgeToEdge pads a given view by the bar insets and stores it in rootView, where
 * fragments find it to re-pad later. getActionBarHeight converts the theme's action bar size to
 * pixels.
 */
package com.o16i.flashcards

import C.h_2
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import d.E_2
import d.F_2
import d.o_2
import d.p_2
import d.q_2
import d.r_2
import d.s_2
import d.t_2
import d.u_2
import h.i

open class EdgeToEdgeActivity : i() {

    @JvmField
    var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // bật hiển thị tràn viền cho thanh trạng thái và thanh điều hướng
        val detectDarkMode = E_2.a

        val statusBarStyle = F_2(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode)

        val navigationBarStyle = F_2(o_2.a, o_2.b, detectDarkMode)

        window.decorView.run {
            // Both flags come from the same call on the same resources, so they always hold the
            // same value.
            val wasStatusLight = detectDarkMode.invoke(resources) as Boolean
            val wasNavigationLight = detectDarkMode.invoke(resources) as Boolean

            // Branches are tested newest first, so the highest level reached wins: on API 29 the R
            // check fails and the Q branch picks s_2.
            val impl: u_2 = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> t_2()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> s_2()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> r_2()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> q_2()
                else -> p_2()
            }

            impl.b(
                statusBarStyle,
                navigationBarStyle,
                window,
                this,
                wasStatusLight,
                wasNavigationLight
            )
            impl.a(window)
        }
    }

    fun getActionBarHeight(): Int {

        val typedValue = TypedValue()

        val success = this@EdgeToEdgeActivity.theme
            .resolveAttribute(android.R.attr.actionBarSize, typedValue, true)

        return if (success) {
            TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            )
        } else {
            // A theme without actionBarSize yields a height of 0 rather than failing.
            0
        }
    }

    fun applyEdgeToEdge(mainView: View) {
        rootView = mainView
        // The insets are returned unchanged, so child views still receive them after this view is
        // padded.
        mainView.setOnApplyWindowInsetsListener { v, insets ->
            val bars = insets.getInsets(7)
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
        window.navigationBarColor = h_2.getColor(this, R.color.nav_bar_color)
    }
}
