/*
 * Connects the breaks feature to callers through FragmentDialogController. Construction injects
 * the interactor and the mapper, showDialog adds the breaks fragment, and the suspend methods
 * delegate to the interactor.
 */
package unnamed

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import javax.inject.Inject

class BreaksApiImpl(appContext: Context) : FragmentDialogController {

    @Inject
    lateinit var interactor: BreaksInteractor
    @Inject
    lateinit var mapper: @JvmSuppressWildcards Converter<BreakResponse, BreakInfo>

    init {
        // Injection runs in init, so both lateinit fields are set before any override can be
        // called.
        BreaksComponent.get(appContext).inject(this)
    }

    override fun showDialog(manager: FragmentManager, @IdRes containerId: Int, isMandatory: Boolean) {
        manager.commit(allowStateLoss = true) {
            setReorderingAllowed(true)
            add(containerId, BreaksFragment.newInstance(isMandatory), "BreaksFragment")
        }
    }

    override suspend fun awaitConfirmation() {
        interactor.stopBreak()
    }

    override suspend fun getBreakInfo(): BreakInfo? {
        // Returns null when there is no active break; otherwise the mapper converts the active
        // response.
        return interactor.getBreaksInfo().active?.let(mapper::convert)
    }
}
