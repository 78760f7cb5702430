/*
 * Closed set of screen events: Idle carries nothing, and each of the other five carries a single
 * value.
 */
package unnamed

sealed class UiEvent2 {

    object Idle : UiEvent2()
    data class Progress(val isVisible: Boolean) : UiEvent2()
    data class LoadingDataError(val isCities: Boolean) : UiEvent2()
    data class UpdateCities(val cities: List<CityModel>) : UiEvent2()
    data class UpdateCitizenships(val citizenships: List<CitizenshipModel>) : UiEvent2()
    data class EnableSending(val isEnable: Boolean) : UiEvent2()
}
