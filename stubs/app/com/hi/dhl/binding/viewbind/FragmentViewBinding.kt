// Stand-in for hi-dhl Binding (com.hi-dhl:binding), which the registry does not serve: the fragment
// (and dialog fragment) view-binding delegate, built on the generated binding class's static
// inflate(LayoutInflater) and bind(View).
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * On first read binds the fragment's view, or inflates a new one while the fragment has none yet
 * (a read from onCreateView). The binding is kept until the fragment's view is destroyed.
 */
class FragmentViewBinding<T : ViewBinding>(
    classes: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private val inflateMethod: Method = classes.getMethod("inflate", LayoutInflater::class.java)
    private val bindMethod: Method = classes.getMethod("bind", View::class.java)
    private var viewBinding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val view = fragment.view
        val binding = if (view == null) {
            inflateMethod.invoke(null, fragment.layoutInflater) as T
        } else {
            bindMethod.invoke(null, view) as T
        }
        viewBinding = binding
        // From onCreateView on, the view's own lifecycle tells when the view goes; before it, the
        // fragment's.
        val owner: LifecycleOwner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                viewBinding = null
            }
        })
        return binding
    }
}
