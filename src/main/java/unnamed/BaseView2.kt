package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View

/**
 * The coordinator a [CoordinatorFragment] creates and drives through the fragment's lifecycle:
 * attached, created with the arguments, bound to the view, then started, resumed and back down;
 * its scope is disposed once the fragment is destroyed for good.
 */
interface BaseView2<V, S> {
    fun onAttach(context: Context)
    fun onCreate(arguments: Bundle)
    fun bindView(view: View)
    fun onSaveInstanceState(outState: Bundle)
    fun onStart()
    fun onStop()
    fun onResume()
    fun onPause()
    fun onDestroyView()
    fun onDestroy()
    fun disposeScope()
}
