/*
 * Holds the three text views of a details row, each looked up once by id from the row's root view.
 * A holder can then set the title, subtitle and value without searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.R;

/** View binding of a details page row, as DetailsViewHolder binds it. */
public final class DetailsBinding {
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;

    private DetailsBinding(View rootView) {
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.value = rootView.findViewById(R.id.value);
    }

    public static DetailsBinding bind(View rootView) {
        return new DetailsBinding(rootView);
    }
}
