/*
 * Makes sure an app component is enabled. A current setting of 1 returns at once. A setting of 2
 * skips straight to enabling the component. Any other setting looks the component up in the
 * package's activities, services and providers, and returns if it is found there and enabled.
 * Otherwise, or if the package cannot be found, the component's setting is changed.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class ComponentEnabler {

    public static void ensureComponentEnabled(PackageManager manager, ComponentName name, int flags) {
        int enabledSetting = manager.getComponentEnabledSetting(name);
        if (enabledSetting == 1) {
            return;
        }
        if (enabledSetting != 2) {
            String packageName = name.getPackageName();
            String className = name.getClassName();

            try {
                PackageInfo packageInfo = manager.getPackageInfo(packageName, 516);
                // Any of these arrays may be null, depending on what the package declares and the
                // flags, so each is checked before its search.
                ComponentInfo[][] componentGroups = new ComponentInfo[][]{packageInfo.activities, packageInfo.services, packageInfo.providers};
                ComponentInfo componentInfo = null;

                // The labelled break stops both loops at the first name match, so the first group
                // that matches wins.
                search:
                for (int group = 0; group < 3; ++group) {
                    ComponentInfo[] infos = componentGroups[group];
                    if (infos != null) {
                        for (ComponentInfo info : infos) {
                            if (info.name.equals(className)) {
                                componentInfo = info;
                                break search;
                            }
                        }
                    }
                }

                // Already enabled in the manifest: nothing to change.
                if (componentInfo != null && componentInfo.isEnabled()) {
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Fall through and enable the component explicitly.
            }
        }

        manager.setComponentEnabledSetting(name, 1, 1);
    }
}
