package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Screen view that reports its user actions to one listener, set by the presenter that drives it.
 */
public abstract class ListenableView<L> extends FrameLayout {

    private L mListener;

    public ListenableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public L getMListener() {
        return mListener;
    }

    public void setListener(L listener) {
        mListener = listener;
    }
}
