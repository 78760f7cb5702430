/*
 * Holds one shared tip built from an empty string, two string resources and a true flag.
 */
package unnamed;

import com.evtevex.rider.R;

public final class AddCardTip extends ImageSpec {
    public static final AddCardTip INSTANCE = new AddCardTip();

    public AddCardTip() {
        super("", R.string.app_tips_adding_card_title, R.string.app_tips_adding_card_error, true);
    }
}
