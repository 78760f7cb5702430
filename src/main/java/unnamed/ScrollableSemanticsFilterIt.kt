package unnamed

object ScrollableSemanticsFilterIt : (RootNode) -> Boolean {
    /**
     * Same check as ScrollableSemanticsFilter: a missing entity or focus state gives false.
     */
    override fun invoke(it: RootNode): Boolean {
        val focus = it.findSemanticsEntity()?.findFocusState()
        return focus != null && focus.isActive
    }
}
