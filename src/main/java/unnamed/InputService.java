package unnamed;

/**
 * The text input service InputSession belongs to: the session it runs now, and the end of a
 * session's input.
 */
public interface InputService {
    InputSession getCurrentSession();

    void stopInput(InputSession session);
}
