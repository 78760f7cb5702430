package unnamed

/** The levels' advantages, a page a level, in the levels' order. */
data class AdvantagesModel(val items: List<Advantage>)
