/*
 * Animator evaluator that linearly interpolates each edge of a Rect between the start and end
 * values.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect>
{
    /**
     * When set, evaluate overwrites and returns this same Rect instead of allocating one. Callers
     * that keep a result must copy it.
     */
    public Rect reusedRect;
    
    @Override
    public Rect evaluate(final float n, final Rect rect, final Rect rect2) {
        // The cast truncates toward zero. For example, left going from 0 to 10 at fraction 0.25
        // gives 0 + (int) 2.5 = 2.
        final int n2 = rect.left + (int)((rect2.left - rect.left) * n);
        final int n3 = rect.top + (int)((rect2.top - rect.top) * n);
        final int n4 = rect.right + (int)((rect2.right - rect.right) * n);
        final int n5 = rect.bottom + (int)((rect2.bottom - rect.bottom) * n);
        final Rect reusedRect = this.reusedRect;
        if (reusedRect == null) {
            return new Rect(n2, n3, n4, n5);
        }
        reusedRect.set(n2, n3, n4, n5);
        return this.reusedRect;
    }
}
