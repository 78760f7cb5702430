/*
 * Passes each Fragment lifecycle callback on to a coordinator object that the subclass creates, so
 * the screen logic lives in the coordinator rather than in the fragment. The coordinator is
 * created in onAttach, gets its starting Bundle in onCreate and receives the inflated view in
 * onViewCreated. After that it follows start, resume, pause, stop, view destruction and
 * destruction. On the way up super runs first, and on the way down the coordinator is called
 * before super. Its scope is disposed only when the fragment goes away for good, not when the
 * activity is being recreated for a configuration change.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

@Suppress("LeakingThis")
abstract class CoordinatorFragment<C : BaseView2<*, *>> : Fragment(), OnBackPressedHandler {

    companion object {
        @JvmField
        @LayoutRes
        var layoutRes: Int = LayoutResources.layoutId
    }

    /**
     * Assigned in onAttach, so any lifecycle forward or getCoordinator call made before attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mCoordinator: C

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCoordinator = createCoordinator()
        mCoordinator.onAttach(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the original arguments, so a recreated fragment hands
        // the coordinator what its onSaveInstanceState wrote.
        mCoordinator.onCreate(resolveArguments(savedInstanceState))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateView(layoutRes, container, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCoordinator.bindView(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mCoordinator.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mCoordinator.onStart()
    }

    override fun onStop() {
        mCoordinator.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        mCoordinator.onResume()
    }

    override fun onPause() {
        mCoordinator.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mCoordinator.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        mCoordinator.onDestroy()
        // A null activity gives null here, which is not equal to false, so the scope is kept in
        // that case as well as during a configuration change.
        if (activity?.isChangingConfigurations == false) {
            mCoordinator.disposeScope()
        }
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Never returns null: it falls back from saved state, to arguments, to a new empty Bundle.
     */
    open fun resolveArguments(savedInstanceState: Bundle?): Bundle = savedInstanceState ?: arguments
    ?: Bundle()

    protected abstract fun createCoordinator(): C

    fun getCoordinator(): C = mCoordinator

    open fun inflateView(@LayoutRes layoutRes: Int, container: ViewGroup?, inflater: LayoutInflater): View {
        return try {
            val s = inflater.inflate(layoutRes, container, false)
            s
        } catch (t: Throwable) {
            ErrorReporter.getInstance().report(t)
            t.printStackTrace()
            val s = inflater.inflate(layoutRes, container, false)
            s
        }
    }
}
