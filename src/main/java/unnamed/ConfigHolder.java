/*
 * Read access to a count, a protobuf policy message and an enabled flag.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface ConfigHolder {

    int getCount();

    MessageLite getPolicy();

    boolean isEnabled();
}
