/*
 * Encodes text into a barcode matrix by picking a format-specific writer from the requested ZXing
 * BarcodeFormat and delegating to it. The four-argument overload forwards to the five-argument one
 * with no hints. A fresh writer is built on every call, so no state is shared between encodings.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public final class MultiFormatBarcodeWriter implements BarcodeWriter {

  @Override
  public BarcodeMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    // Passes null hints, leaving each delegate to use its own defaults.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BarcodeMatrix encode(String contents,
                                    BarcodeFormat format,
                                    int width,
                                    int height,
                                    Map<EncodeHintType, ?> hints) throws WriterException {

    BarcodeWriter writer;
    // A null format throws NullPointerException here, because switching on an enum dereferences
    // it.
    switch (format) {
      case EAN_8: writer = new Ean8Writer(); break;
      case UPC_E: writer = new UpcEWriter(); break;
      case EAN_13: writer = new Ean13Writer(); break;
      case UPC_A: writer = new UpcAWriter(); break;
      case QR_CODE: writer = new QrCodeWriter(); break;
      case CODE_39: writer = new Code39Writer(); break;
      case CODE_93: writer = new Code93Writer(); break;
      case CODE_128: writer = new Code128Writer(); break;
      case ITF: writer = new ItfWriter(); break;
      case PDF_417: writer = new Pdf417Writer(); break;
      case CODABAR: writer = new CodabarWriter(); break;
      case DATA_MATRIX: writer = new DataMatrixWriter(); break;
      case AZTEC: writer = new AztecWriter(); break;
      // Formats not listed, such as RSS_14 or MAXICODE, reach this branch and fail with
      // IllegalArgumentException.
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // The same format and hints are forwarded, so the delegate can still validate the format
    // itself.
    return writer.encode(contents, format, width, height, hints);
  }

}
