package unnamed

import android.content.Context

/**
 * The courier's education as another screen opens it: [show] opens the app's screen of the given
 * type, [type] the one the caller's topic has.
 */
interface EducationApi {
    fun show(context: Context, type: ScreenType)

    fun type(): ScreenType
}
