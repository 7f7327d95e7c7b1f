/*
 * Helpers that read an installed package's signing signatures as hex digests, join them into one
 * comma-separated string, or check whether a given digest matches one of them. validateSign
 * depends on getMd5Signs and returns false wherever that method returns null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SignatureUtils {
    /**
     * 获取Apk应用的签名的Md5值
     */
    public static List<String> getMd5Signs(Context context, String packageName) {
        // An empty or null package name returns null instead of an empty list.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageInfo pis;
        try {
            // GET_SIGNATURES makes PackageManager fill in the signatures array. A package that is
            // not installed yields null from the catch below.
            pis = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
        List<String> signs = new ArrayList<String>();
        if (pis.signatures != null) {
            for (Signature sign : pis.signatures) {
                // Each certificate's raw bytes are hex-digested by DigestUtils, keeping the order
                // PackageManager reports.
                signs.add(DigestUtils.hexDigest(sign.toByteArray()));
            }
        } else {
            // A missing signatures array is reported as null, the same as an unknown package.
            return null;
        }
        return signs;
    }

    /**
     * 获取签名接口
     */
    public static String packageSignature( List<String> signature){
        // Null or empty input gives null, not an empty string.
        if (null == signature || signature.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Commas go only between items. For example, ["ab","cd"] becomes "ab,cd" and a single item
        // has no comma.
        for (int i = 0; i < signature.size(); i++){
            if(i != 0){
                builder.append(",");
            }
            builder.append(signature.get(i));
        }
        return builder.toString();
    }

    /**
     * 校验android应用签名
     */
    public static boolean validateSign(Context context, String packageName,
                                       String md5Sign) {
        // Any missing input gives false before the package is queried.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(md5Sign) || null == context) {
            return false;
        }
        List<String> internalSigns = getMd5Signs(context, packageName);
        if (null == internalSigns || internalSigns.size() <= 0) {
            return false;
        }
        for (String s : internalSigns) {
            // Case-insensitive, so an uppercase digest such as "AB12" matches "ab12". Any one
            // matching signature is enough.
            if (md5Sign.equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;

    }

}
