/*
 * Builds Toast objects whose view is inflated from one of three custom layouts, with the message
 * placed in a TextView of that layout. Each builder picks its inflater the same way, using the
 * Activity's own inflater when the context is an Activity. It then sets the view and duration on a
 * new Toast and returns it without calling show(), which the caller must do. The string-resource
 * overloads resolve the text through the context's resources and delegate to the CharSequence
 * versions.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes

object ToastFactory {
    /**
     * Resolves the resource with getText, so styled text keeps its spans, then delegates to the
     * CharSequence overload below.
     */
    fun makeToastWithGravity(
        context: Context,
        @StringRes stringRes: Int,
        duration: Int,
        gravity: Int = Gravity.TOP
    ): Toast =
        makeToastWithGravity(context, context.resources.getText(stringRes), duration, gravity)

    fun makeToastWithGravity(
        context: Context?,
        message: CharSequence?,
        duration: Int,
        gravity: Int = Gravity.TOP
    ): Toast {
        val inflater = if (context is Activity) {
            context.layoutInflater
        } else {
            LayoutInflater.from(context)
        }
        // The layout root is cast to FrameLayout, so toast_with_gravity must have one as its root
        // or the cast throws ClassCastException.
        val v = inflater.inflate(R.layout.toast_with_gravity, null) as FrameLayout
        (v.findViewById<View>(R.id.message) as TextView).text = message
        return Toast(context).apply {
            view = v
            this.duration = duration
            // The caller's gravity is OR-ed with FILL_HORIZONTAL so the toast spans the width; the
            // default TOP becomes TOP|FILL_HORIZONTAL with zero x and y offsets.
            setGravity(gravity or Gravity.FILL_HORIZONTAL, 0, 0)
        }
    }

    fun makeToastFromResource(context: Context, @StringRes stringRes: Int, duration: Int): Toast =
        makeToast(context, context.resources.getText(stringRes), duration)

    fun makeToast(context: Context?, message: CharSequence?, duration: Int): Toast {
        val inflater = if (context is Activity) {
            context.layoutInflater
        } else {
            LayoutInflater.from(context)
        }
        // Here the whole toast_simple root is the TextView, and no gravity is set, so the
        // platform's default toast placement applies.
        val v = inflater.inflate(R.layout.toast_simple, null) as TextView
        v.text = message
        return Toast(context).apply {
            view = v
            this.duration = duration
        }
    }

    /**
     * Writes the message into the callTitle view of toast_centered and pins the toast to the
     * bottom edge across the full width; the gravity is fixed and not a parameter.
     */
    fun makeCenteredToast(context: Context?, message: CharSequence?, duration: Int): Toast {
        val inflater = if (context is Activity) {
            context.layoutInflater
        } else {
            LayoutInflater.from(context)
        }
        val v = inflater.inflate(R.layout.toast_centered, null) as FrameLayout
        (v.findViewById<View>(R.id.callTitle) as TextView).text = message
        return Toast(context).apply {
            view = v
            this.duration = duration
            setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        }
    }
}
