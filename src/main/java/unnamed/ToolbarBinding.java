/*
 * Binding for a ConstraintLayout root holding a Toolbar; bind finds that child by id and wraps
 * both, or throws a NullPointerException naming the missing id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding
{

    public ToolbarBinding(ConstraintLayout constraintlayout, Toolbar toolbar1)
    {
        root = constraintlayout;
        toolbar = toolbar1;
    }

    public static ToolbarBinding bind(View view)
    {
        Toolbar toolbar1 = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
        // The root is cast to ConstraintLayout, so a view of another type throws
        // ClassCastException.
        if(toolbar1 != null)
            return new ToolbarBinding((ConstraintLayout)view, toolbar1);
        else
            throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(view.getResources().getResourceName(R.id.toolbar)).toString());
    }

    public final ConstraintLayout root;
    public final Toolbar toolbar;
}
