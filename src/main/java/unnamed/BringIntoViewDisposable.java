/*
 * Holds a requester and modifier pair and, on dispose, removes that modifier from the requester's
 * b() collection.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class BringIntoViewDisposable
    implements DisposableEffectResult
{

    /**
     * Removes the same BringIntoViewRequesterModifier that BringIntoViewEffect added.
     */
    @Override
    public void dispose()
    {
        ((BringIntoViewRequesterImpl)requester).b().remove(bringIntoView);
    }

    public BringIntoViewDisposable(BringIntoViewRequester requester, BringIntoViewRequesterModifier bringIntoView)
    {
        this.requester = requester;
        this.bringIntoView = bringIntoView;
    }

    /**
     * Must be a BringIntoViewRequesterImpl, since dispose casts it and otherwise throws
     * ClassCastException.
     */
    public final BringIntoViewRequester requester;
    public final BringIntoViewRequesterModifier bringIntoView;
}
