/*
 * Interface for a positioned sample source: seeking, reading a sample between start and end
 * positions, adding, preparing and discarding samples, and exposing track info keyed by a long.
 */
package unnamed;

import java.util.Map;

public interface SampleSource {
   void seek(long position);

   boolean readSample(SampleReader reader, long start, long end, boolean flag, ReadOptions options);

   long getPosition();

   void addSample(Sample sample);

   void discardTo(long position);

   void reset();

   Sample prepareSample(Sample sample);

   void readInitialData(SampleReader reader, long position, ReadOptions options);

   Map<Long, TrackInfo> getTrackInfos();

   void setTimeOffset(long offset);
}
