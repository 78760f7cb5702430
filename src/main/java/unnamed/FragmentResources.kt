package unnamed

import androidx.annotation.ArrayRes
import androidx.fragment.app.Fragment

/** A string array of the app's resources, read when first used; null while no context is attached. */
fun Fragment.stringArray(@ArrayRes id: Int): Lazy<Array<String>?> = lazy { context?.resources?.getStringArray(id) }
