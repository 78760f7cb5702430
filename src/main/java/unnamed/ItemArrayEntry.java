package unnamed;

import android.os.Parcelable;

/**
 * An entry of ItemArray: a parcelable no file reads a member of (the built ItemEntry is a protobuf
 * message, another thing).
 */
public interface ItemArrayEntry extends Parcelable {
}
