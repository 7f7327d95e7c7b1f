/*
 * Encodes a string as an Aztec barcode and scales the module matrix into a bitmap of the requested
 * size. The hint-taking encode reads charset, error-correction percent and layer count from the
 * hints map, defaulting to ISO-8859-1, 33 and 0, then passes them to the private encode. That
 * method checks the format, hands the string's bytes to AztecEncoder and draws the result with
 * renderResult. The four-argument encode delegates with no hints.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements BarcodeWriter {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                              BarcodeFormat format,
                              int width,
                              int height,
                              Map<EncodeHintType, ?> hints) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        // Layers
        int layers = 0;

        if (hints != null) {
            // 字符编码
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // The hint value is turned into a string and looked up as a charset name, so an
                // unknown name makes Charset.forName throw.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            // error correction percent
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // Numeric hints are parsed from their string form, so a non-numeric value here or
                // in the layers hint throws NumberFormatException.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            // 层数
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encode(contents, format, width, height, charset, eccPercent, layers);
    }

    // 将矩阵按整数倍放大并居中输出
    private static BitMatrix renderResult(MatrixInfo tableWithPadding, int width, int height) {
        BitMatrix input = tableWithPadding.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The output is never smaller than the symbol: a requested width or height below the
        // matrix size is raised to it.
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        // One integer scale for both axes keeps modules square; for example a 23x23 symbol into
        // 100x80 gives min(4, 3) = 3, a 69x69 image, left padding (100 - 69) / 2 = 15 and top
        // padding (80 - 69) / 2 = 5.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY)) {
                    // Each set module becomes a multiple-by-multiple block, and unset modules and
                    // the padding margin stay clear.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    private static BitMatrix encode(String contents,
                                           BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
        // Any format other than AZTEC is rejected before the contents are converted to bytes.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        // byte数据转换为矩阵
        MatrixInfo mi = AztecEncoder.encode(contents.getBytes(charset), eccPercent, layers);

        return renderResult(mi, width, height);
    }

}
