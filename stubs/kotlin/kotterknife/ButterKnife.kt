/*
 * Stand-in for kotterknife's bindView (Jake Wharton's Kotlin view binder, not served by the
 * registry), written from this app's one caller: `private val v: TextView by bindView(R.id.x)` in
 * an Activity. The view is looked up on first read and then kept.
 */
package kotterknife

import android.app.Activity
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = ViewLazy(id)

private class ViewLazy<V : View>(private val id: Int) : ReadOnlyProperty<Activity, V> {
    private var view: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): V {
        val found = view ?: (thisRef.findViewById<View>(id) as V?
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found."))
        view = found
        return found
    }
}
