package unnamed;

public interface DataSource extends BaseSession {
    Clip getClip();

    int getPosition();

    Track getPrimaryTrack();

    Track getSecondaryTrack();

    void handleEvent(Event3 event);
}
