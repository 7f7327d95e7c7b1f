/*
 * Casts the input to ContentStream, so any other type fails with ClassCastException, and returns
 * yl.zzh applied to its result.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;

public final class ResultMapper implements AdResultTransformer {


    @Override
    public final t31 apply(Object o) {

        return yl.zzh(((ContentStream) o).getResult());
    }
}
