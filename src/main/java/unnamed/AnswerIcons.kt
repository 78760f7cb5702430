package unnamed

/** A test answer's mark (ItemViewHolder14): picked and right, picked and wrong, not picked. */
object AnswerIcons {
    @JvmField val right = R.drawable.ic_status_success
    @JvmField val wrong = R.drawable.ic_status_error
    @JvmField val unselected = R.drawable.ic_answer_unselected
}
