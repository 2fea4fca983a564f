/*
 * A subtitle where cue i becomes current at cueTimesUs[i] and stays until the next time, and a
 * Cue.EMPTY entry marks a span with nothing shown. Both arrays are stored as given; times must be
 * ascending for the binary searches, and cues needs an entry for each time.
 */
package media.subtitles;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class TimedCueSubtitle implements Subtitle {
    private final Cue[] cues;
    private final long[] cueTimesUs;

    public TimedCueSubtitle(Cue[] cues, long[] cueTimesUs) {
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override // io.bidmachine.media3.extractor.text.Subtitle
    public List<Cue> getCues(long j) {
        // Finds the last time at or before j, or -1 before the first; with times {0, 2000000,
        // 5000000} and cues {A, EMPTY, B}, j = 3000000 picks EMPTY and returns an empty list, and
        // j = 6000000 returns B.
        int binarySearchFloor = Util.binarySearchFloor(this.cueTimesUs, j, true, false);
        if (binarySearchFloor != -1) {
            Cue[] cueArray = this.cues;
            if (cueArray[binarySearchFloor] != Cue.EMPTY) {
                return Collections.singletonList(cueArray[binarySearchFloor]);
            }
        }
        return Collections.emptyList();
    }

    @Override // io.bidmachine.media3.extractor.text.Subtitle
    public long getEventTime(int i) {
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < this.cueTimesUs.length);
        return this.cueTimesUs[i];
    }

    @Override // io.bidmachine.media3.extractor.text.Subtitle
    public int getEventTimeCount() {
        return this.cueTimesUs.length;
    }

    @Override // io.bidmachine.media3.extractor.text.Subtitle
    public int getNextEventTimeIndex(long j) {
        // Finds the first time strictly after j; when none exists the search returns the array
        // length, reported as -1.
        int binarySearchCeil = Util.binarySearchCeil(this.cueTimesUs, j, false, false);
        if (binarySearchCeil < this.cueTimesUs.length) {
            return binarySearchCeil;
        }
        return -1;
    }
}
