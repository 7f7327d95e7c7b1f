/*
 * Holds a selection of tracks from one group. The constructor looks up each track's format, sorts
 * the formats with FormatComparator, and then maps each sorted format back to its index in the
 * group. equals compares the group and the index array, and the hash code is computed once and
 * then cached.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

public class BaseTrackSelection implements SelectedTracks {
    protected final TrackFormatGroup trackGroup;
    protected final int length;
    protected final int[] tracks;

    private final MediaFormat2[] formats;

    private int hashCodeCache;

    /**
     * Needs at least one track index and a non-null group; both are checked before any field is
     * used.
     */
    public BaseTrackSelection(TrackFormatGroup group, int[] tracks, int type) {
        int i = 0;
        ArgumentChecks.checkArgument(tracks.length > 0);
        trackGroup = Objects.requireNonNull(group);
        length = tracks.length;
        formats = new MediaFormat2[length];
        for (int index = 0; index < tracks.length; ++index) {
            formats[index] = group.getFormat(tracks[index]);
        }
        // After sorting, formats[i] no longer lines up with the tracks argument, so the indices
        // are rebuilt below.
        Arrays.sort(formats, new FormatComparator());

        // Track indices follow the sorted order of the formats.
        this.tracks = new int[this.length];
        while (i < this.length) {
            this.tracks[i] = group.indexOf(this.formats[i]);
            ++i;
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection that = (BaseTrackSelection) obj;
        return trackGroup.equals(that.trackGroup)
                && Arrays.equals(tracks, that.tracks);
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a real hash of 0 is recomputed on every call.
        int result = hashCodeCache;
        if (result == 0) {
            result = System.identityHashCode(trackGroup) * 31;
            result += Arrays.hashCode(tracks);
            hashCodeCache = result;
        }
        return result;
    }

    @Override
    public final int getTrackAt(int formatIndex) {
        return tracks[formatIndex];
    }

    @Override
    public final int indexOf(int trackIndex) {
        // Linear scan over the sorted order; returns the first matching position, or -1 if the
        // track is not in this selection.
        for (int i = 0; i < length; i++) {
            if (tracks[i] == trackIndex
            ) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int size() {
        return tracks.length;
    }

    @Override
    public final MediaFormat2 getFormat(int index) {
        return formats[index];
    }

    @Override
    public final TrackFormatGroup getTrackGroup() {
        return trackGroup;
    }
}
