/*
 * Starts a request through its handler, logging any throwable under the given tag instead of
 * letting it reach the caller.
 */
package unnamed;

public class RequestLauncher
{
    public static void launchRequest(String tag, RequestHandler2 handler, Request3 r)
    {
        try
        {
            handler.launch(r);
        }
        catch(Throwable t)
        {
            Logger4.e(tag, t, "Failed to launch request");
        }
    }
}
