package unnamed

/**
 * Dashes are stripped before parsing: id "12-34" yields key -1234; a non-numeric id throws
 * NumberFormatException.
 */
object NegatedNumericIdSelector : Function1<OrderListModel, Comparable<*>> {
  override fun invoke(model: OrderListModel): Comparable<*> {
    val it = model.order
      // Negated so that higher ids sort first.
      return -it.id.replace("-", "").toLong();
  }
}
