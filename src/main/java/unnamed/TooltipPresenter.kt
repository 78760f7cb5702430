package unnamed

import android.view.Gravity
import android.view.View
import com.skydoves.balloon.Balloon

/**
 * Shows tooltipItem's text as a balloon; clicks are reported with the item's state.
 */
class TooltipPresenter(
    private val tooltipItem: TooltipItem
) : TooltipController {

    /**
     * With no listener, balloon clicks are ignored.
     */
    var listener: TooltipListener? = null

    override fun getState(): TooltipState {
        return tooltipItem.state
    }

    override fun show(
        view: View,
        xOff: Int,
        yOff: Int,
        arrowOrientation: PaddingSide,
        lifecycleOwner: LifecycleOwner?
    ) {
        val context = view.context
        val text = TooltipText.Builder(context)
            .setText(tooltipItem.text)
            .setTextSize(14f)
            .setTextColor(R.color.balloon_text)
            .setGravity(Gravity.START)
            .build()
        Balloon.Builder(view.context)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setTextContent(text)
            .setBackgroundColor(R.color.balloon_background)
            .setPadding(12)
            .setCornerRadius(12f)
            .setAlpha(0.5f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientation(arrowOrientation.asUiType())
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            .setArrowPosition(Int.MIN_VALUE)
            .setElevation(1f)
            .setMarginHorizontal(9)
            .setStyle(R.style.BalloonFadeAnimation)
            .setFocusable(true)
            .setDismissWhenTouchOutside(true)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(lifecycleOwner ?: view.getLifecycleOwner())
            .setOnBalloonClickListener { listener?.onTooltipClick(tooltipItem.state) }
            .build()
            .run {
                // The same side sets both the arrow direction and where the balloon sits relative
                // to the anchor; keep it in step with asUiType.
                when (arrowOrientation) {
                    PaddingSide.TOP -> showAlignTop(view, xOff, yOff)
                    PaddingSide.BOTTOM -> showAlignBottom(view, xOff, yOff)
                    PaddingSide.LEFT -> showAlignLeft(view, xOff, yOff)
                    PaddingSide.RIGHT -> showAlignRight(view, xOff, yOff)
                }
            }
    }

    /**
     * Maps each side one-to-one to the balloon orientation of the same name.
     */
    private fun PaddingSide.asUiType(): BalloonArrowOrientation {
        return when (this) {
            PaddingSide.TOP ->
                BalloonArrowOrientation.TOP
            PaddingSide.BOTTOM ->
                BalloonArrowOrientation.BOTTOM
            PaddingSide.LEFT ->
                BalloonArrowOrientation.LEFT
            PaddingSide.RIGHT ->
                BalloonArrowOrientation.RIGHT
        }
    }

    companion object
}
