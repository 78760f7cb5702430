package unnamed

/**
 * The builder of the order history's graph ([DocumentsManager]): [HistoryComponent] in the
 * dependencies' context.
 */
object DocumentsComponentBuilder {
    @JvmStatic
    fun factory(): DocumentsManager.ManagerFactory =
        DocumentsManager.ManagerFactory { HistoryComponent.documentsManager(it.context) }
}
