package unnamed

/** The dialog a [DialogCallbacks] callback is handed (no member of it is read). */
interface DialogState
