package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class BringIntoViewDisposable
    implements DisposableEffectResult
{

    /**
     * Removes the same fa0 that BringIntoViewEffect added.
     */
    @Override
    public void dispose()
    {
        ((da0)requester).b().remove(bringIntoView);
    }

    public BringIntoViewDisposable(ca0 requester, fa0 bringIntoView)
    {
        this.requester = requester;
        this.bringIntoView = bringIntoView;
    }

    public final ca0 requester;
    public final fa0 bringIntoView;
}
