/*
 * Source whose id is always 0 and whose fetch returns whatever yl.zzh gives for a new ResultTask.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;

public final class ZeroResultProvider implements ZeroSource {

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final ResultFuture fetch() {
        return yl.zzh(new ResultTask());
    }
}
