package unnamed

import androidx.fragment.app.Fragment

/**
 * The photos screen MiscActivity opens with the model its intent carries.
 */
class FragmentFactoryImpl {
    fun create(): FragmentFactory = object : FragmentFactory {
        override fun createFragment(model: PhotosScreenModel): Fragment = PromoFragment.newInstance(model)

        override fun getScreenName(): String = "PromoFragment"
    }
}
