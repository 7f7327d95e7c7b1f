/*
 * Computes the SHA-1 hash of a named package's signing certificate, and looks up MessageDigest
 * instances by algorithm name, returning null when none is available.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageSignatures {
    @Deprecated
    @Nullable
    public static byte[] getPackageCertificateHashBytes(
            @NonNull Context context, @NonNull String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, needed so packageInfo.signatures is filled in.
        PackageInfo packageInfo = PackageManagerWrappers.packageManager(context).getPackageInfo(str, 64);
        Signature[] signatures = packageInfo.signatures;
        // Packages with no signer or with several signers give null, so only a single certificate
        // is ever hashed.
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        MessageDigest messageDigest = getMessageDigest("SHA1");
        return messageDigest != null ? messageDigest.digest(packageInfo.signatures[0].toByteArray()) : null;
    }

    @Nullable
    public static MessageDigest getMessageDigest(@NonNull String str) {
        // Up to two attempts are made; if both throw NoSuchAlgorithmException the method returns
        // null instead of throwing.
        for (int i = 0; i < 2; ++i) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(str);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }
}
