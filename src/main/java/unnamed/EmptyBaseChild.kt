package unnamed

/** The open child of the sealed [EmptyBase] that Java classes extend (a sealed class takes none). */
abstract class EmptyBaseChild : EmptyBase()
