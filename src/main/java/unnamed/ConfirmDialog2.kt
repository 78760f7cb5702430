/*
 * Builds and shows a modal dialog anchored near the bottom of the screen, with an optional title,
 * an optional subtitle, two configurable buttons and an optional cancel callback. The Builder
 * collects values through chained setters, and build() passes them to the private constructor.
 * show() then inflates the layout, fills and wires its views, styles the window and displays a new
 * Dialog each time it runs. setContext and setInflater must be called before show(), because
 * show() dereferences both with !!. The Builder has no setters for the dim flag or the cancel
 * callback, so those come only from its constructor arguments.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

class ConfirmDialog2 private constructor(
	private val context: Context?,
	private val inflater: LayoutInflater?,
	private val positiveButton: ButtonInfo?,
	private val negativeButton: ButtonInfo?,
	private val title: String?,
	private val subtitle: String?,
	private val backgroundShadowEnabled: Boolean,
	private val onCancelClick: (() -> Unit)?
) {

	enum class ButtonColor {
		GREEN,
		RED,
		GRAY
	}

	data class ButtonInfo(
		val text: String,
		var colorButton: ButtonColor? = null,
		val onClick: ((dialog: Dialog) -> Unit)? = null
	)

	/**
	 * Returns pixels as a float scaled by the display density; for example, 8dp at a density of
	 * 2.0 gives 16f.
	 */
	fun dpToPx(context: Context, dp: Float) = TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP,
		dp,
		context.resources.displayMetrics
	)

	/**
	 * The when is exhaustive, so every ButtonColor maps to one background drawable id.
	 */
	fun getColorResource(buttonColor: ButtonColor) = when (buttonColor) {
		ButtonColor.GREEN -> DrawableIds.buttonGreen
		ButtonColor.RED -> DrawableIds.buttonRed
		ButtonColor.GRAY -> DrawableIds.buttonGray
	}

	@SuppressLint("InflateParams")
	fun show() {
		val dialog =
			context!!.let { context ->
				inflater!!.let { inflater ->
					val dialog = Dialog(context)
					val dialogView = inflater.inflate(LayoutIds.confirmDialog, null)

					// A null title sets the view to GONE, so it takes no space; a non-null title
					// shows it.
					dialogView.findViewById<TextView>(ViewIds.title).let { textView ->
						title?.run {
							textView.text = title
							textView.visibility = View.VISIBLE
						} ?: run { textView.visibility = View.GONE }
					}

					dialogView.findViewById<TextView>(ViewIds.subtitle).let { textView ->
						subtitle?.run {
							textView.text = subtitle
							textView.visibility = View.VISIBLE
						} ?: run { textView.visibility = View.GONE }
					}

					// Takes color, text and click from negativeButton. Without a color the
					// layout's own background stays. Without negativeButton the text is set to
					// null and a click does nothing. The click never dismisses the dialog here;
					// the callback gets the Dialog to do that.
					dialogView.findViewById<Button>(ViewIds.negativeButton).let { acceptButton ->
						negativeButton?.colorButton?.let {
							acceptButton.setBackgroundResource(
								getColorResource(
									it
								)
							)
						}
						acceptButton.text = negativeButton?.text
						acceptButton.setOnClickListener { negativeButton?.onClick?.invoke(dialog) }
					}

					dialogView.findViewById<Button>(ViewIds.positiveButton).let { cancelButton ->
						positiveButton?.colorButton?.let { cancelButton.setBackgroundResource(getColorResource(it)) }
						cancelButton.text = positiveButton?.text
						cancelButton.setOnClickListener { positiveButton?.onClick?.invoke(dialog) }
					}

					// Runs only when the dialog is cancelled, not when either button is clicked.
					onCancelClick?.let { onCancel ->
						dialog.setOnCancelListener {
							onCancel()
						}
					}

					// The transparent background lets the inflated layout draw its own shape. With
					// BOTTOM gravity, y lifts the dialog 8dp off the bottom edge.
					dialog.window?.let { window ->
						window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
						window.setGravity(Gravity.BOTTOM or Gravity.CENTER)
						window.attributes = (window.attributes as WindowManager.LayoutParams).also {
							it.y = dpToPx(window.context, 8f).toInt()
						}
					}

					dialog.setContentView(dialogView)

					// Dimming behind the dialog stays on by default and is turned off only when
					// the flag is false.
					if (!backgroundShadowEnabled) {
						dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
					}
					dialog
				}
			}

		dialog.show()
	}

	/**
	 * Each setter mutates this Builder and returns it, so calls chain; build() can be called more
	 * than once.
	 */
	data class Builder(
		private var _context: Context? = null,
		private var _inflater: LayoutInflater? = null,
		private var _positiveButtonInfo: ButtonInfo? = null,
		private var _negativeButtonInfo: ButtonInfo? = null,
		private var _title: String? = null,
		private var _subtitle: String? = null,
		private var _isBackgroundShadowEnabled: Boolean = true,
		private var _onCancelClick: (() -> Unit)? = null
	) {

		fun build() =
			ConfirmDialog2(
				context = _context,
				inflater = _inflater,
				positiveButton = _positiveButtonInfo,
				negativeButton = _negativeButtonInfo,
				title = _title,
				subtitle = _subtitle,
				backgroundShadowEnabled = _isBackgroundShadowEnabled,
				onCancelClick = _onCancelClick
			)

		fun setContext(ctx: Context): Builder {
			this._context = ctx
			return this
		}

		fun setInflater(layoutInflater: LayoutInflater): Builder {
			this._inflater = layoutInflater
			return this
		}

		fun setPositiveButton(buttonInfo: ButtonInfo): Builder {
			this._positiveButtonInfo = buttonInfo
			return this
		}

		fun setNegativeButton(buttonInfo: ButtonInfo): Builder {
			this._negativeButtonInfo = buttonInfo
			return this
		}

		fun setSubtitle(subtitle: String?): Builder {
			this._subtitle = subtitle
			return this
		}

		fun setTitle(title: String?): Builder {
			this._title = title
			return this
		}
	}

	companion object
}
