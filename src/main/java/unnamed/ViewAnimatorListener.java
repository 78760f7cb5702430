/*
 * Callbacks that receive the View whose animation starts, ends or is cancelled.
 */
package unnamed;

import android.view.View;

public interface ViewAnimatorListener {
    void onAnimationCancel(View view);

    void onAnimationEnd(View view);

    void onAnimationStart(View view);
}
