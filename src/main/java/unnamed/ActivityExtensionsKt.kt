/*
 * Extension helpers that let an Activity or Context reach app-wide dependencies and hand UI
 * actions to interfaces the activity may implement. Every dependency lookup, reified or
 * @JvmName-renamed, ends in one of the two non-inline functions, which cast the application to
 * AppWithFacade and ask its facade's dependencies for a KClass. The UI helpers test the activity
 * with `is` against ProgressAware, LifecycleAware, ToolbarHost, ItemListener or BaseActivity, and
 * do nothing when the activity doesn't implement it.
 */
@file:JvmName("ActivityExtensionsKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.common.di.AppWithFacade
import kotlin.reflect.KClass

/**
 * The cast throws ClassCastException when the application does not implement AppWithFacade.
 */
fun <T : Any> Activity.getDependency(clazz: KClass<T>): T {
    return (this.application as AppWithFacade).facade().dependencies().get(clazz)
}

inline fun <reified T : Any> Activity.getDependency(): T = getDependency(T::class)

@JvmName("getDependencyOf")
inline fun <reified T : Any> getDependency(activity: Activity, clazz: KClass<T> = T::class): T = activity.getDependency(clazz)

/**
 * Goes through applicationContext, so any Context of the app, such as a fragment's or a view's,
 * reaches the same facade as the Activity variant.
 */
fun <T : Any> Context.getDependencyFromContext(clazz: KClass<T>): T {
    return (this.applicationContext as AppWithFacade).facade().dependencies().get(clazz)
}

inline fun <reified T : Any> Context.getDependencyFromContext(): T = getDependencyFromContext(T::class)

@JvmName("getDependencyFromContextOf")
fun <T : Any> getDependencyFromContext(context: Context, clazz: KClass<T>): T = context.getDependencyFromContext(clazz)

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.initProgress() {
    if (this is ProgressAware) {
        initialize()
    }
}

fun Activity.addLifecycleObserver(lifecycle: Lifecycle) {
    if (this is LifecycleAware) {
        this.attachLifecycle(lifecycle)
    }
}

fun Activity.setupToolbar(toolbar: Toolbar) {
    if (this is ToolbarHost) {
        attachToolbar(toolbar)
    }
}

/** Shows or hides the host's action bar (the order list shows it while it is started). */
fun setToolbarShown(activity: Activity, shown: Boolean) {
    (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.let { if (shown) it.show() else it.hide() }
}

/**
 * The callback is set before the launch so it is in place when the result returns; for an activity
 * that is not a BaseActivity, no request is made and onResultCallback is never called.
 */
fun Activity.requestPermission(permission: String, onResultCallback: (Boolean) -> Unit) {
    if (this is BaseActivity) {
        setResultCallback { onResultCallback(it) }
        getResultLauncher().launch(permission)
    }
}

fun Activity.sendItem(item: ItemListener.Item) {
    if (this is ItemListener) {
        showTab(item)
    }
}

/**
 * isVisible is passed unchanged to setEnable.
 */
fun Activity.setProgressVisible(isVisible: Boolean) {
    if (this is ItemListener) {
        setEnable(isVisible)
    }
}

fun Activity.dismissProgress() {
    if (this is ProgressAware) {
        hideProgress()
    }
}

/**
 * Any Exception thrown by startActivity, for example when no activity matches the intent, is
 * logged under this activity's simple class name and turned into false instead of propagating.
 */
fun Activity.startActivitySafely(intent: Intent): Boolean {
    return try {
        startActivity(intent)
        true
    } catch (e: Exception) {
        Logger.error(javaClass.kotlin.simpleName.toString(), "Failed to open the activity", e)
        false
    }
}
