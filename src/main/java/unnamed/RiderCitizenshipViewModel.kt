package unnamed

import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel

/** The meeting screen's view model: the application's citizenship and the self-employment settings. */
class RiderCitizenshipViewModel(private val interactor: RiderCitizenshipInteractor) : ViewModelBase() {

    var citizenship: CitizenshipModel = CitizenshipModel(0, "")

    val settings: SelfEmploymentSettingsModel
        get() = interactor.getSettings()
}
