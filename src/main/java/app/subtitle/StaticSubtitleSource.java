package app.subtitle;

import static com.google.android.exoplayer2.util.Assertions.checkArgument;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

/** A {@link Subtitle} that contains a list of {@link Cue}s. */
public final class StaticSubtitleSource implements Subtitle {
    public final List<Cue> cues;

    /** @param cues The cues contained by the instance. */
    public StaticSubtitleSource(List<Cue> cues) {
        this.cues = cues;
    }

    /**
     * There is a single event at time 0. Before it, the next event index is 0; at or after it, -1.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // -1: no further event
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        checkArgument(index == 0);
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Negative times show no cues. From 0 on, the whole list is shown.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
