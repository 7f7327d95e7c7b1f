/*
 * Implements the picker's crop hook by copying bytes from the source uri to the destination uri
 * through the content resolver. It then reads the copied image's size without decoding its pixels.
 * It answers synchronously by calling the fragment's onActivityResult with the picker's own
 * request code. Any failure stops before the size read and reports only the error.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The picker's crop step for avatars and group covers. It has no crop screen of its own: the
 * picked image is written to the picker's crop output as it is, and the result goes back to the
 * picker's fragment as a crop result (or a crop error when the image can't be read or written).
 */
public class ImageCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        Intent data = new Intent();
        // try-with-resources closes both streams even when the copy fails. A missing stream
        // becomes an IOException, so it takes the same error path as a failed read or write.
        try (InputStream in = resolver.openInputStream(srcUri); OutputStream out = resolver.openOutputStream(destinationUri)) {
            if (in == null || out == null) {
                throw new IOException("no stream for " + srcUri + " or " + destinationUri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            // The return keeps a failed copy from also being reported as a success below.
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only outWidth and outHeight are filled and no bitmap is kept. If
        // the file can't be decoded, BitmapFactory leaves them at -1.
        BitmapFactory.decodeFile(destinationUri.getPath(), options);
        data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, options.outWidth);
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, options.outHeight);
        // Width over height, for example 1080 by 1920 gives 0.5625. A height of 0 or less, as
        // after a failed decode, gives 0 instead of a division by zero.
        data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, options.outHeight > 0 ? (float) options.outWidth / options.outHeight : 0f);
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
    }
}
