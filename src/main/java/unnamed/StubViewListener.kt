package unnamed

import android.view.View

/**
 * The list's trailing row while more history loads or after a page failed: a stub built from the
 * row's [BannerConfig.Builder], whose button asks the listener to load again.
 */
class StubViewListener(view: View, private val listener: Listener) : BaseViewHolder<BannerConfig.Builder>(view) {

    interface Listener {
        fun onLoadMore()
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(item: BannerConfig.Builder, position: Int) {
        super.bind(item, position)
        val stub = itemView as StubView2<StubView2.StubListener>
        stub.setListener(object : StubView2.StubListener {
            override fun onButtonClick() = listener.onLoadMore()
        })
        stub.setModel(item.build())
    }
}
