/*
 * Two stateless checks on package manager results. One tells whether any service answered an
 * intent query. The other fingerprints a package's signing certificate.
 */
package com.mob.pushsdk.fcm.core;

import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class GmsPackageInfo {
    /**
     * 0 when no service takes the REGISTER intent, 1 when one does.
     */
    public static int findServiceType(List<ResolveInfo> services) {
        if (services == null) {
            return 0;
        }
        for (ResolveInfo info : services) {
            // Null entries and entries with no serviceInfo (for example, resolved activities) are
            // skipped.
            if (info != null && info.serviceInfo != null) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Upper-case hex SHA-1 of the package's first signature, or null without one.
     */
    public static String getCertHash(PackageInfo packageInfo) {
        // Null, missing or empty signature arrays all give null rather than an exception.
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length == 0) {
            return null;
        }
        // Only the first signature is hashed. Any others are ignored.
        Signature signature = packageInfo.signatures[0];
        try {
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // A Byte formatted with %X is shown unsigned, so -1 becomes "FF". The 20-byte
                // digest becomes 40 characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
