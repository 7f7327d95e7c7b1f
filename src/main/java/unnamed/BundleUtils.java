/*
 * Builds a Bundle of long values from key/value pairs, but only while the bundleLongsEnabled flag
 * is on; otherwise the Bundle is empty.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

public abstract class BundleUtils {
	public static Bundle toBundle(Pair... pairs) {
		Bundle bundle = new Bundle();
		if (((Boolean) ClientSingletons.getFlags().getValue(AdFlags.bundleLongsEnabled)).booleanValue()) {
			int i = 0;
			// Only pairs[0] and pairs[1] are read, so fewer than two pairs throws
			// ArrayIndexOutOfBoundsException. Pairs with an empty key or a value of 0 or below are
			// skipped: ("a",5),("",3) gives {a=5}.
			while (i < 2) {
				Pair pair = pairs[i];
				if (!TextUtils.isEmpty((CharSequence) pair.first) && ((Long) pair.second).longValue() > 0) {
					bundle.putLong((String) pair.first, ((Long) pair.second).longValue());
				}
				i++;
			}
		}
		return bundle;
	}
}
