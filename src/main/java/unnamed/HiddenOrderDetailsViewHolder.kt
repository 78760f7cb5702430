package unnamed

import android.view.View

/** Stands where the order's products are when the order does not show them: the layout's text only. */
class HiddenOrderDetailsViewHolder(itemView: View) : BaseViewHolder<HiddenOrderDetailsItem>(itemView)
