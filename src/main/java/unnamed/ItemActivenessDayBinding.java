package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A day of the reports' calendar (layout activeness_item_tab): the day of the week and of the
 * month in their container, which shows the selection.
 */
public final class ItemActivenessDayBinding {
    public final LinearLayout dayContainer;
    public final TextView dayOfWeekText;
    public final TextView dayOfMonthText;

    private ItemActivenessDayBinding(View view) {
        this.dayContainer = ActivenessUserInfoBinding.find(view, R.id.dayContainer);
        this.dayOfWeekText = ActivenessUserInfoBinding.find(view, R.id.dayOfWeekText);
        this.dayOfMonthText = ActivenessUserInfoBinding.find(view, R.id.dayOfMonthText);
    }

    public static ItemActivenessDayBinding bind(View view) {
        return new ItemActivenessDayBinding(view);
    }
}
