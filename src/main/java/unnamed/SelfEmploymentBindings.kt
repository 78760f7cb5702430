/*
 * View bindings for the self-employment screens, one class per layout, plus the photo help layout
 * merged into its parent. Each bind takes an inflated root, looks up the children by id once and
 * keeps them in read-only properties. The constructors are private, so bind or inflate is the only
 * way to get an instance.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.rider.ui.stub.UiErrorView
import com.google.android.material.appbar.CollapsingToolbarLayout

/** View binding for layout self_employment_country_picker_fragment. */
class SelfEmploymentCountryPickerFragmentBinding private constructor(
    private val rootView: View,
    val collapsingToolbar: CollapsingToolbarLayout,
    val toolbar: Toolbar,
    val recyclerView: RecyclerView,
    val progress: LoaderBinding,
    val listErrorView: UiErrorView,
    val passportErrorView: UiErrorView,
    val statusErrorView: UiErrorView,
    val progressOverlay: FrameLayout
) {
    /**
     * Returns the view that bind was given, the layout's root.
     */
    fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java call bind as a static method of the class rather than through
         * Companion.
         */
        @JvmStatic
        fun bind(view: View) = SelfEmploymentCountryPickerFragmentBinding(
            view,
            view.findViewById(R.id.collapsingToolbar),
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.recyclerView),
            LoaderBinding.bind(view.findViewById(R.id.progress)),
            view.findViewById(R.id.listErrorView),
            view.findViewById(R.id.passportErrorView),
            view.findViewById(R.id.statusErrorView),
            view.findViewById(R.id.progressOverlay)
        )
    }
}

/** View binding for layout fragment_photo_help. */
class FragmentPhotoHelpBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val container: FrameLayout,
    val errorView: UiErrorView,
    val progress: FrameLayout
) {
    fun getRoot(): View = rootView

    companion object {
        /**
         * Here the progress slot is a plain FrameLayout, not a LoaderBinding as in the country
         * picker.
         */
        @JvmStatic
        fun bind(view: View) = FragmentPhotoHelpBinding(
            view,
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.container),
            view.findViewById(R.id.errorView),
            view.findViewById(R.id.progress)
        )
    }
}

/** View binding for layout photo_help (merged into UiPhotoHelpView). */
class PhotoHelpBinding private constructor(
    val root: ViewGroup,
    val container: LinearLayout,
    val image: ImageView,
    val title: TextView,
    val description: TextView,
    val button: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PhotoHelpBinding {
            // With a non-null parent, inflate attaches the merged layout's children straight to
            // parent. So the root is parent itself, and every lookup below searches parent.
            inflater.inflate(R.layout.photo_help, parent)
            // findViewById returns the first match, so parent should hold no other views with
            // these ids.
            return PhotoHelpBinding(
                parent,
                parent.findViewById(R.id.container),
                parent.findViewById(R.id.image),
                parent.findViewById(R.id.title),
                parent.findViewById(R.id.description),
                parent.findViewById(R.id.button)
            )
        }
    }
}

/** View binding for layout rider_citizenship. */
class RiderCitizenshipBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val aboutLayout: LinearLayout,
    val contactBlock: LinearLayout,
    val telegramCard: CardView,
    val countryPicker: CardView,
    val passportButton: Button,
    val offersButton: Button
) {
    fun getRoot(): View = rootView

    companion object {
        /**
         * bind only looks views up; inflating the layout is left to the caller.
         */
        @JvmStatic
        fun bind(view: View) = RiderCitizenshipBinding(
            view,
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.aboutLayout),
            view.findViewById(R.id.contactBlock),
            view.findViewById(R.id.telegramCard),
            view.findViewById(R.id.countryPicker),
            view.findViewById(R.id.passportButton),
            view.findViewById(R.id.offersButton)
        )
    }
}

/** View binding for layout fragment_fill_application_url. */
class FragmentFillApplicationUrlBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val button: Button
) {
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentFillApplicationUrlBinding(
            view,
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.button)
        )
    }
}
