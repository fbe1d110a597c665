// Stand-in for hi-dhl Binding (com.hi-dhl:binding), which the registry does not serve: the
// `by viewbind<XBinding>()` shorthand for activities.
package com.hi.dhl.binding

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

inline fun <reified T : ViewBinding> Activity.viewbind(): ActivityViewBinding<T> =
    ActivityViewBinding(T::class.java, this)
