/*
 * Drives the offer screen by posting screen states to a LiveData that the UI observes.
 * openDocument runs at once on the caller's thread. acceptOffer, acquaintOffer and downloadOffer
 * first post a progress state, then call the interactor on Dispatchers.IO inside viewModelScope.
 * When that work ends, they clear the progress state and post a result or error state. onFinished
 * switches back to the main thread because setValue must be called there. It always clears
 * progress before running its block, so a result state is posted after the progress flag is turned
 * off.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfferViewModel(
    private val interactor: OfferInteractor,
    private val previousOfferMapper: Converter<FileInfoResponse, PreviousOfferDocumentModel>
) : ViewModelBase() {

    /**
     * Only this class writes to mutableState. Observers see it through the read-only state
     * property.
     */
    private val mutableState = MutableLiveData<Base2>()
    val state: LiveData<Base2>
        get() = mutableState

    var loading = false

    var finished = false

    /**
     * Turns progress off, then posts OfferErrorState if the interactor has no current file.
     * Otherwise it posts the file, download URL and document list.
     */
    fun openDocument() {
        mutableState.setValue(
            OfferProgressState(
                false
            )
        )
        val file = interactor.currentOfferFile()
        if (file == null) {
            mutableState.setValue(
                OfferErrorState
            )
        } else {
            mutableState.setValue(
                FileDownloadedState(
                    file,
                    interactor.downloadUrl,
                    buildItems(interactor.files.map {
                        previousOfferMapper.convert(it)
                    })
                )
            )
        }
    }

    fun acceptOffer() {
        mutableState.setValue(
            OfferProgressState(
                true
            )
        )
        // setValue is only legal on the main thread, so the IO block posts its results through
        // onFinished.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    interactor.acceptOffer()
                    onFinished {
                        mutableState.setValue(
                            IdleState
                        )
                    }
                }
            } catch (e: Exception) {
                onFinished {
                    // handleError passes a boolean to this callback. FailedState is posted only
                    // when that value is false.
                    handleError(e) {
                        if (!it)
                            mutableState.setValue(
                                FailedState
                            )
                    }
                }
            }
        }
    }

    /**
     * Switches to Main, clears progress, then runs block. The order means a result state always
     * arrives after progress is turned off.
     */
    private suspend fun onFinished(block: () -> Unit) {
        withContext(Dispatchers.Main) {
            mutableState.setValue(
                OfferProgressState(
                    false
                )
            )
            block.invoke()
        }
    }

    fun acquaintOffer() {
        interactor.trackOfferVersion()
        mutableState.setValue(
            OfferProgressState(
                true
            )
        )
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    interactor.acquaintToOffer()
                }
                // After withContext returns, execution is back on viewModelScope's main
                // dispatcher, so setValue is called directly here.
                mutableState.setValue(
                    OfferProgressState(
                        false
                    )
                )
                mutableState.setValue(
                    SuccessState
                )
            } catch (e: Exception) {
                mutableState.setValue(
                    OfferProgressState(
                        false
                    )
                )
                handleError(e) {
                    if (!it) {
                        mutableState.setValue(
                            FailedState
                        )
                    }
                }
            }
        }
    }

    fun cancel() {
        interactor.trackSavedOfferVersion()
    }

    fun downloadOffer(title: String, message: String, fileType: FileType?) {
        mutableState.setValue(
            OfferProgressState(
                true
            )
        )
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Only a non-null download result posts FileDownloadedState. For a null
                    // result, no state is posted after the progress state.
                    interactor.downloadOffer(title, message, fileType)?.let {
                        onFinished {
                            mutableState.setValue(
                                FileDownloadedState(
                                    it,
                                    interactor.downloadUrl,
                                    buildItems(interactor.files.map {
                                        previousOfferMapper.convert(it)
                                    })
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                onFinished {
                    // The handleError flag is ignored here, and OfferErrorState is posted in every
                    // case.
                    handleError(e) {
                        mutableState.setValue(
                            OfferErrorState
                        )
                    }
                }
            }
        }
    }

    /**
     * Puts the header first, then the responses in their given order. For example, two previous
     * offers give a three-item list with OfferHeaderModel at index 0.
     */
    private fun buildItems(responses: List<PreviousOfferDocumentModel>): MutableList<BaseDocumentModel> {
        val items = mutableListOf<BaseDocumentModel>()
        items.add(OfferHeaderModel)
        items.addAll(responses)

        return items
    }
}
