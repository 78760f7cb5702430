package unnamed

object NonNullSemanticsFilter : (RootNode) -> Boolean {
    /**
     * Accepts any node that has a semantics entity, whatever its focus state.
     */
    override fun invoke(it: RootNode): Boolean {
        return it.findSemanticsEntity() != null
    }
}
