package unnamed

// What the modifier elements PageComponent, ResultCallback4 and ResultListener2 carry or are
// called back with. No file reads a member of them: types only.

/** The page a [PageComponent] element carries. */
interface Page

/** What a [ResultCallback4] element is called back with. */
interface CallbackResult

/** What a [ResultListener2] element is called back with. */
interface ListenerResult
