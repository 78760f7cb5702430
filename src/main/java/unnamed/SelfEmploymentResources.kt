package unnamed

import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionSet
import android.view.Gravity

/** The self-employment screens' strings. */
object SelfEmploymentStrings {
    @JvmField val countryNotFound = R.string.self_employment_country_not_found
    @JvmField val pickCountryTitle = R.string.self_employment_pick_country_title
    @JvmField val defaultCitizenship = R.string.self_employment_default_citizenship
}

/** The citizenships' flags, in the order of the citizenship keys (ResourceIds.resourceId). */
object FlagArrays {
    @JvmField val flags = R.array.self_employment_flags
}

object ToolbarIcons {
    @JvmField val back = R.drawable.ic_back
}

/** The passport photo help's titles and descriptions. */
object StringIds {
    @JvmField val reg_form_photo_main_page = R.string.reg_form_photo_main_page
    @JvmField val reg_form_photo_main_page_only_main_for_resident = R.string.reg_form_photo_main_page_only_main_for_resident
    @JvmField val reg_form_photo_registration_page = R.string.reg_form_photo_registration_page
    @JvmField val reg_form_photo_registration_page_only_main_for_resident = R.string.reg_form_photo_registration_page_only_main_for_resident
    @JvmField val reg_form_earlier_documents = R.string.reg_form_earlier_documents
    @JvmField val reg_form_earlier_documents_only_main_for_resident = R.string.reg_form_earlier_documents_only_main_for_resident
    @JvmField val reg_form_photo_main_page_only_another = R.string.reg_form_photo_main_page_only_another
    /** The order composition card (UiOrderCompositionView): its button, the delivery fee row, a price. */
    @JvmField val buttonText = R.string.order_composition_button
    @JvmField val totalTitle = R.string.order_composition_delivery
    @JvmField val priceFormat = R.string.order_composition_price
    /** The location status screen (LocationScreenKt): its buttons, the titles and subtitles of each state. */
    @JvmField val settingsButton = R.string.location_status_settings
    @JvmField val wirelessSettingsButton = R.string.location_status_wireless_settings
    @JvmField val firstTitle = R.string.location_status_no_location
    @JvmField val secondTitle = R.string.location_status_fake_location
    @JvmField val thirdTitle = R.string.location_status_ok
    @JvmField val fourthTitle = R.string.location_status_not_sent
    @JvmField val firstOrSecondSubtitle = R.string.location_status_turn_on
    @JvmField val thirdSubtitle = R.string.location_status_ok_hint
    @JvmField val fourthSubtitle = R.string.location_status_check_network
    /** The user agreement (UserAgreementFragment2): the download's title and message, the publication line. */
    @JvmField val TITLE = R.string.user_agreement_title
    @JvmField val SUBTITLE = R.string.user_agreement_button
    @JvmField val DOCUMENT_TEXT = R.string.pdf_page_count
    /** The older paged day reports' toolbar (ProductFragment). */
    @JvmField val toolbarTitle = R.string.product_reports_title
}

/**
 * The transition into this scene from the page shown before it: the page [fromId] leaves to the
 * start, the page [toId] comes in from the end.
 */
fun Scene.createTransition(fromId: Int, toId: Int): Transition =
    TransitionSet()
        .addTransition(Slide(Gravity.START).addTarget(fromId))
        .addTransition(Slide(Gravity.END).addTarget(toId))
