/*
 * Holds one shared kotlinx coroutines Symbol named RESUME_TOKEN as a marker value.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ResumeTokenHolder {

    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
