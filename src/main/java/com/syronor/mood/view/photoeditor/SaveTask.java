/*
 * Renders the whole editor view into a fresh ARGB_8888 bitmap, then either passes it to a
 * BitmapCallback (saveBitmap) or compresses it to a path and reports through OnSaveListener
 * (execute). Settings and listeners are set before either call; the settings default to those of a
 * plain SaveSettings.Builder.
 */
package com.syronor.mood.view.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BitmapCallback;

/**
 * Draws the editor view, as it is on screen, into a bitmap and hands it to a callback or writes it
 * to a file. Runs on the calling (main) thread, since views may only be drawn there.
 */
class SaveTask {
    private final PhotoEditorView photoEditorView;
    /**
     * These defaults apply until setSaveSettings is called, so capture leaves the background
     * transparent and execute writes PNG at quality 100.
     */
    private SaveSettings saveSettings = new SaveSettings.Builder().build();
    private BitmapCallback onSaveBitmap;
    private OnSaveListener onSaveListener;

    SaveTask(PhotoEditorView photoEditorView) {
        this.photoEditorView = photoEditorView;
    }

    void setSaveSettings(SaveSettings saveSettings) {
        this.saveSettings = saveSettings;
    }

    void setOnSaveBitmap(BitmapCallback onSaveBitmap) {
        this.onSaveBitmap = onSaveBitmap;
    }

    void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    private Bitmap capture() {
        int width = photoEditorView.getWidth();
        int height = photoEditorView.getHeight();
        // A zero size means the view has not been measured; Bitmap.createBitmap would reject it,
        // so this fails early with a clearer error, which both callers route to onFailure.
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("The editor view has not been laid out");
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!saveSettings.isTransparencyEnabled()) {
            // White is painted first, so areas the view leaves transparent come out white.
            canvas.drawColor(Color.WHITE);
        }
        photoEditorView.draw(canvas);
        return bitmap;
    }

    void saveBitmap() {
        Bitmap bitmap;
        try {
            bitmap = capture();
        } catch (RuntimeException e) {
            // If no callback is set, the failure, and likewise the result below, is dropped
            // silently.
            if (onSaveBitmap != null) {
                onSaveBitmap.onFailure(e);
            }
            return;
        }
        if (onSaveBitmap != null) {
            onSaveBitmap.onBitmapReady(bitmap);
        }
    }

    void execute(String imagePath) {
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            capture().compress(saveSettings.getCompressFormat(), saveSettings.getCompressQuality(), out);
            out.flush();
        } catch (IOException | RuntimeException e) {
            if (onSaveListener != null) {
                onSaveListener.onFailure(e);
            }
            return;
        }
        // This runs only after the try block has closed the stream, so the file is complete when
        // onSuccess is called.
        if (onSaveListener != null) {
            onSaveListener.onSuccess(imagePath);
        }
    }
}
