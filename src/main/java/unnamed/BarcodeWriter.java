/*
 * Contract for turning a string into a BitMatrix of a given format and size, either with default
 * settings or with a map of encoding hints.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int components) throws WriterException;

    BitMatrix encode(String contents, BarcodeFormat format, int width, int components, Map<EncodeHintType, ?> hints) throws WriterException;
}
