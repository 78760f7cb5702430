/*
 * Shows one EventItem in a bottom sheet. newInstance stores the item in the arguments, and
 * onViewCreated reads it back to fill the title, the description and a signed points value with an
 * up or down arrow. Dependencies come from ActivenessComponent, and the view model is built from
 * the injected factory.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

class LevelDetailFragment : BaseBottomSheetFragment<LevelDetailViewModel>(R.layout.fragment_level_detail) {

    companion object {
        private const val LEVEL_BUNDLE_KEY = "LevelItem"

        fun newInstance(levelsItem: EventItem): LevelDetailFragment {
            val fragment = LevelDetailFragment()
            // The key must match the one read in onViewCreated, or the item comes back null.
            fragment.arguments = bundleOf(LEVEL_BUNDLE_KEY to levelsItem)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(LevelDetailBinding.bind(view)) {
            // Without a stored item, title and description are null and points fall back to 0.
            val levelsItem: EventItem? = requireArguments().getParcelable(LEVEL_BUNDLE_KEY)

            val title = levelsItem?.name
            val description = levelsItem?.description
            val value = levelsItem?.points ?: 0

            // Values 5, 0 and -3 become "+5" with the up arrow, "0" with the up arrow and "-3"
            // with the down arrow; negatives take their minus from toString.
            val valueText = when {
                value > 0 -> {
                    icon.setImageDrawable(loadVectorDrawable(R.drawable.ic_arrow_up))
                    "+$value"
                }
                value == 0 -> {
                    icon.setImageDrawable(loadVectorDrawable(R.drawable.ic_arrow_up))
                    value.toString()
                }
                else -> {
                    icon.setImageDrawable(loadVectorDrawable(R.drawable.ic_arrow_down))
                    value.toString()
                }
            }

            // The this prefix is needed because the local vals shadow the binding's views of the
            // same names.
            this.title.text = title
            this.description.text = description
            this.value.text = valueText
        }
    }

    private fun loadVectorDrawable(@DrawableRes id: Int): Drawable {
        // The resource must be a VectorDrawable, or this cast throws.
        val vectorDrawable = ResourcesCompat.getDrawable(resources, id, null) as VectorDrawable
        // The vector is rasterized at the icon dimension sizes, so every arrow shows at the same
        // pixel size.
        val bitmap = vectorDrawable.toBitmap(
            resources.getDimensionPixelSize(R.dimen.icon_width),
            resources.getDimensionPixelSize(R.dimen.icon_height)
        )
        return BitmapDrawable(resources, bitmap)
    }

    override fun initContext(appContext: Context) {
        // Injection runs here so the view model factory is ready before createViewModel uses it.
        ActivenessComponent.get(appContext).inject(this)
    }

    /**
     * The view model is scoped to this fragment and survives configuration changes.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): LevelDetailViewModel =
        ViewModelProvider(this, viewModelFactory)[LevelDetailViewModel::class.java]
}
