package unnamed

import com.evtevex.rider.common.businesslayer.models.AppealDelayBasedModel

/**
 * The appeal delay's interactor (AppealDelayModelFactory builds it): the remote config's texts
 * about lateness and appeals.
 */
class AppealDelayInteractor(val model: AppealDelayBasedModel)
