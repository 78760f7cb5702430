/*
 * A bottom sheet that shows the title and description of one AdvantageItem. newInstance stores the
 * item in the argument bundle under the ITEM key, and onViewCreated reads it back from there to
 * fill the bound views. Dependencies come through ActivenessComponent in initContext.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

class AdvantageDetailsFragment : BaseBottomSheetFragment<AdvantageDetailsViewModel>(
    R.layout.advantage_details
) {
    override fun initContext(appContext: Context) {
        ActivenessComponent.from(appContext).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AdvantageDetailsBinding.bind(view).apply {
            // requireArguments throws if the fragment was built without arguments, so create it
            // with newInstance. A bundle that lacks the item does not fail here; it leaves both
            // texts null.
            val item = requireArguments().getParcelable<AdvantageItem>(ITEM)
            title.text = item?.title
            description.text = item?.description
        }
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): AdvantageDetailsViewModel {
        // The view model is scoped to this fragment, not to its activity, so it lasts only as long
        // as the fragment.
        return ViewModelProvider(this, viewModelFactory)[AdvantageDetailsViewModel::class.java]
    }

    companion object {
        private const val ITEM = "AdvantageItem"
        fun newInstance(advantageItem: AdvantageItem) = AdvantageDetailsFragment().apply {
            arguments = bundleOf(
                ITEM to advantageItem
            )
        }
    }
}
