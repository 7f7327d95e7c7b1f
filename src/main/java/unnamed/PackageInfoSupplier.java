/*
 * Looks up the current application's PackageInfo each time get is called. It takes a Context from
 * one provider and an ApplicationInfo from the other, then asks the package manager for that
 * package name with flags 0. If the name is not found it returns null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

public final class PackageInfoSupplier implements Supplier {
	private final Provider2 contextProvider;

	private final Provider2 applicationInfoProvider;

	public PackageInfoSupplier(Provider2 contextProvider, Provider2 applicationInfoProvider) {
		this.contextProvider = contextProvider;
		this.applicationInfoProvider = applicationInfoProvider;
	}
	
	@Nullable
	@Override
	public final Object get() {
		Context context = (Context) contextProvider.get();
		// The second provider must be an ApplicationInfoProvider, because it is cast to that type
		// here.
		ApplicationInfo applicationInfo = ((ApplicationInfoProvider) applicationInfoProvider).get();
		PackageInfo packageInfo = null;
		try {
			packageInfo = PackageManagerWrappers.packageManager(context)
			.getPackageInfo(applicationInfo.packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return packageInfo;
	}
}
