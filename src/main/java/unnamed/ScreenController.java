/*
 * Contract for configuring, initializing and starting a screen, each given a Context.
 */
package unnamed;

import android.content.Context;

public interface ScreenController {

    void configure(Context context, String screenName);

    void init(Context context);

    void start(Context context);
}
