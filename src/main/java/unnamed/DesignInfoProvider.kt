package unnamed

/**
 * Gives design tools the layout's design information (constraintlayout-compose's provider, which
 * no served library holds); DesignInfoSemantics sets it on a node's semantics. No file calls a
 * member of it.
 */
interface DesignInfoProvider
