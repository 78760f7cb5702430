/*
 * Shows the text of one TooltipItem as a Balloon tooltip anchored to a view, and reports clicks on
 * it to an optional listener along with the item's state. The PaddingSide given to show sets both
 * the arrow orientation, through asUiType, and the side of the anchor where the balloon is placed.
 * A new Balloon is built on every call to show.
 */
package unnamed

import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.TextForm

class TooltipPresenter(
    private val tooltipItem: TooltipItem
) : TooltipController {

    /**
     * Read at click time, so it can be set after show; while it is null, clicks do nothing.
     */
    var listener: TooltipListener? = null

    override fun getState(): TooltipState {
        return tooltipItem.state
    }

    /**
     * xOff and yOff are passed unchanged to whichever showAlign call the side selects.
     */
    override fun show(
        view: View,
        xOff: Int,
        yOff: Int,
        arrowOrientation: PaddingSide,
        lifecycleOwner: LifecycleOwner?
    ) {
        val context = view.context
        val text = TextForm.Builder(context)
            .setText(tooltipItem.text)
            .setTextSize(14f)
            .setTextColorResource(R.color.balloon_text)
            .setTextGravity(Gravity.START)
            .build()
        // A lifecycle owner passed in wins; otherwise the anchor view's tree owner is used.
        Balloon.Builder(view.context)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setTextForm(text)
            .setBackgroundColorResource(R.color.balloon_background)
            .setPadding(12)
            .setCornerRadius(12f)
            .setAlpha(0.5f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientation(arrowOrientation.asUiType())
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            .setArrowPosition(0.5f)
            .setElevation(1)
            .setMarginHorizontal(9)
            .setBalloonAnimationStyle(R.style.BalloonFadeAnimation)
            .setFocusable(true)
            .setDismissWhenTouchOutside(true)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(lifecycleOwner ?: view.findViewTreeLifecycleOwner())
            .setOnBalloonClickListener { listener?.onTooltipAction(tooltipItem.state) }
            .build()
            .run {
                // The arrow is on the balloon's side facing the anchor, so the balloon sits on the
                // opposite side of the anchor; keep it in step with asUiType.
                when (arrowOrientation) {
                    PaddingSide.TOP -> showAlignBottom(view, xOff, yOff)
                    PaddingSide.BOTTOM -> showAlignTop(view, xOff, yOff)
                    PaddingSide.LEFT -> showAlignRight(view, xOff, yOff)
                    PaddingSide.RIGHT -> showAlignLeft(view, xOff, yOff)
                }
            }
    }

    /**
     * The returned when must cover every PaddingSide, so a new side does not compile until it is
     * mapped here.
     */
    private fun PaddingSide.asUiType(): ArrowOrientation {
        return when (this) {
            PaddingSide.TOP ->
                ArrowOrientation.TOP
            PaddingSide.BOTTOM ->
                ArrowOrientation.BOTTOM
            PaddingSide.LEFT ->
                ArrowOrientation.LEFT
            PaddingSide.RIGHT ->
                ArrowOrientation.RIGHT
        }
    }

    companion object
}
