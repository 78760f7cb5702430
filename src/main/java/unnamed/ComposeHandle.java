package unnamed;

/**
 * setContent takes a lambda over a Composer and an Integer, returning Unit.
 */
public interface ComposeHandle
{
    void dispose();

    void setContent( Function22<? super Composer, ? super Integer, Unit> content );

    boolean isDisposed();

    boolean isComposed();
}
