/*
 * Stand-in for Luban (top.zibin:Luban), image compression, which no registry here serves. Written
 * from unnamed/CustomCompressEngine: each image is decoded at a reduced sample size and written
 * again as JPEG into the cache, unless it is already smaller than the ignoreBy size.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Luban {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The power of two by which an image is shrunk so that its long side stays near 1280 px. */
    static int sampleSize(int width, int height) {
        // This stub uses a plain halving loop; Luban picks its sample from the ratio of short to
        // long side and fixed size bands, so the two can shrink an image differently.
        int longSide = Math.max(width, height);
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) {
            sample *= 2;
        }
        return sample;
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreBy = 100;
        private OnRenameListener renameListener;
        private OnNewCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<Uri> uris) {
            this.sources.addAll(uris);
            return this;
        }

        /** Sizes in KB: smaller images are passed on as they are. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public void launch() {
            final OnNewCompressListener listener = this.compressListener;
            for (final Uri uri : this.sources) {
                final String source = uri.toString();
                if (listener != null) {
                    // Here onStart runs at once on the calling thread for every source; Luban
                    // posts it to the main thread from its worker, just before that file is
                    // compressed.
                    listener.onStart();
                }
                EXECUTOR.execute(() -> {
                    try {
                        File out = compress(uri);
                        MAIN.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(source, out);
                            }
                        });
                    } catch (IOException | RuntimeException e) {
                        MAIN.post(() -> {
                            if (listener != null) {
                                listener.onError(source, e);
                            }
                        });
                    }
                });
            }
        }

        private InputStream open(Uri uri) throws IOException {
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                return new java.io.FileInputStream(uri.getPath());
            }
            InputStream in = this.context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return in;
        }

        private File compress(Uri uri) throws IOException {
            String path = uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                File file = new File(uri.getPath());
                if (file.length() <= this.ignoreBy * 1024L) {
                    return file;
                }
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + uri);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap;
            try (InputStream in = open(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode " + uri);
            }
            File dir = new File(this.context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = this.renameListener != null ? this.renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
            File out = new File(dir, name);
            try (OutputStream os = new FileOutputStream(out)) {
                // The bitmap is written as decoded, with no turn for its EXIF orientation; Luban
                // rotates a JPEG source by that tag before writing it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
