/*
 * Extension helpers for Android views, fragments and view holders: showing or hiding text,
 * converting dp, resolving theme attributes, configuring IME input, reshaping Material corners,
 * showing a custom-layout toast and fetching resources. The holder helpers read from
 * itemView.context. The lazy view lookups use lazyNone, so the first access runs findViewById once
 * and caches the result. The functions are independent and hold no shared state.
 */
package unnamed

import android.app.Activity
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

/** Shows [text], or hides the view without it (invisible when [invisible], else gone). */
fun TextView.setTextOrHide(text: CharSequence?, invisible: Boolean = false) {
    visibility = if (text.isNullOrEmpty()) (if (invisible) View.INVISIBLE else View.GONE) else View.VISIBLE
    // Text is assigned even when the view is hidden, so a null or empty value also clears earlier
    // text.
    this.text = text
}

/**
 * Example: at display density 2.0, dpToPx(8f) returns 16f.
 */
fun View.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun View.resolveThemeResourceId(@AttrRes attr: Int): Int {
    val attrType = TypedValue()
    context.theme.resolveAttribute(attr, attrType, true)
    // Gives 0 when the theme lacks the attribute or the attribute holds a literal value rather
    // than a resource reference.
    return attrType.resourceId
}

fun EditText.setOnImeDoneListener(listener: (() -> Unit)?) {
    // The field is configured first so the keyboard offers a Done key instead of Enter.
    this.setupMultilineInput(EditorInfo.IME_ACTION_DONE)
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            listener?.invoke()
        }
        // Returning false lets TextView's default Done handling still run after the listener.
        return@setOnEditorActionListener false
    }
}

fun EditText.setupMultilineInput(imeAction: Int) {
    setImeOptions(imeAction)
    setInputType(InputType.TYPE_CLASS_TEXT)
    setHorizontallyScrolling(false)
    // Single-line text input with no horizontal scrolling and unlimited lines wraps the text
    // visually while keeping the IME action key.
    setMaxLines(Integer.MAX_VALUE)
}

fun ShapeableImageView.setLeftCornersSize(
    topLeftSize: Float,
    bottomLeftSize: Float
) {
    // ShapeAppearanceModel is immutable, so a modified copy is built and assigned back; the right
    // corners keep their sizes.
    shapeAppearanceModel.toBuilder().apply {
        setTopLeftCornerSize(topLeftSize)
        setBottomLeftCornerSize(bottomLeftSize)
    }.let {
        val model = it.build()
        shapeAppearanceModel = model
    }
}

fun MaterialCardView.setCardCornersSize(
    topSize: Float,
    bottomSize: Float
) {
    shapeAppearanceModel.toBuilder().apply {
        setTopLeftCornerSize(topSize)
        setTopRightCornerSize(topSize)
        setBottomLeftCornerSize(bottomSize)
        setBottomRightCornerSize(bottomSize)
    }.let {
        val model = it.build()
        shapeAppearanceModel = model
    }
}

fun Fragment.showToastRes(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    val context = context ?: return
    val text = context.resources.getText(resId)
    // Uses the Activity's own inflater when the context is an Activity, and otherwise one obtained
    // from the context.
    val inflater = if (context is Activity) context.layoutInflater else LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.toast, null) as FrameLayout
    view.findViewById<TextView>(R.id.toast_message).text = text
    val toast = Toast(context)
    toast.setView(view)
    toast.setDuration(duration)
    // Anchored to the bottom, stretched to full width, with no offset.
    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
    toast.show()
}

/**
 * Same flow as showToastRes, but takes literal text instead of a resource id.
 */
fun Fragment.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    val context = context ?: return
    val inflater = if (context is Activity) context.layoutInflater else LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.toast, null) as FrameLayout
    view.findViewById<TextView>(R.id.toast_message).text = text
    val toast = Toast(context)
    toast.setView(view)
    toast.setDuration(duration)
    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
    toast.show()
}

fun <T> lazyNone(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)

fun BaseViewHolder<*>.getHolderColor(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(itemView.context, colorRes)

fun View.getViewColor(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(context, colorRes)

fun BaseViewHolder<*>.getHolderDrawable(@DrawableRes resId: Int) =
    ContextCompat.getDrawable(itemView.context, resId)

fun View.getViewDrawable(@DrawableRes resId: Int) =
    ContextCompat.getDrawable(context, resId)

fun <T : View?> BaseViewHolder<*>.findHolderViewLazy(@IdRes resId: Int): Lazy<T> =
    lazyNone { itemView.findViewById(resId) }

fun BaseViewHolder<*>.getHolderString(@StringRes resId: Int) =
    itemView.context.resources.getString(resId)

fun View.getViewString(@StringRes resId: Int) =
    context.resources.getString(resId)

fun BaseViewHolder<*>.getHolderStringArray(@ArrayRes resId: Int) =
    itemView.context.resources.getStringArray(resId)

fun <T : View?> BaseViewHolder<*>.findHolderViewDeferred(@IdRes resId: Int): Lazy<T> =
    lazyNone { itemView.findViewById<T>(resId) }

fun View.isDarkTheme(): Boolean =
    resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES

fun View.setDebouncedClickListener(interval: Long, listenerBlock: (View) -> Unit) {
    // Replaces any existing click listener, and the interval handling is left to
    // DebouncedClickListener.
    val listener = DebouncedClickListener(interval, listenerBlock)
    setOnClickListener(listener)
}

fun TextView.setTextAppearanceRes(@StyleRes resId: Int) {
    setTextAppearance(resId)
}

fun TextView.setTextColorRes(@ColorRes resId: Int) {
    setTextColor(ContextCompat.getColor(context, resId))
}
