/*
 * Connects a meeting screen to a MeetingInteractor and a GeocoderSource, and publishes every
 * result through one LiveData of MeetingState. Click and lifecycle calls go straight to the
 * interactor, and each click handler picks a branch from the interactor's current address name.
 * Address loading and geocoding run on the background dispatcher and post their states back on the
 * main thread.
 */
package unnamed

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import java.util.Locale
import unnamed.CoroutineDispatchers.backgroundDispatcher
import unnamed.CoroutineDispatchers.mainDispatcher
import unnamed.MeetingState.AddressState
import unnamed.MeetingState.LoadingState
import unnamed.MeetingState.LocationState
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class MeetingViewModel(
    private val interactor: MeetingInteractor,
    private val mapsApi: GeocoderSource,
) : ViewModelBase() {

    /**
     * Only this class writes states. Observers read them through state as read-only LiveData,
     * which hands its latest value to each new observer.
     */
    private val mutableState = MutableLiveData<MeetingState?>()
    val state: LiveData<MeetingState?>
        get() = mutableState
    /**
     * Guards start so that interactor.start runs at most once per view model instance.
     */
    private var started = false

    fun start() {
        if (!started) {
            interactor.start()
            started = true
        }
    }

    /**
     * The address name is read again on each click, so the call always follows the current value;
     * a null or zero-length name takes the first branch.
     */
    fun onPrimaryClick() {
        if (TextUtils.isEmpty(getAddressName())) {
            interactor.primaryWithAddress()
        } else {
            interactor.primaryWithoutAddress()
        }
    }

    /**
     * Branches on the address name in the same way as onPrimaryClick.
     */
    fun onSecondaryClick() {
        if (TextUtils.isEmpty(getAddressName())) {
            interactor.secondaryWithAddress()
        } else {
            interactor.secondaryWithoutAddress()
        }
    }

    fun onTertiaryClick() {
        if (TextUtils.isEmpty(getAddressName())) {
            interactor.tertiaryWithAddress()
        } else {
            interactor.tertiaryWithoutAddress()
        }
    }

    // Maps the state of an upload work item to the document upload status shown to the user.
    fun onWorkInfoChanged(workInfo: WorkInfo) {
        // FAILED is tested first, so a failed item reports IS_ERROR even with the loading flag
        // set. A SUCCEEDED item whose output still has loading true reports IS_UPLOADING. BLOCKED
        // and CANCELLED give null.
        val status = when {
            workInfo.state == WorkInfo.State.FAILED -> DocumentEntity.UploadStatus.IS_ERROR
            workInfo.outputData.getBoolean("loading", false) ||
                    workInfo.state == WorkInfo.State.ENQUEUED ||
                    workInfo.state == WorkInfo.State.RUNNING -> DocumentEntity.UploadStatus.IS_UPLOADING

            workInfo.state == WorkInfo.State.SUCCEEDED -> DocumentEntity.UploadStatus.IS_UPLOADED
            else -> null
        }
        // A null status leaves the current state as it is. The conversion goes by constant name,
        // so valueOf throws IllegalArgumentException for any name that
        // DocumentModel.UploadingStatus lacks.
        status?.let {
            mutableState.value =
                UploadingStatusState(DocumentModel.UploadingStatus.valueOf(status.name))
        }
    }

    // Loads the saved address in the background when none is known yet.
    fun getAddress() {
        if (TextUtils.isEmpty(getAddressName())) {
            // Loading is posted before the coroutine starts, so the UI shows it at once.
            mutableState.value = LoadingState(true)
            viewModelScope.launch {
                try {
                    withContext(backgroundDispatcher) {
                        val savedAddress = interactor.loadAddress()
                        // LiveData.value must be set on the main thread, so the code switches back
                        // here. Loading is cleared first, and an empty saved address posts no
                        // AddressState.
                        withContext(mainDispatcher) {
                            mutableState.value = LoadingState(false)
                            if (!TextUtils.isEmpty(savedAddress)) {
                                mutableState.value = AddressState(savedAddress)
                            }
                        }
                    }
                } catch (exception: Exception) {
                    withContext(mainDispatcher) {
                        // Gives handleError a block that clears the loading flag for this failure.
                        handleError(exception) {
                            mutableState.value = LoadingState(false)
                        }
                    }
                }
            }
        } else {
            // A known name is posted at once, with no loading state.
            mutableState.value = AddressState(getAddressName())
        }
    }

    fun getLocationByAddress(addressName: String) {
        viewModelScope.launch {
            val address = withContext(backgroundDispatcher) {
                // The continuation goes to geocode, which can return the address directly or
                // return COROUTINE_SUSPENDED and resume it later. Either way, the result lands in
                // address.
                suspendCoroutineUninterceptedOrReturn<android.location.Address?> { mapsApi.geocode(addressName, it) }
            }
            // A null address posts no state.
            address?.let {
                mutableState.value = LocationState(address)
            }
        }
    }

    fun getSavedAddress(): String {
        return interactor.savedAddress()
    }

    fun getAdditionalInfos(): LiveData<MutableList<WorkInfo>> {
        // The type key is the enum name lowercased with the default locale; under an English
        // locale ADDITIONALLY becomes additionally.
        return interactor.additionalInfos(
            DocumentModel.DocumentType.ADDITIONALLY.name.lowercase(Locale.getDefault())
        )
    }

    fun isCameraReady(): Boolean {
        return interactor.isCameraReady()
    }

    fun isMapAvailable(): Boolean {
        return interactor.isMapAvailable()
    }

    fun hasLocationPermission(): Boolean {
        return interactor.hasLocationPermission()
    }

    fun onDestroyed() {
        interactor.onDestroyed()
    }

    fun onResumed() {
        interactor.onResumed()
    }

    fun onStopped() {
        interactor.onStopped()
    }

    fun getPhone(): String {
        return interactor.phone
    }

    fun getAddressText(): String {
        return interactor.addressText
    }

    fun getAddressName(): String {
        return interactor.addressName
    }
}
