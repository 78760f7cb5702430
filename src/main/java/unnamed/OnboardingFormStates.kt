package unnamed

/** Whether the application form may be sent. */
data class SubmitEnabledState(val isEnabled: Boolean) : BaseStateHolder()

/** The cities to pick from. */
data class CitiesLoadedState2(val cities: List<CityModel>) : BaseStateHolder()

/** The citizenships to pick from. */
data class CitizenshipsLoadedState2(val citizenships: List<CitizenshipModel>) : BaseStateHolder()

/** The application was sent; [success] opens the offer's meeting screen, else the onboarding steps. */
data class ApplicationCreatedState(val success: Boolean) : BaseStateHolder()

/** The send failed and the app's handler showed nothing: the form says so. */
data class ApplicationLoadingState(val isLoading: Boolean) : BaseStateHolder()
