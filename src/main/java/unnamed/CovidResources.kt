/*
 * Exposes the covid screen's string resource ids under short names; @JvmField makes each a plain
 * static field, so Java reads CovidStrings.photo_error_load without a getter.
 */
package unnamed

/** The covid data screen's texts. */
object CovidStrings {
    @JvmField val photo_error_count_limit = R.string.covid_photo_error_count_limit
    @JvmField val photo_error_load = R.string.covid_photo_error_load
    @JvmField val photo_error_upload = R.string.covid_photo_error_upload
    @JvmField val photo_error_type = R.string.covid_photo_error_type
    @JvmField val upload_success = R.string.covid_upload_success
    @JvmField val description_success = R.string.covid_description_success
    @JvmField val btn_what_is = R.string.covid_btn_what_is
}
