// Stand-in for hi-dhl Binding (com.hi-dhl:binding), which the registry does not serve: the activity
// view-binding delegate, built on the generated binding class's static inflate(LayoutInflater).
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * On first read inflates [classes] with the activity's inflater, makes its root the content view
 * and keeps it until the activity is destroyed.
 */
class ActivityViewBinding<T : ViewBinding>(
    classes: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Activity, T> {

    private val inflateMethod: Method = classes.getMethod("inflate", LayoutInflater::class.java)
    private var viewBinding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val binding = inflateMethod.invoke(null, activity.layoutInflater) as T
        activity.setContentView(binding.root)
        viewBinding = binding
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    viewBinding = null
                }
            })
        }
        return binding
    }
}

/** The same delegate, with the binding class taken from the type argument. */
inline fun <reified T : ViewBinding> ActivityViewBinding(activity: Activity): ActivityViewBinding<T> =
    ActivityViewBinding(T::class.java, activity)
