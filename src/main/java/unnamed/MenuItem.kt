package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evtevex.rider.R

/**
 * The tips main screen's entries: each shown as an icon and a title, each opening its screen.
 */
sealed class MenuItem(@DrawableRes val iconRes: Int, @StringRes val title: Int) {

    object Support : MenuItem(R.drawable.ic_tips_support, R.string.tips_menu_support)

    object AddCard : MenuItem(R.drawable.ic_tips_add_card, R.string.tips_menu_add_card)
}
