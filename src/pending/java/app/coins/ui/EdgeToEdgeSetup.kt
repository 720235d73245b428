package app.coins.ui

import app.animation.q1_2
import android.app.Activity
import android.os.Build
import android.view.View
import e4.r1_2
import e4.s1_2
import e4.t1_2
import gn.m_2

class EdgeToEdgeSetup(@JvmField val variant: Int, @JvmField val view: View) : un.o01z {
    override fun p011(): Any? {
        // Both branches run identical code, so every variant value behaves alike.
        when (variant) {
            0 -> {
                // The cast throws ClassCastException unless the view's context is an Activity.
                val window = (view.context as Activity).window
                val keyboardController = q1_2(view)
                // Checks run from highest level down, so 35+, 30–34, 26–29 and below 26 each match
                // exactly one class; all get false.
                val sdk = Build.VERSION.SDK_INT
                // Controller implementation depends on the API level
                (if (sdk >= 35) t1_2(window, keyboardController)
                else if (sdk >= 30) s1_2(window, keyboardController)
                else if (sdk >= 26) r1_2(window, keyboardController)
                else e4.q1_2(window, keyboardController)).r(false)
            }
            else -> {
                val window = (view.context as Activity).window
                val keyboardController = q1_2(view)
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 35) t1_2(window, keyboardController)
                else if (sdk >= 30) s1_2(window, keyboardController)
                else if (sdk >= 26) r1_2(window, keyboardController)
                else e4.q1_2(window, keyboardController)).r(false)
            }
        }
        return m_2.p011
    }
}
