/*
 * Reads a frame header field by field from a BitReader and packs the results into a TriIntTuple of
 * version, rate, total frame size and sample count. Every read advances the reader, so the fields
 * must be consumed in exactly this order. A separate static method writes a seven-byte header
 * whose last three bytes carry a frame length. The table holds per-index sample counts used by the
 * parser.
 */
package unnamed;

public abstract class AacFrameParser {
    public static final int RESERVED = 0;
    private static final int[] SAMPLE_RATES = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public static TriIntTuple parseAacHeader(BitReader bitArray) {
        int syncWord = bitArray.readBits(16);
        int frameSize = bitArray.readBits(16);
        int headerSize = 7;
        // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
        // counts as 7 bytes, otherwise as 4; e.g. size 100 gives a total of 104.
        if (frameSize == 65535) {
            frameSize = bitArray.readBits(24);
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // Only this sync word value adds two more bytes to the total.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        int version = bitArray.readBits(2);
        // Version 3 escapes into a variable-length value: each round adds 2 bits and stops when
        // the flag bit after them is clear, giving next + 3; e.g. bits 01 then flag 1 make value
        // (1+1)<<2 = 8, then 00 and flag 0 give version 11.
        if (version == 3) {
            int value = 0;
            while (true) {
                int next = value + bitArray.readBits(2);
                if (!bitArray.readBit()) {
                    version = next + 3;
                    break;
                }
                value = next + 1 << 2;
            }
        }
        int counter = bitArray.readBits(10);
        // Because of short-circuit evaluation, the 3-bit field is read only when the flag before
        // it is set, and the 2 bits are skipped only if that field is nonzero.
        if (bitArray.readBit() && bitArray.readBits(3) > 0) {
            bitArray.skipBits(2);
        }
        // A clear bit selects 44100 and a set bit selects 48000.
        int sampleRate = true != bitArray.readBit() ? 44100 : 48000;
        int rateIndex = bitArray.readBits(4);
        int sampleCount;
        // Only index 13 is valid at 44100, and only indexes 0 to 13 at 48000; any other pair
        // yields a count of 0. At 48000 with index 3 and counter 6, the remainder is 1, so the
        // count is 1601 + 1 = 1602.
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = SAMPLE_RATES[13];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = SAMPLE_RATES[rateIndex];
            // Some rate indices take one extra sample depending on the counter's position in a cycle of five.
            int remainder = counter % 5;
            if (remainder == 1 || remainder == 3) {
                if (rateIndex == 3 || rateIndex == 8) {
                    sampleCount++;
                }
            } else if (remainder == 2) {
                if (rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            } else if (remainder == 4) {
                if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            }
        } else {
            sampleCount = 0;
        }
        return new TriIntTuple(version, 2, sampleRate, totalSize, sampleCount, null);
    }

    /**
     * Resets dst to seven bytes, writes a fixed four-byte prefix, then writes frameLen as 24-bit
     * big-endian and drops any higher bits; e.g. 70000 becomes bytes 1, 17, 112.
     */
    public static void writeAdtsSyncHeader(int frameLen, ParsableByteArray dst) {
        dst.reset(7);
        byte[] array = dst.getData();
        array[0] = -84;
        array[1] = 64;
        array[2] = -1;
        array[3] = -1;
        array[4] = (byte) ((frameLen >> 16) & 255);
        array[5] = (byte) ((frameLen >> 8) & 255);
        array[6] = (byte) (frameLen & 255);
    }
}
