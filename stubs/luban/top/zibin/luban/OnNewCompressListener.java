/*
 * Stand-in for Luban (top.zibin:Luban), image compression, which no registry here serves. Written
 * from unnamed/CustomCompressEngine: each image is decoded at a reduced sample size and written
 * again as JPEG into the cache, unless it is already smaller than the ignoreBy size.
 */
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
