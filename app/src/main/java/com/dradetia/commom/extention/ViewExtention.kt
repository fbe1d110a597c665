/*
 * click passes a lambda as the view's click listener, and textColor is a write-only property:
 * setting it sets the text color, reading it throws.
 */
package com.dradetia.commom.extention

import android.view.View
import android.widget.TextView
import org.jetbrains.anko.AnkoException

fun View.click(click: (View) -> Unit) {
    setOnClickListener { click(it) }
}

inline var TextView.textColor: Int
    get() = throw AnkoException("Property does not have a getter")
    set(v) = setTextColor(v)
