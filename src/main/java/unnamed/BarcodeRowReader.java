/*
 * Base for one-dimensional barcode readers that decode one row of pixels at a time. Subclasses
 * supply decodeRow and can use recordPattern and computeVariance to measure runs of bars and score
 * them against a pattern. decode runs doDecode, which samples rows outward from the middle of the
 * image and tries each row forwards and then reversed. If that finds nothing and the TRY_HARDER
 * hint is present, the image is rotated counter-clockwise and scanned once more, and the
 * orientation and points of the result are mapped back to the unrotated image.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class BarcodeRowReader implements BarcodeReader {

    // Average deviation of the counters from the pattern scaled to their total width.
    protected static float computeVariance(int[] counters, int[] pattern, float maxIndividual) {
        int length = counters.length;
        int total = 0;
        int patternTotal = 0;
        for (int i = 0; i < length; i++) {
            total += counters[i];
            patternTotal += pattern[i];
        }
        // The counters hold fewer pixels than the pattern has modules, so no module width can fit
        // and the match is rejected with infinity.
        if (total < patternTotal) {
            return Float.POSITIVE_INFINITY;
        }
        // unit is the width of one module in pixels; e.g. counters {2,2,4} against pattern {1,1,2}
        // give total 8, patternTotal 4 and unit 2.0, so each scaled width matches exactly and the
        // variance is 0.
        float unit = (float) total / patternTotal;
        // maxIndividual is given per module, so it is scaled to pixels before any counter is
        // compared with it.
        maxIndividual *= unit;
        float totalVariance = 0.0f;
        for (int i = 0; i < length; i++) {
            int count = counters[i];
            float scaled = pattern[i] * unit;
            float diff = count > scaled ? count - scaled : scaled - count;
            // One counter that strays too far rejects the whole match, however small the average
            // deviation would be.
            if (diff > maxIndividual) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += diff;
        }
        return totalVariance / total;
    }

    /**
     * Fills counters with the lengths of consecutive alternating runs of color, the first run
     * taking the color of the pixel at start; it throws NotFoundException when start is past the
     * row or too few runs fit.
     */
    protected static void recordPattern(BitArray row, int start, int[] counters)
            throws NotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.getSize();
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        // isWhite holds the color that ends the current run, the opposite of the run being
        // counted, so a pixel equal to it starts the next counter.
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                counterPosition++;
                if (counterPosition == numCounters) {
                    break;
                } else {
                    counters[counterPosition] = 1;
                    isWhite = !isWhite;
                }
            }
            i++;
        }
        // Success needs every counter filled, or the row ending while the last counter was
        // counting; e.g. with 3 counters and runs of 2 and 3 followed by the end of the row,
        // counterPosition is 1, so it throws.
        if (counterPosition != numCounters && !(counterPosition == numCounters - 1 && i == end)) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public abstract DecodeResult decodeRow(int rowNumber, BitArray row,
                                           Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException;

    @Override
    public DecodeResult decode(BinaryBitmap image) throws NotFoundException, FormatException {
        // With no hints, the rotated retry in the other decode is never tried.
        return decode(image, null);
    }

    @Override
    public DecodeResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {
        try {
            return doDecode(image, hints);
        } catch (NotFoundException nfe) {
            // A retry follows only a miss in the upright scan, and only under TRY_HARDER with a
            // bitmap that can rotate; otherwise the first exception propagates.
            boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
            if (tryHarder && image.isRotateSupported()) {
                BinaryBitmap rotatedImage = image.rotateCounterClockwise();
                // A miss here is not caught, so its NotFoundException leaves decode.
                DecodeResult result = doDecode(rotatedImage, hints);

                Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
                // The rotated scan lies 270 degrees from upright; an orientation the row scan
                // already reported is added, e.g. 180 from a reversed row gives (270 + 180) % 360
                // = 90.
                int orientation = 270;
                if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
                    orientation = (orientation +
                            (Integer) metadata.get(ResultMetadataType.ORIENTATION)) % 360;
                }
                result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
                ResultPoint[] points = result.getResultPoints();
                if (points != null) {
                    // A point (x, y) in the rotated image becomes (height - y - 1, x) in the
                    // original, using the height of the rotated image.
                    int height = rotatedImage.getHeight();
                    for (int i = 0; i < points.length; i++) {
                        points[i] = new ResultPoint(height - points[i].getY() - 1,
                                points[i].getX());
                    }
                }
                return result;
            } else {
                throw nfe;
            }
        }
    }

    @Override
    public void reset() {
    }

    private DecodeResult doDecode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        int width = image.getWidth();
        int height = image.getHeight();
        BitArray row = new BitArray(width);
        int middle = height / 2;
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // Rows are spaced height/32 apart normally and height/256 apart under TRY_HARDER, never
        // less than 1; e.g. a height of 480 gives a step of 15 or 1.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines;
        if (tryHarder) {
            maxLines = height;
        } else {
            maxLines = 15;
        }
        // Scan rows alternately above and below the middle of the image.
        for (int x = 0; x < maxLines; x++) {
            // x = 0, 1, 2, 3, 4 gives offsets of 0, -1, +1, -2, +2 steps from the middle row.
            int rowStepsAboveOrBelow = (x + 1) / 2;
            boolean isAbove = (x & 0x01) == 0;
            int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
            // The first offset that falls outside the image ends the whole scan.
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                row = image.getBlackRow(rowNumber, row);
            } catch (NotFoundException ignored) {
                // A row that getBlackRow cannot supply is skipped.
                continue;
            }
            // The second attempt reads the row reversed.
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    row.reverse();
                    // The result-point callback hint is dropped for the reversed pass using a
                    // copy, so the caller's map stays untouched; the copy stays in use for every
                    // later row.
                    if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        Map<DecodeHintType, Object> newHints = new EnumMap<>(DecodeHintType.class);
                        newHints.putAll(hints);
                        newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        hints = newHints;
                    }
                }
                try {
                    DecodeResult result = decodeRow(rowNumber, row, hints);
                    if (attempt == 1) {
                        // A hit on the reversed row is reported as upside down, and its first two
                        // points are mirrored to width - x - 1; e.g. x 10 in a 640-pixel row
                        // becomes 629.
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        ResultPoint[] points = result.getResultPoints();
                        if (points != null) {
                            points[0] = new ResultPoint(width - points[0].getX() - 1, points[0].getY());
                            points[1] = new ResultPoint(width - points[1].getX() - 1, points[1].getY());
                        }
                    }
                    return result;
                } catch (ReaderException ignored) {
                }
            }
        }
        // Reached when no sampled row decoded in either direction.
        throw NotFoundException.getNotFoundInstance();
    }

}
