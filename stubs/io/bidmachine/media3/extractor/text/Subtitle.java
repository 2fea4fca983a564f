// Stand-in for the Subtitle interface of BidMachine's copy of media3
// (io.bidmachine.media3.extractor.text): cues in force at a time and the times at which they change.
package io.bidmachine.media3.extractor.text;

import io.bidmachine.media3.common.text.Cue;

import java.util.List;

public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<Cue> getCues(long timeUs);
}
