/*
 * Keeps a window of weighted float samples whose total weight is capped at 2000 and answers
 * weighted percentile queries over it. Adding sorts the list with INDEX_COMPARATOR and trims
 * weight from the front; a query sorts it with VALUE_COMPARATOR. sortMode records the current
 * order so repeated calls of one kind skip the sort. Removed sample objects go into a pool of up
 * to five for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class PercentileTracker {
    private static final Comparator INDEX_COMPARATOR = new IndexComparator();
    private static final Comparator VALUE_COMPARATOR = new ValueComparator();
    private int nextIndex;
    private int poolSize;
    private final SizeInfo[] samplePool = new SizeInfo[5];
    private final ArrayList samples = new ArrayList();
    /**
     * -1 means no known order, 0 means sorted for queries, 1 means sorted for adds.
     */
    private int sortMode = -1;
    private int totalWeight;

    /**
     * The argument is ignored; the weight cap is the fixed 2000 below.
     */
    public PercentileTracker(int i) {
    }

    public final float getPercentile(float f) {
        int i;
        if (this.sortMode != 0) {
            Collections.sort(this.samples, VALUE_COMPARATOR);
            this.sortMode = 0;
        }
        // Returns the first value whose running weight reaches the fraction f of the total. With f
        // 0.5, weights 3,1,4 on values 1,2,3 give a target of 4, reached at value 2. If empty,
        // returns NaN.
        float f2 = f * ((float) this.totalWeight);
        int i2 = 0;
        for (i = 0; i < this.samples.size(); i++) {
            SizeInfo sizeInfo = (SizeInfo) this.samples.get(i);
            i2 += sizeInfo.height;
            if (((float) i2) >= f2) {
                return sizeInfo.scale;
            }
        }
        // Reached when the running weight never reaches the target, for instance when f is above
        // 1; the last sample's value is returned.
        return this.samples.isEmpty() ? Float.NaN : ((SizeInfo) this.samples.get(this.samples.size() - 1)).scale;
    }

    public final void addSample(int i, float f) {
        if (this.sortMode != 1) {
            Collections.sort(this.samples, INDEX_COMPARATOR);
            this.sortMode = 1;
        }
        SizeInfo sizeInfo;
        // Takes the most recently pooled object, if any, to avoid an allocation.
        if (this.poolSize > 0) {
            SizeInfo[] sizeInfoArr = this.samplePool;
            int i2 = this.poolSize - 1;
            this.poolSize = i2;
            sizeInfo = sizeInfoArr[i2];
        } else {
            sizeInfo = new SizeInfo(null);
        }
        int i3 = this.nextIndex;
        this.nextIndex = i3 + 1;
        // width holds an increasing sequence number, height the weight and scale the value.
        sizeInfo.width = i3;
        sizeInfo.height = i;
        sizeInfo.scale = f;
        this.samples.add(sizeInfo);
        this.totalWeight += i;
        // Trims until the total is 2000. Example: total 1990 plus a weight of 30 gives 2020,
        // excess 20; a front sample of weight 15 is removed, leaving 2005; the next front sample,
        // of weight 10, shrinks by 5 to 5, leaving 2000.
        while (this.totalWeight > 2000) {
            int i4 = this.totalWeight - 2000;
            SizeInfo sizeInfo2 = (SizeInfo) this.samples.get(0);
            if (sizeInfo2.height <= i4) {
                this.totalWeight -= sizeInfo2.height;
                this.samples.remove(0);
                // With the pool full, the removed object is just dropped.
                if (this.poolSize < 5) {
                    SizeInfo[] sizeInfoArr2 = this.samplePool;
                    i3 = this.poolSize;
                    this.poolSize = i3 + 1;
                    sizeInfoArr2[i3] = sizeInfo2;
                }
            } else {
                sizeInfo2.height -= i4;
                this.totalWeight -= i4;
            }
        }
    }

    /**
     * The object pool is left intact, so its entries can still be reused after a reset.
     */
    public final void reset() {
        this.samples.clear();
        this.sortMode = -1;
        this.nextIndex = 0;
        this.totalWeight = 0;
    }
}
