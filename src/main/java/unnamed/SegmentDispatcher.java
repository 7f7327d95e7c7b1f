/*
 * Goes through the sample queue's times in order. For each time with a non-empty segment, it emits
 * an mf6 that runs from that time to the next one.
 */
package unnamed;

import java.util.List;

public abstract class SegmentDispatcher {
    public static void dispatchSegments(pf6 sampleQueue, SampleReader reader, Consumer2 consumer) {
        for (int i = 0; i < sampleQueue.size(); i++) {
            long startTime = sampleQueue.timeUsAt(i);
            List segment = sampleQueue.getSegment(startTime);
            if (segment.isEmpty()) {
                continue;
            }

            // A non-empty segment at the last time has no following time to end it, so it throws
            // IllegalStateException.
            if (i == sampleQueue.size() - 1) {
                throw new IllegalStateException();
            }

            long endTime = sampleQueue.timeUsAt(i + 1);
            long duration = endTime - startTime;
            // Spans of zero or less are skipped; times 100 and 100 give duration 0, so nothing is
            // emitted.
            if (duration > 0) {
                consumer.accept(new mf6(segment, startTime, duration));
            }
        }
    }
}
