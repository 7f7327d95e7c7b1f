/*
 * Declares a sink for one media track: setFormat for the format, read and append methods for
 * sample bytes from a DataSource2 or a ParsableByteArray, and outputSampleMetadata for each
 * sample's time, flags, size, offset and optional crypto data.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface TrackOutput {

  int readData(DataSource2 input, int length, boolean allowEndOfInput) throws IOException;

  int readDataWithOffset(DataSource2 input, int readLength, boolean allowEndOfInput, int offset)
      throws IOException;

  void appendData(ParsableByteArray table, int length);

  void appendDataWithOffset(ParsableByteArray table, int readLength, int offset);

  void setFormat(MediaFormat2 format);

  void outputSampleMetadata(long timeUs, int flags, int size, int offset,
      @Nullable SampleCryptoData cryptoData);

}
