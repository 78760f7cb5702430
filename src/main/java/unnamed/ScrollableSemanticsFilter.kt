package unnamed

internal object ScrollableSemanticsFilter : (RootNode) -> Boolean {
    /**
     * True only when the node has a semantics entity whose focus state is active.
     */
    override fun invoke(parent: RootNode): Boolean {
        val focus = parent.findSemanticsEntity()?.findFocusState()
        return focus != null && focus.isActive
    }
}
