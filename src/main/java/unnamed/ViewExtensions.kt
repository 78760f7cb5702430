/*
 * Extension helpers for views, view holders, fragments, dialogs and activities that resolve
 * colours, drawables, strings and dimensions from the right context, find views lazily, pick a
 * lifecycle owner for a view, and fade views or text in. The lazy helpers all go through
 * unsafeLazy, so each value is computed once on first access, without locking, and then cached.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner

@ColorInt
fun BaseViewHolder<*>.getColor(@ColorRes resId: Int): Int =
    ContextCompat.getColor(itemView.context, resId)

@ColorInt
fun View.getColor(@ColorRes resId: Int): Int =
    ContextCompat.getColor(context, resId)

fun TextView.setTextColor(@ColorRes color: Int) {
    this.setTextColor(getColor(color))
}


fun BaseViewHolder<*>.getDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(itemView.context, drawableRes)


fun BaseViewHolder<*>.getString(@StringRes resId: Int): String =
    itemView.context.resources.getString(resId)

fun BaseViewHolder<*>.getStringArray(@ArrayRes resId: Int): Array<String> =
    itemView.context.resources.getStringArray(resId)

/**
 * The lookup runs on first access and is cached, so first access must come after itemView holds
 * the view.
 */
fun <T : View> BaseViewHolder<*>.lazyFindView(@IdRes viewId: Int): Lazy<T> =
    unsafeLazy { itemView.findViewById<T>(viewId) as T }

@Suppress("UNCHECKED_CAST")
val View.lifecycleOwner: LifecycleOwner
    get() {
        // findFragment throws when the view is not inside a fragment. The catch then uses the
        // context as owner and throws IllegalArgumentException if it is not a LifecycleOwner.
        return try {
            val fragment: Fragment = this.findFragment()
            // A fragment without a context is detached, so the view's own context is cast; a
            // failed cast is caught below and ends as the same IllegalArgumentException. A
            // fragment with no view yet serves as its own owner; otherwise the view lifecycle is
            // used, so observers stop when the view is destroyed.
            if (fragment.context == null) {
                context as LifecycleOwner
            } else {
                if (fragment.view == null) {
                    fragment
                } else {
                    fragment.viewLifecycleOwner
                }
            }
        } catch (e: Exception) {
            context as? LifecycleOwner
                ?: throw IllegalArgumentException("The passed context is not an instance of the LifecycleOwner.")
        }
    }

@JvmOverloads
fun View?.setVisibleAnimated(visible: Boolean, animated: Boolean = false) {
    // Returns early on a null receiver or when the view is already in the requested state. For
    // example, showing a VISIBLE view does nothing, and hiding an INVISIBLE view also does
    // nothing, because isVisible is false for it.
    if (this == null || (visible && isVisible) || (!visible && !isVisible)) {
        return
    }

    if (animated) {
        // Any running animation is cleared so the new fade starts from its own beginning.
        clearAnimation()
        val context = this.context
        val animation = if (visible) {
            AnimationUtils.loadAnimation(context, R.anim.alpha_enter)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.alpha_exit)
        }
        startAnimation(animation)
    }

    // Hiding uses GONE, so the view also gives up its layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun Fragment.getDrawable(@DrawableRes id: Int): Drawable? {
    return context?.let { ContextCompat.getDrawable(it, id) }
}

fun Fragment.lazyString(@StringRes resId: Int): Lazy<String?> =
    unsafeLazy {
        // If the fragment has no context at first access, that null is cached and returned on
        // every later access.
        context?.resources?.getString(resId)
    }

fun Fragment.lazyStringOrEmpty(@StringRes resId: Int): Lazy<String> =
    unsafeLazy {
        // A missing context gives an empty string, which also stays cached.
        context?.resources?.getString(resId).orEmpty()
    }

fun Fragment.lazyStringArray(@ArrayRes resId: Int): Lazy<Array<String>?> =
    unsafeLazy {
        context?.resources?.getStringArray(resId)
    }

fun <T : View> Dialog.lazyFindView(@IdRes viewId: Int): Lazy<T> =
    unsafeLazy { this.findViewById<T>(viewId) as T }

fun <T : View> View.lazyFindView(@IdRes viewId: Int): Lazy<T> =
    unsafeLazy { this.findViewById<T>(viewId) as T }

fun <T : View> Fragment.lazyFindFragmentView(@IdRes viewId: Int): Lazy<T> =
    unsafeLazy { view!!.findViewById<T>(viewId) as T }

fun View.getDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this.context, drawableRes)

fun View.getString(@StringRes resId: Int): String =
    this.context.resources.getString(resId)

fun View.getDimension(@DimenRes dimenId: Int): Float = this.context.resources.getDimension(dimenId)

fun Activity.getDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun Dialog.getString(@StringRes resId: Int): String =
    this.context.resources.getString(resId)

// Lazy without synchronization, meant for access from the main thread only
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)

/** Sets the text, fading it in when it changes. */
fun TextView.setTextAnimated(text: CharSequence) {
    // Texts are compared as strings, so the same characters with different styling cause no
    // update. Otherwise the text is set and alpha restarts at 0, fading in over 200 ms.
    if (this.text.toString() == text.toString()) return
    this.text = text
    alpha = 0f
    animate().alpha(1f).setDuration(200L).start()
}

/** The colour a theme attribute of this context's theme stands for. */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // With resolveRefs true, references are followed. If the attribute points to a colour
    // resource, resourceId is non-zero and the colour is loaded from it; otherwise data holds the
    // literal value. An attribute missing from the theme leaves both at zero, so 0 is returned.
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
