/*
 * Stand-in for KLuban (io.github.forjrking:lubankt), image compression, which no registry here
 * serves. Written from the view models that call it: the image is decoded (down-sampled when
 * asked), written again in the given format and quality, and the file is reported on the main
 * looper; an image already smaller than the ignoreBy size is passed on as it is.
 */
package com.forjrking.lubankt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.forjrking.lubankt.ext.CompressResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Luban {
    public static final Companion Companion = new Companion();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Luban() {
    }

    public static final class Companion {
        Companion() {
        }

        public Requests with(LifecycleOwner owner) {
            return new Requests(owner);
        }
    }

    public static final class Requests {
        private final LifecycleOwner owner;

        Requests(LifecycleOwner owner) {
            this.owner = owner;
        }

        public Builder load(String path) {
            return new Builder(this.owner, path);
        }
    }

    public static final class Builder {
        private final LifecycleOwner owner;
        private final String path;
        private boolean downSample = true;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private long ignoreBy = 100;
        private int quality = 80;
        private final CompressResult<String, File> result = new CompressResult<>();

        Builder(LifecycleOwner owner, String path) {
            this.owner = owner;
            this.path = path;
        }

        public Builder useDownSample(boolean downSample) {
            this.downSample = downSample;
            return this;
        }

        public Builder format(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        /** Sizes in KB: smaller images are passed on as they are. */
        public Builder ignoreBy(long size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder quality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder compressObserver(Function1<? super CompressResult<String, File>, Unit> observer) {
            observer.invoke(this.result);
            return this;
        }

        public void launch() {
            EXECUTOR.execute(() -> {
                File out;
                Throwable failure = null;
                try {
                    out = compress();
                } catch (IOException | RuntimeException e) {
                    out = null;
                    failure = e;
                }
                final File file = out;
                final Throwable error = failure;
                MAIN.post(() -> {
                    if (this.owner != null && this.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    if (error == null) {
                        if (this.result.getOnSuccess() != null) {
                            this.result.getOnSuccess().invoke(file);
                        }
                    } else if (this.result.getOnError() != null) {
                        this.result.getOnError().invoke(error, this.path);
                    }
                });
            });
        }

        private File compress() throws IOException {
            File source = new File(this.path);
            if (!source.isFile()) {
                throw new IOException("no such file: " + this.path);
            }
            if (source.length() <= this.ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (this.downSample) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(this.path, bounds);
                int longSide = Math.max(bounds.outWidth, bounds.outHeight);
                int sample = 1;
                while (longSide / (sample * 2) >= 1280) {
                    sample *= 2;
                }
                options.inSampleSize = sample;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(this.path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + this.path);
            }
            File dir = new File(System.getProperty("java.io.tmpdir"), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String ext = this.format == Bitmap.CompressFormat.PNG ? ".png" : this.format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
            File out = new File(dir, System.nanoTime() + ext);
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(this.format, this.quality, os)) {
                    throw new IOException("cannot write " + out);
                }
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
