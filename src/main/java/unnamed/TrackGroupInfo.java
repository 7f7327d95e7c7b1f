/*
 * Immutable track mapping kept as parallel arrays per group. Each group has an id, flags, a length
 * and a TrackGroupSet; a three-level support table is indexed by group, track and format, and
 * unmapped groups are held apart. The getters return stored elements directly. resolveRoleFlags
 * folds one track's support bits into a single value.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupInfo {
    private final String[] trackIds;
    private final int[] flags;
    private final int[] lengths;
    private final TrackGroupSet unmappedGroup;
    private final TrackGroupSet[] groups;
    private final int[][][] supports;

    TrackGroupInfo(String[] trackIds, int[] lengths, TrackGroupSet[] groups, int[] flags, int[][][] supports, TrackGroupSet unmappedGroup) {
        this.trackIds = trackIds;
        this.lengths = lengths;
        this.groups = groups;
        this.supports = supports;
        this.flags = flags;
        this.unmappedGroup = unmappedGroup;
    }

    /**
     * Keeps only formats whose support value has low three bits equal to 4. It then takes the
     * minimum of their bits masked with 24, starting from 16. If the kept formats differ in
     * mimeType, the result is also capped by flags[groupIndex]. Example: kept supports 12 and 28
     * with one mime type give min(16, 8, 24) = 8; with no kept format the result stays 16.
     */
    public final int resolveRoleFlags(int groupIndex, int trackIndex, boolean isOnlyRoleFlagsSet) {
        TrackGroupSet trackGroup = this.groups[groupIndex];
        int trackCount = trackGroup.get(trackIndex).length;
        int[] trackIndices = new int[trackCount];
        int adaptiveCount = 0;
        int i = 0;
        while (i < trackCount) {
            if ((this.supports[groupIndex][trackIndex][i] & 7) == 4) {
                trackIndices[adaptiveCount] = i;
                adaptiveCount++;
            }
            i++;
        }
        // Trims the index array to the count of matching formats.
        trackIndices = Arrays.copyOf(trackIndices, adaptiveCount);
        boolean multipleMimeTypes = false;
        adaptiveCount = 16;
        int idx = 0;
        int handledCount = 0;
        String firstMimeType = null;
        while (idx < trackIndices.length) {
            int formatIndex = trackIndices[idx];
            String mimeType = trackGroup.get(trackIndex).getFormat(formatIndex).mimeType;
            if (handledCount++ == 0) {
                firstMimeType = mimeType;
            } else {
                multipleMimeTypes |= !CommonUtil.areEqual(firstMimeType, mimeType);
            }
            // Reads supports at formatIndex, the track's own index.
            adaptiveCount = Math.min(adaptiveCount, this.supports[groupIndex][trackIndex][formatIndex] & 24);
            idx++;
        }
        if (multipleMimeTypes)
            adaptiveCount = Math.min(adaptiveCount, this.flags[groupIndex]);
        return adaptiveCount;
    }

    public final int getFormatSupport(int rendererIndex, int groupIndex, int formatIndex) {
        return supports[rendererIndex][groupIndex][formatIndex];
    }

    public final int getGroupLength(int index) {
        return lengths[index];
    }

    public final TrackGroupSet getTrackGroup(int index) {
        return groups[index];
    }

    public final TrackGroupSet getUnmappedGroup() {
        return unmappedGroup;
    }
}
