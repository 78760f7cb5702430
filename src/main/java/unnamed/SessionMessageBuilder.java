/*
 * Builder that passes SessionMessageDefaults' default instance to its GeneratedMessageScope
 * superclass.
 */
package unnamed;

public final class SessionMessageBuilder extends GeneratedMessageScope implements BaseSession {

    public SessionMessageBuilder(SessionMessageParams params) {
        super(SessionMessageDefaults.getDefaultInstance());
    }
}
