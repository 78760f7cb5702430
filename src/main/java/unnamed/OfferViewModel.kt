package unnamed

import androidx.lifecycle.LiveData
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

    private val mutableState = m64<Base2>()
    val state: LiveData<Base2>
        get() = mutableState

    var loading = false

    var finished = false

    /**
     * Runs synchronously: progress is cleared first, then either OfferErrorState when there is no
     * file or the file with a header-first item list.
     */
    fun openDocument() {
        mutableState.o(
            OfferProgressState(
                progress = false
            )
        )
        val file = interactor.getFile()
        if (file == null) {
            mutableState.o(
                OfferErrorState
            )
        } else {
            mutableState.o(
                FileDownloadedState(
                    file,
                    interactor.getTitle(),
                    buildItems(interactor.getResponses().map {
                        previousOfferMapper.convert(it)
                    })
                )
            )
        }
    }

    fun acceptOffer() {
        mutableState.o(
            OfferProgressState(
                progress = true
            )
        )
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    interactor.accept()
                    // Called inside the IO block; onFinished switches to Main, so the state
                    // updates run there and progress is cleared before the result.
                    onFinished {
                        mutableState.o(
                            IdleState
                        )
                    }
                }
            } catch (e: Exception) {
                // Covers failures of accept and of the success block alike; FailedState is emitted
                // only when handleError passes false.
                onFinished {
                    e.handleError {
                        if (!it)
                            mutableState.o(
                                FailedState
                            )
                    }
                }
            }
        }
    }

    /**
     * Progress is always cleared before block runs, both on Main.
     */
    private suspend fun onFinished(block: () -> Unit) {
        withContext(Dispatchers.Main) {
            mutableState.o(
                OfferProgressState(
                    progress = false
                )
            )
            block.invoke()
        }
    }

    fun acquaintOffer() {
        // prepare runs before progress is shown and before the IO call.
        interactor.prepare()
        mutableState.o(
            OfferProgressState(
                progress = true
            )
        )
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    interactor.acquaint()
                }
                // After withContext this resumes on the viewModelScope dispatcher, so no
                // onFinished switch is needed.
                mutableState.o(
                    OfferProgressState(
                        progress = false
                    )
                )
                mutableState.o(
                    SuccessState
                )
            } catch (e: Exception) {
                mutableState.o(
                    OfferProgressState(
                        progress = false
                    )
                )
                e.handleError {
                    if (!it) {
                        mutableState.o(
                            FailedState
                        )
                    }
                }
            }
        }
    }

    fun cancel() {
        interactor.cancel()
    }

    fun downloadOffer(title: String, message: String, fileType: FileType?) {
        mutableState.o(
            OfferProgressState(
                progress = true
            )
        )
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // A null download result emits nothing further, so the progress state set
                    // above stays.
                    interactor.download(title, message, fileType)?.let {
                        onFinished {
                            mutableState.o(
                                FileDownloadedState(
                                    it,
                                    interactor.getTitle(),
                                    buildItems(interactor.getResponses().map {
                                        previousOfferMapper.convert(it)
                                    })
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                onFinished {
                    // The flag is ignored here: whenever handleError runs this block,
                    // OfferErrorState is emitted.
                    e.handleError {
                        mutableState.o(
                            OfferErrorState
                        )
                    }
                }
            }
        }
    }

    /**
     * The header always comes first, so an empty response list still yields one item; three
     * responses give four.
     */
    private fun buildItems(responses: List<PreviousOfferDocumentModel>): MutableList<BaseDocumentModel> {
        val items = mutableListOf<BaseDocumentModel>()
        items.add(OfferHeaderModel)
        items.addAll(responses)

        return items
    }
}
