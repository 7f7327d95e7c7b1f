package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

/**
 * Implements decoding of the EAN-13 format.
 */
public final class Ean13Reader extends UpcEanRowReader {

  // For an EAN-13 barcode, the first digit is represented by the parities used
  // to encode the next six digits, according to the table below. For example,
  // if the barcode is 5 123456 789012 then the value of the first digit is
  // signified by using odd for '1', even for '2', even for '3', odd for '4',
  // odd for '5', and even for '6'.
  //
  //                Parity of next 6 digits
  //    Digit 0     1     2     3     4     5
  //       0     Odd   Odd   Odd   Odd   Odd   Odd
  //       1     Odd   Odd   Even  Odd   Even  Even
  //       2     Odd   Odd   Even  Even  Odd   Even
  //       3     Odd   Odd   Even  Even  Even  Odd
  //       4     Odd   Even  Odd   Odd   Even  Even
  //       5     Odd   Even  Even  Odd   Odd   Even
  //       6     Odd   Even  Even  Even  Odd   Odd
  //       7     Odd   Even  Odd   Even  Odd   Even
  //       8     Odd   Even  Odd   Even  Even  Odd
  //       9     Odd   Even  Even  Odd   Even  Odd
  //
  // Note that the encoding for '0' uses the same parity as a UPC barcode. Hence
  // a UPC barcode can be converted to an EAN-13 barcode by prepending a 0.
  //
  // The encoding is represented by the following array, which is a bit pattern
  // using Odd = 0 and Even = 1. For example, 5 is represented by:
  //
  //              Odd Even Even Odd Odd Even
  // in binary:
  //                0    1    1   0   0    1   == 0x19
  //
  static final int[] FIRST_DIGIT_ENCODINGS = {
      0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A
  };

  /**
   * Four bar/space widths for one digit, reused across calls, so one reader is not thread-safe.
   */
  private final int[] decodeCounters;

  public Ean13Reader() {
    decodeCounters = new int[4];
  }

  @Override
  protected int decodeMiddle(BitRow row,
                             int[] startRange,
                             StringBuilder resultString) throws NotFoundException {
    int[] counters = decodeCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    // Decoding starts right after the start guard.
    int rowOffset = startRange[1];

    int lgPatternFound = 0;

    // Left half: six digits in L or G patterns. Each digit advances rowOffset by the sum of its
    // four counters.
    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = UpcEanRowReader.decodeDigit(row, counters, rowOffset, UpcEanRowReader.lAndGPatterns);
      // decodeDigit returns 10 to 19 for G patterns, so % 10 gives the digit.
      resultString.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      // A G digit at position x sets bit 5-x, so the first digit is the high bit. For example, L G
      // G L L G gives 011001 = 0x19, which is first digit 5.
      if (bestMatch >= 10) {
        lgPatternFound |= 1 << (5 - x);
      }
    }

    // The first digit is inserted before the middle guard is searched; a pattern not found in the
    // table throws NotFoundException.
    determineFirstDigit(resultString, lgPatternFound);

    int[] middleRange = UpcEanRowReader.findGuardPattern(row, rowOffset, true, UpcEanRowReader.middlePattern);
    rowOffset = middleRange[1];

    // Right half: six digits, R patterns only, with no parity bits.
    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = UpcEanRowReader.decodeDigit(row, counters, rowOffset, UpcEanRowReader.lPatterns);
      resultString.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    // Points after the last digit, where the end guard is expected.
    return rowOffset;
  }

  @Override
  BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_13;
  }

  /**
   * Based on pattern of odd-even ('L' and 'G') patterns used to encode the explicitly-encoded
   * digits in a barcode, determines the implicitly encoded first digit and adds it to the
   * result string.
   *
   * @param resultString string to insert decoded first digit into
   * @param lgPatternFound int whose bits indicates the pattern of odd/even L/G patterns used to
   *  encode digits
   * @throws NotFoundException if first digit cannot be determined
   */
  private static void determineFirstDigit(StringBuilder resultString, int lgPatternFound)
      throws NotFoundException {
    // Linear search through the ten entries; the encodings are distinct, so at most one can match.
    for (int d = 0; d < 10; d++) {
      if (lgPatternFound == FIRST_DIGIT_ENCODINGS[d]) {
        resultString.insert(0, (char) ('0' + d));
        return;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

}
