/*
 * Holds a titled text row's views, looked up by id once when bind() wraps the inflated root. A
 * holder can then set the title, description image or text, error line and show-more control, and
 * reach the wrap container, without repeated searches. getRoot() returns the view passed to
 * bind().
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of layout/cl_item_order_title_and_text_mockup_view, a titled text row that may open in full. */
public final class DocumentInfoBinding {
    private final View rootView;
    public final TextView title;
    public final ImageView descriptionImage;
    public final TextView descriptionText;
    public final TextView errorTextView;
    public final TextView showMore;
    public final FrameLayout wrapContainer;

    /**
     * No lookup is checked, so an id absent from the layout leaves its field null.
     */
    private DocumentInfoBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.descriptionImage = rootView.findViewById(R.id.descriptionImage);
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
        this.errorTextView = rootView.findViewById(R.id.errorTextView);
        this.showMore = rootView.findViewById(R.id.showMore);
        this.wrapContainer = rootView.findViewById(R.id.wrapContainer);
    }

    public View getRoot() {
        return rootView;
    }

    public static DocumentInfoBinding bind(View rootView) {
        return new DocumentInfoBinding(rootView);
    }
}
