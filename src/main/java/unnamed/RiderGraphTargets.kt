package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// What RiderComponent builds and injects besides the offer and agreement
// screens. No file shows or opens them, and nothing reads them: only what the graph sets.

/** The file info's view model: built over the file info interactor, the router and the mapper. */
class FileInfoViewModel(
    private val interactor: FileInfoInteractor,
    private val router: GlobalRouter,
    private val mapper: FileInfoMapper
) : ViewModelBase()

/** The privacy policy's sheet: its view-model factory and permission helper. */
class PrivacyPolicyBottomSheet : BottomSheetDialogFragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var permissionUtil: PermissionUtil
}

/** The order's activity: its view-model factory. */
class OrderActivity : AppCompatActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
