/*
 * Read view of a protobuf lite message with clip bytes, a position and two Track fields, plus
 * handleEvent, which takes a CodedOutputStream.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataSource extends MessageLiteOrBuilder {
    ByteString getClip();

    int getPosition();

    Track getPrimaryTrack();

    Track getSecondaryTrack();

    void handleEvent(CodedOutputStream event);
}
