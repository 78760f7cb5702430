package unnamed

/** What the application form would hand its back navigation to (a field of the form, set by nothing). */
interface BackNavigator
