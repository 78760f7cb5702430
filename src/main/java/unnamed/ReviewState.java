/*
 * Exposes a count, an index and a FontWeight; the nested Callback declares no members.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface ReviewState
{
    public static interface Callback
    {
    }


    public abstract int getCount();

    public abstract FontWeight getPolicy();

    public abstract int getIndex();
}
