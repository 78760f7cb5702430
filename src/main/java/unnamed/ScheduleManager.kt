/*
 * Connects push messages and rider API calls to the app's event bus. handlePush writes preference
 * flags for two push types and then posts every push as a PushEvent. Each fetch method launches a
 * GlobalScope coroutine on the IO dispatcher, so it returns at once and the outcome reaches
 * subscribers only as a bus event. A Left result is first passed to errorHandler and then posted
 * with a failure code, while a Right result is posted with a success code. Nothing cancels these
 * coroutines once they are launched.
 */
package unnamed

import com.evtevex.rider.commonModels.push.PushBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ScheduleManager(
    private val preferences: Preferences,
    private val unApiRepository: RiderApi,
    private val errorHandler: ErrorHandler
) : BaseManager() {

    private val scheduleMapper = ScheduleMapper2()

    fun handlePush(bundle: PushBundle) {
        when (bundle) {
            is PushBundle.OnboardingAccountCreated -> {
                preferences.putBoolean("onboarding_account_created", true)
            }
            is PushBundle.CardAdded -> {
                // A card-added push marks the card as no longer in process and stores its id.
                preferences.putBoolean("courier_card_in_process", false)
                preferences.putString("courier_card_id", bundle.dmrCardId)
            }
            else -> Unit // do nothing
        }
        // Posting follows the preference writes, so subscribers see the updated values; bundles
        // that matched no branch are posted too.
        getManager(BusPresenter::class.java).postEvent(PushEvent(null, pushBundle = bundle))
    }

    // result codes: 1 = success, 2 = failure
    fun getHistory(from: String, to: String, date: Long) {
        // date is not sent to the API; it only travels into the wrapper so subscribers can match
        // the result to the request.
        GlobalScope.launch(Dispatchers.IO) {
            when (val result = unApiRepository.getHistory(from, to)) {
                is Either.Left -> {
                    errorHandler.handle(result.value)
                    getManager(BusPresenter::class.java).postEvent(
                        HistoryResultWrapper(2, null, date, result.value)
                    )
                }
                is Either.Right -> {
                    getManager(BusPresenter::class.java).postEvent(
                        HistoryResultWrapper(1, result.value, date, null)
                    )
                }
            }
        }
    }

    // result codes: 1 = success, 2 = failure
    fun getSchedule() {
        // Success and failure both post a CodedFailure; subscribers tell them apart by code, and
        // on success the response is mapped through scheduleMapper first.
        GlobalScope.launch(Dispatchers.IO) {
            when (val response = unApiRepository.getSchedule()) {
                is Either.Left -> {
                    errorHandler.handle(response.value)
                    getManager(BusPresenter::class.java).postEvent(
                        CodedFailure(
                            2,
                            result = null,
                            error = response.value
                        )
                    )
                }
                is Either.Right -> getManager(BusPresenter::class.java).postEvent(
                    CodedFailure(
                        1,
                        result = scheduleMapper.mapSchedules(response.value)
                    )
                )
            }
        }
    }

    // result codes: 1 = success, 2 = failure
    fun getSelfEmployedNotifications() {
        GlobalScope.launch(Dispatchers.IO) {
            // Unlike getSchedule, the success value is posted unmapped.
            when (val response = unApiRepository.getSelfEmployedNotifications()) {
                is Either.Left -> {
                    errorHandler.handle(response.value)
                    getManager(BusPresenter::class.java).postEvent(
                        SelfEmployedNotificationsEvent(
                            2,
                            result = null,
                            error = response.value
                        )
                    )
                }
                is Either.Right -> getManager(BusPresenter::class.java).postEvent(
                    SelfEmployedNotificationsEvent(1, result = response.value, error = null)
                )
            }
        }
    }

    // result codes: 3 = slot cancelled, 4 = failure
    fun sendCancelSlot(identifier: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // The identifier goes to updateProfile; success posts code 3 with no result, reusing
            // the CodedFailure type that getSchedule posts with codes 1 and 2.
            when (val response = unApiRepository.updateProfile(identifier)) {
                is Either.Left -> {
                    errorHandler.handle(response.value)
                    getManager(BusPresenter::class.java).postEvent(
                        CodedFailure(
                            4,
                            result = null,
                            error = response.value
                        )
                    )
                }
                is Either.Right -> getManager(BusPresenter::class.java).postEvent(
                    CodedFailure(3, null)
                )
            }
        }
    }
}
