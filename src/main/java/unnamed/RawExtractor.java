/*
 * Reads a whole input stream as a single raw sample on one track with a fixed MIME type. sniff
 * accepts a stream when the int at the start of its first headerSize bytes equals magic. init must
 * run before read: it creates the track, sets its format and seek map, then moves to the copying
 * state. read copies up to 1024 bytes per call and writes one sample at end of input.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgbc;

import java.io.IOException;
import java.util.List;

public final class RawExtractor implements StreamExtractor {
    private AdFrameFactory extractorOutput;
    private final int headerSize;
    private final int magic;
    private int bytesWritten;
    /**
     * 0 before init, 1 while copying, 2 after the single sample has been written.
     */
    private int state;
    private final String mimeType;
    private TrackOutput trackOutput;

    public RawExtractor(int magic, int headerSize, String mimeType) {
        this.magic = magic;
        this.headerSize = headerSize;
        this.mimeType = mimeType;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        int result;
        int currentState = this.state;
        if (currentState == 1) {
            TrackOutput trackOutput = this.trackOutput;
            trackOutput.getClass();
            int bytesRead = TrackOutputHelper.writeSampleData(trackOutput, extractorInput, 1024, true);
            if (bytesRead == -1) {
                this.state = 2;
                // Reads returning 1024, 1024 and 300 bytes and then -1 give one sample of 2348
                // bytes at time 0.
                this.trackOutput.outputSampleMetadata(0L, 1, this.bytesWritten, 0, null);
                this.bytesWritten = 0;
            } else {
                this.bytesWritten += bytesRead;
            }
            // 0 asks the caller to call read again; once in state 2, every call returns -1.
            result = 0;
        } else {
            if (currentState != 2) {
                // State 0 means init was never called.
                throw new IllegalStateException();
            }
            result = -1;
        }
        return result;
    }

    @Override
    public final List getSniffDetails() {
        return zzgbc.zzm();
    }

    @Override
    public final void init(AdFrameFactory adFrameFactory) {
        this.extractorOutput = adFrameFactory;
        TrackOutput createItem = adFrameFactory.createItem(1024, 4);
        this.trackOutput = createItem;
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.setMimeType(this.mimeType);
        createItem.setFormat(formatBuilder.build());
        this.extractorOutput.release();
        this.extractorOutput.setListener(new FixedSeekMap(-9223372036854775807L));
        this.state = 1;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to 0, or any seek while still copying, starts the count again; a seek to a
        // nonzero position after the sample was written leaves state 2.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesWritten = 0;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        boolean matches = false;
        // Both magic and headerSize must be something other than -1.
        Checks.checkState((this.magic == -1 || this.headerSize == -1) ? false : true);
        ParsableByteArray parsableByteArray = new ParsableByteArray(this.headerSize);
        byte[] data = parsableByteArray.getData();
        int length = this.headerSize;
        ((DefaultExtractorInput) extractorInput).peekBytes(data, 0, length, false);
        if (parsableByteArray.readInt() == this.magic) {
            matches = true;
        }
        return matches;
    }
}
