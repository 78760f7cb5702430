package unnamed;

/**
 * The writer LogHolder starts with: a LogWriter that logs each line under the tag it is given.
 */
public class DefaultLogWriter extends LogWriter {

    public DefaultLogWriter(String tag) {
        super(tag);
    }
}
