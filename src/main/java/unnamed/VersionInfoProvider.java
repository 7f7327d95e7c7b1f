/*
 * Single-method interface that supplies a VersionInfoParcel on request.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public interface VersionInfoProvider {

	VersionInfoParcel getVersionInfo();
}
