/*
 * Holds typed references to the child views of an order layout, each looked up once from its root.
 * bind walks a fixed list of view IDs in order and binds the two included sub-layouts through
 * their own binding classes. It builds the object only when every lookup succeeds; if any view is
 * absent, it throws a NullPointerException naming the resource of the first missing ID. The root
 * view is stored twice, once as rootView and once as unacceptedOrderView.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.rider.unacceptedOrder.presentation.view.UnacceptedOrderView;

public final class UnacceptedOrderViewBinding {
    /**
     * Root of the bound hierarchy. bind passes the same object here and to unacceptedOrderView, so
     * when built through bind the two fields are always identical.
     */
    public final UnacceptedOrderView rootView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    /**
     * Binding of the first included sub-layout, built from the child view found under
     * ViewIds.include1, so that layout's own children are reached through this field.
     */
    public final PrimaryIncludeBinding include1;
    public final SecondaryIncludeBinding include2;
    public final Button button;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final TextView textView1;
    public final ProgressBar progressBar;
    public final ConstraintLayout layout4;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    /**
     * The same instance as rootView when created by bind, which passes the root, cast to
     * UnacceptedOrderView, a second time.
     */
    public final UnacceptedOrderView unacceptedOrderView;

    /**
     * Stores each argument in the field of matching position without any checks. A caller other
     * than bind could pass nulls or two different root objects, and nothing here prevents that.
     */
    public UnacceptedOrderViewBinding(UnacceptedOrderView unacceptedOrderView, ImageView imageView, ImageView imageView2, PrimaryIncludeBinding primaryInclude, SecondaryIncludeBinding secondaryInclude, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView, ProgressBar progressBar, ConstraintLayout constraintLayout4, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, UnacceptedOrderView unacceptedOrderView2) {
        this.rootView = unacceptedOrderView;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.include1 = primaryInclude;
        this.include2 = secondaryInclude;
        this.button = button;
        this.layout1 = constraintLayout;
        this.layout2 = constraintLayout2;
        this.layout3 = constraintLayout3;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.textView1 = textView;
        this.progressBar = progressBar;
        this.layout4 = constraintLayout4;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.unacceptedOrderView = unacceptedOrderView2;
    }

    /**
     * Looks up each required child of view by its ID in a fixed order, nesting each lookup inside
     * the previous null check so that the first missing view stops the search. The local id is
     * updated before every lookup, so when control falls out of the nest it still holds the ID
     * that failed. For example, if imageView1 and imageView2 are found but include1 is not, id
     * equals ViewIds.include1 and the exception names that resource. A found view of the wrong
     * class fails its cast with ClassCastException instead.
     */
    public static UnacceptedOrderViewBinding bind(View view) {
        // Declared ahead of the chain so that the include lookup can be assigned inside the
        // condition below.
        View includeView1;
        int id = ViewIds.imageView1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            // Two checks share one condition. If imageView2 is null, the assignment to id never
            // runs, so id still names imageView2. Otherwise id becomes include1 before that
            // lookup, which keeps the failure message accurate.
            if (imageView2 != null && (includeView1 = ViewBindings.findChildViewById(view, (id = ViewIds.include1))) != null) {
                // The included view is handed to the sub-layout's own bind, which resolves that
                // layout's children; any exception it raises leaves this method unhandled.
                PrimaryIncludeBinding primaryInclude = PrimaryIncludeBinding.bind(includeView1);
                id = ViewIds.include2;
                View includeView2 = ViewBindings.findChildViewById(view, id);
                if (includeView2 != null) {
                    // The second include follows the same pattern and is looked up only after the
                    // first include has been bound.
                    SecondaryIncludeBinding secondaryInclude = SecondaryIncludeBinding.bind(includeView2);
                    id = ViewIds.button;
                    // The remaining lookups repeat the same pattern: set id, look up the view, and
                    // continue only when the result is non-null.
                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        id = ViewIds.layout1;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = ViewIds.layout2;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = ViewIds.layout3;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = ViewIds.imageView3;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView3 != null) {
                                        id = ViewIds.imageView4;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView4 != null) {
                                            id = ViewIds.imageView5;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView5 != null) {
                                                id = ViewIds.imageView6;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView6 != null) {
                                                    id = ViewIds.textView1;
                                                    // When several views are missing, only the first one
                                                    // in this chain is reported, because the search
                                                    // stops there.
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        id = ViewIds.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                        if (progressBar != null) {
                                                            id = ViewIds.layout4;
                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (constraintLayout4 != null) {
                                                                id = ViewIds.textView2;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView2 != null) {
                                                                    id = ViewIds.textView3;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView3 != null) {
                                                                        id = ViewIds.textView4;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView4 != null) {
                                                                            id = ViewIds.textView5;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView5 != null) {
                                                                                id = ViewIds.textView6;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView6 != null) {
                                                                                    id = ViewIds.textView7;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView7 != null) {
                                                                                        id = ViewIds.textView8;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView8 != null) {
                                                                                            // Reached only when all twenty-two lookups returned
                                                                                            // non-null. The root itself is cast to
                                                                                            // UnacceptedOrderView for both root arguments, so a
                                                                                            // root of another class throws ClassCastException
                                                                                            // here even though every child was found.
                                                                                            return new UnacceptedOrderViewBinding((UnacceptedOrderView) view, imageView, imageView2, primaryInclude, secondaryInclude, button, constraintLayout, constraintLayout2, constraintLayout3, imageView3, imageView4, imageView5, imageView6, textView, progressBar, constraintLayout4, textView2, textView3, textView4, textView5, textView6, textView7, textView8, (UnacceptedOrderView) view);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure exit for every missing view: getResourceName turns the last attempted id
        // into its resource name for the message. The method throws instead of returning null, so
        // callers never receive a partly built binding.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
