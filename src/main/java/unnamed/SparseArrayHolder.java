/*
 * Plain holder with no behaviour: the ids are fixed at construction, the two handlers start null
 * and stay public and mutable, and the five maps start empty.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Holds two ids, two handlers and five sparse arrays.
 */
final class SparseArrayHolder {
    public final int firstId, secondId;
    public PrimaryHandler primaryHandler;
    public SecondaryHandler secondaryHandler;
    /**
     * Map references are final, but their contents can be changed by any caller.
     */
    public final SparseArray firstMap;
    public final SparseArray secondMap;
    public final SparseArray thirdMap;
    public final SparseArray fourthMap;
    public final SparseArray fifthMap;

    public SparseArrayHolder(final int firstId, final int secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.firstMap = new SparseArray();
        this.secondMap = new SparseArray();
        this.thirdMap = new SparseArray();
        this.fourthMap = new SparseArray();
        this.fifthMap = new SparseArray();
    }

}
