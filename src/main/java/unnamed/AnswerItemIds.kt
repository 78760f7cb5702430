package unnamed

/** A test answer's row views (ItemViewHolder14). */
object AnswerItemIds {
    @JvmField val icon = R.id.answer_icon
    @JvmField val title = R.id.answer_title
}
