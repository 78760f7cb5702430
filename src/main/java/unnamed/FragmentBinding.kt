package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.core.presentationlayer.views.implementations.StubView
import com.evtevex.rider.ui.stub.UiErrorView

/**
 * The views of the older paged day reports (ProductFragment, layout product_reports): the toolbar,
 * the list, its empty text, error view and loading stub.
 */
class FragmentBinding private constructor(
    val root: View,
    val toolbar: Toolbar,
    val recycler: RecyclerView,
    val emptyView: View,
    val errorView: UiErrorView,
    val evStub: Stub
) {
    /** The loading stub included in the screen. */
    class Stub(val loadingView: StubView)

    companion object {
        fun bind(view: View) = FragmentBinding(
            view, view.findViewById(R.id.toolbar), view.findViewById(R.id.recycler), view.findViewById(R.id.emptyView),
            view.findViewById(R.id.errorView), Stub(view.findViewById(R.id.loadingView))
        )
    }
}
