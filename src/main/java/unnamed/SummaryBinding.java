/*
 * Binding for a LinearLayout root with title and subtitle TextViews. bind looks both up by id and
 * builds the binding only when both are found; otherwise it throws a NullPointerException naming
 * the missing view's resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SummaryBinding
{

    public SummaryBinding(LinearLayout linearlayout, TextView textview, TextView textview1)
    {
        root = linearlayout;
        titleView = textview;
        subtitleView = textview1;
    }

    public static SummaryBinding bind(View view)
    {
        // Id of the missing view; title is checked first, so if both are absent the title id is
        // reported.
        int i;
        TextView textview = (TextView)ViewBindings.findChildViewById(view, R.id.title);
        if(textview != null)
        {
            TextView textview1 = (TextView)ViewBindings.findChildViewById(view, R.id.subtitle);
            if(textview1 != null)
                return new SummaryBinding((LinearLayout)view, textview, textview1);
            i = R.id.subtitle;
        } else
        {
            i = R.id.title;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LinearLayout root;
    public final TextView subtitleView;
    public final TextView titleView;
}
