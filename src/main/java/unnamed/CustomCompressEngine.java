/*
 * Compresses picked images with Luban and reports each outcome to the picker's key-value callback.
 * On success the source maps to the compressed file's absolute path, and on error it maps to null.
 * ignoreBy(100) leaves files under 100 KB uncompressed.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 自定义的压缩引擎
 */
public class CustomCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener(filePath -> {
                    // Keeps the text from the last dot onward as the extension, so "a/b.jpg" gives
                    // ".jpg"; a path with no dot falls back to ".png".
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".png";
                    // The output name is a generated name with the "CMP_" prefix, followed by that
                    // extension.
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // The callback may be null; results are then dropped silently.
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
