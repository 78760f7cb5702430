/*
 * Shows a meeting's address on a Google map, with controls to copy its texts, dial a phone number,
 * add documents and move on to an offer screen, all driven by MeetingViewModel. onViewCreated
 * requests the map asynchronously, binds the layout and then takes one of two paths: a saved
 * address name is shown at once, or the view model is resumed and WorkManager work infos are
 * observed. Results come back through viewModel.state, which onUiStateChanged turns into a marker,
 * a loading overlay, an upload icon or a geocoding request. The marker can only be placed after
 * onMapReady has stored the GoogleMap and called viewModel.getAddress().
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.commonModels.documents.dto.FileType
import unnamed.MeetingState.AddressState
import unnamed.MeetingState.LoadingState
import unnamed.MeetingState.LocationState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class ActualDocumentsFragment : BasePermissionFragment<MeetingViewModel>(), OnMapReadyCallback {

    /**
     * Null until onMapReady runs; onAddressFound uses ?.apply, so an address that arrives earlier
     * still shows its text line but gets no marker or camera move.
     */
    private var googleMap: GoogleMap? = null
    private val title by lazyString(ResStrings.B)
    private val subtitle by lazyString(ResStrings.A)

    /**
     * Lateinit and set by the DI injection in onAttachContext, which must run before onNextClick
     * reads it.
     */
    lateinit var offerApi: DocumentsNavigator

    /**
     * Assigned only in the first branch of onViewCreated; the other branch navigates back without
     * binding, so nothing that reads binding may run on that path.
     */
    private lateinit var binding: ActualDocumentsBinding

    override fun onAttachContext(appContext: Context) {
        DiComponents.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): MeetingViewModel {
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        return viewModelProvider.get(MeetingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(ResLayouts.i, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the camera is already ready, the screen is not built: a message is shown and the
        // fragment pops itself.
        if (!viewModel.isCameraReady()) {
            // The nullable cast gives null when no fragment has that id; then getMapAsync is never
            // called, onMapReady never fires and googleMap stays null.
            val fragment = childFragmentManager.findFragmentById(ResIds.R) as SupportMapFragment?
            fragment?.getMapAsync(this)
            binding = ActualDocumentsBinding.bind(view)

            setupToolbar()

            val addressName = viewModel.getAddressName()
            // A non-blank saved name skips onResumed, work observing and the add-documents
            // listener; only a blank name takes that path.
            if (!addressName.isBlank()) {
                showAddressLine(addressName)
            } else {
                viewModel.onResumed()
                observeWorks()
                // Overlay l is shown only while the view model reports no map.
                binding.l.setVisibleAnimated(!viewModel.isMapAvailable())
                applyTopMargin(0)
                binding.d.setOnClickListener { onAddDocumentsClick(it) }
            }
            // g is the overlay that LoadingState toggles; its listener returns true, so taps never
            // reach the views underneath while it is visible.
            binding.g.setOnTouchListener { v, event ->
                onTouchBlocked(
                    v, event
                )
            }
            // The flag names do not match their use: showDialog gates w and k (k copies
            // getAddressText), showNumber gates p (copies getSavedAddress) and y, showEmail gates
            // n (dials getPhone), and t shows if either of the last two is set.
            val showDialog = viewModel.getAddressText().isNotEmpty()
            val showNumber = viewModel.getSavedAddress().isNotEmpty()
            val showEmail = viewModel.getPhone().isNotEmpty()
            binding.w.setVisibleAnimated(showDialog)
            binding.k.setVisibleAnimated(showDialog)
            binding.k.setOnClickListener { onShareClick(it) }
            binding.t.setVisibleAnimated(showNumber || showEmail)
            binding.p.setVisibleAnimated(showNumber)
            binding.p.setOnClickListener { onCallClick(it) }
            binding.n.setVisibleAnimated(showEmail)
            binding.n.setOnClickListener { onEmailClick(it) }
            binding.y.setVisibleAnimated(showNumber)
            setupActionButton()
            observeUiState()

        } else {
            showMessageRes(ResStrings.a)
            navigateBack()
        }
    }

    private fun onShareClick(view: View) {
        // The view model is told about the click first; if the fragment is detached, activity is
        // null and nothing is copied.
        viewModel.onPrimaryClick()
        activity?.copyToClipboard(viewModel.getAddressText())
    }

    private fun onCallClick(view: View) {
        viewModel.onTertiaryClick()
        activity?.copyToClipboard(viewModel.getSavedAddress())

    }

    private fun onEmailClick(view: View) {
        viewModel.onSecondaryClick()
        (activity as? AppCompatActivity)?.apply {
            val phone = viewModel.getPhone()
            PhoneIntents.callPhone(this, phone) { errorText ->
                showMessageRes(errorText)
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.q
        toolbar.setNavigationIcon(DrawableRes.s)
        toolbar.setNavigationOnClickListener { onToolbarNavClick(it) }
    }

    private fun setupActionButton() {
        binding.e.setVisibleAnimated(true)
        binding.o.setOnClickListener { onNextClick(it) }
    }

    private fun observeUiState() {
        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            onUiStateChanged(uiState)
        }
    }

    private fun observeWorks() {
        viewModel.getAdditionalInfos().observe(viewLifecycleOwner) { workInfos ->
            onWorksInfoChanged(workInfos)
        }
    }

    /**
     * Null or any other state subtype matches no branch and is ignored.
     */
    private fun onUiStateChanged(uiState: MeetingState?) {
        when (uiState) {
            is LocationState -> onAddressFound(uiState.address)
            is LoadingState -> binding.g.setVisibleAnimated(uiState.visible)
            is UploadingStatusState -> showUploadStatus(uiState.status)
            is AddressState -> showErrorState(uiState.address)
        }
    }

    private fun onWorksInfoChanged(list: List<WorkInfo>) {
        // Each WorkInfo is forwarded separately, in list order; an empty list does nothing.
        for (workInfo in list) {
            viewModel.onWorkInfoChanged(workInfo)
        }
    }

    private fun showErrorState(mAddress: String) {
        // Hides the map overlay and b before asking the view model to geocode the address string.
        binding.l.setVisibleAnimated(false, true)
        binding.b.setVisibleAnimated(false)
        viewModel.getLocationByAddress(mAddress)
    }

    private fun onAddDocumentsClick(view: View) {
        // onDestroyed is called on the view model before the screen is replaced.
        viewModel.onDestroyed()
        openAddDocumentsScreen()
    }

    private fun openAddDocumentsScreen() {
        val activity = activity as? BaseActivity
        activity?.replaceFragment(
            DocumentPhotoFragment.newInstance(
                DocumentModel(
                    DocumentModel.DocumentType.ADDITIONALLY, 0, 0
                )
            ), "AddDocumentsFragment", true
        )
    }

    private fun showUploadStatus(status: DocumentModel.UploadingStatus) {
        // Any other status falls into the empty else branch and leaves the current icon and text
        // unchanged.
        when (status) {
            DocumentModel.UploadingStatus.IS_UPLOADING -> {
                binding.i.setImageResource(ResDrawables.g)
                binding.r.setText(ResStrings.O)
            }

            DocumentModel.UploadingStatus.IS_ERROR -> {
                binding.i.setImageResource(
                    ResDrawables.f
                )
                binding.r.setText(ResStrings.R)
            }

            DocumentModel.UploadingStatus.IS_UPLOADED -> {
                binding.i.setImageResource(DrawableRes.q)
                binding.r.setText(ResStrings.b)
            }

            else -> {}
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // b is revealed only once a map exists; the address request comes after, so a located
        // address can get its marker.
        binding.b.setVisibleAnimated(true)
        viewModel.getAddress()
    }

    private fun onAddressFound(address: Address) {
        // Any exception here is swallowed, so a failing address line or marker leaves the screen
        // as it was.
        try {
            val streetAddress = address.getAddressLine(0)
            showAddressLine(streetAddress)
            googleMap?.apply {
                addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(
                                address.latitude, address.longitude
                            )
                        )
                        .icon(
                            createMarkerIcon(ResDrawables.c)
                        )
                )
                // Centres on the same coordinates as the marker at zoom level 12.
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            address.latitude, address.longitude
                        ), 12f
                    )
                )
                // Every tap on the map, not only taps on the marker, opens the maps app at the
                // tapped coordinate, labelled with the address's first line.
                setOnMapClickListener {
                    onMapAddressClick(address, it)
                }
            }
        } catch (ex: Exception) {
        }
    }

    private fun onMapAddressClick(address: Address, coordinate: LatLng) {
        val streetAddress = address.getAddressLine(0)
        openMapsApp(coordinate.latitude, coordinate.longitude, streetAddress)
    }

    private fun openMapsApp(latitude: Double, longitude: Double, streetAddress: String) {
        context?.packageManager?.let { manager ->
            val intentUri =
                Uri.parse("geo:$latitude,$longitude?q=${Uri.encode(streetAddress)}")
            val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
            // With no app able to handle the intent, resolveActivity returns null and the tap does
            // nothing.
            if (mapIntent.resolveActivity(manager) != null) {
                activity?.startActivity(mapIntent)
            }
        }
    }

    private fun createMarkerIcon(drawableRes: Int): BitmapDescriptor {
        val mLocationMarkerDrawable =
            ResourcesCompat.getDrawable(resources, drawableRes, null)
        // The bitmap takes the drawable's intrinsic size, and the drawable is stretched to fill
        // the whole canvas.
        val bitmap = Bitmap.createBitmap(
            mLocationMarkerDrawable?.intrinsicWidth ?: 0,
            mLocationMarkerDrawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        mLocationMarkerDrawable?.setBounds(0, 0, canvas.width, canvas.height)
        mLocationMarkerDrawable?.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun showAddressLine(streetAddress: String) {
        // The top margin of w changes only when a map is available; the header and address row are
        // then shown.
        applyTopMargin(46)
        viewModel.start()
        updateHeader()
        binding.m.setVisibleAnimated(true, true)
        binding.s.text = streetAddress
    }

    private fun updateHeader() {
        binding.f.setTitle(title)
        binding.x.text = subtitle

        // Sets the header height to 130 dp; without a context the current height is kept.
        binding.c.layoutParams.height = context?.dpToPx(130f)?.toInt()
            ?: binding.c.layoutParams.height
    }

    private fun applyTopMargin(dp: Int) {
        // With no map, the margin is left unchanged. With no context, topMargin stays as it was,
        // but the params are still reassigned.
        if (viewModel.isMapAvailable()) {
            val layoutParam = binding.w
                .layoutParams as ViewGroup.MarginLayoutParams
            context?.apply {
                layoutParam.topMargin = dpToPx(dp.toFloat()).toInt()
            }
            binding.w.layoutParams = layoutParam
        }
    }

    private fun onToolbarNavClick(view: View) {
        navigateBack()
    }

    private fun onNextClick(view: View) {
        // onStopped runs before the offer fragment is built. The navigator gets the inverse of
        // hasLocationPermission and FileType.OFFER, and its title serves as the fragment tag.
        viewModel.onStopped()
        val activity = activity as BaseActivity?
        activity?.replaceFragment(
            offerApi.getOfferFragment(viewModel.hasLocationPermission().not(), FileType.OFFER),
            offerApi.title, true
        )
    }

    // Consumes every touch so nothing underneath the overlay reacts
    private fun onTouchBlocked(v: View, event: MotionEvent): Boolean {
        return true
    }

    companion object
}
