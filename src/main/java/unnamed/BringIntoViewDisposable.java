package unnamed;

public final class BringIntoViewDisposable
    implements dn1
{

    /**
     * Calls w with the same fa0 that BringIntoViewEffect passed to b.
     */
    @Override
    public void dispose()
    {
        ((da0)requester).b().w(bringIntoView);
    }

    public BringIntoViewDisposable(ca0 requester, fa0 bringIntoView)
    {
        this.requester = requester;
        this.bringIntoView = bringIntoView;
    }

    public final ca0 requester;
    public final fa0 bringIntoView;
}
