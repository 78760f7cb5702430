/*
 * Looks up the address row's views by id once, in the private constructor, and exposes them as
 * public final fields for the row's holder. A view the layout lacks is left as a null field; it
 * does not fail here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of layout/cl_item_order_user_info_mockup_view, the client's address row with its call and message actions (CustomerAddressViewHolder). */
public final class CustomerAddressBinding {
    private final View rootView;
    public final View topLayout;
    public final View bottomLayout;
    public final ImageView thirdImage;
    public final TextView firstText;
    public final TextView secondText;
    public final View firstDivider;
    public final View secondDivider;

    private CustomerAddressBinding(View rootView) {
        this.rootView = rootView;
        this.topLayout = rootView.findViewById(R.id.topLayout);
        this.bottomLayout = rootView.findViewById(R.id.bottomLayout);
        this.thirdImage = rootView.findViewById(R.id.thirdImage);
        this.firstText = rootView.findViewById(R.id.firstText);
        this.secondText = rootView.findViewById(R.id.secondText);
        this.firstDivider = rootView.findViewById(R.id.firstDivider);
        this.secondDivider = rootView.findViewById(R.id.secondDivider);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The only way to create a binding. rootView must be the inflated row, since every lookup
     * searches below it.
     */
    public static CustomerAddressBinding bind(View rootView) {
        return new CustomerAddressBinding(rootView);
    }
}
