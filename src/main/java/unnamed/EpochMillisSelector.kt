/*
 * Sort key selector returning an order's creation time as epoch milliseconds.
 */
package unnamed

object EpochMillisSelector : Function1<OrderListModel, Comparable<*>> {
  override fun invoke(model: OrderListModel): Comparable<*> {
    val it = model.order
      return it.createdAt.toInstant().toEpochMilli();
  }
}
