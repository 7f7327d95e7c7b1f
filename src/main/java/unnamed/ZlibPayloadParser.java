/*
 * Parses one sample's bytes into a list of oh9 subtitles and first inflates them when the first
 * byte is 0x78. The bytes are then read as segments, each a one-byte type, a two-byte length and a
 * body. Types 20, 21 and 22 feed the shared SectionParser, and type 128 builds a subtitle from
 * what has been gathered. All subtitles go to the consumer together in one mf6.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public final class ZlibPayloadParser implements tf6{

    private final ParsableByteArray buffer;
    private final ParsableByteArray inflatedBuffer;
    private final SectionParser sectionParser;
    private Inflater inflater;

    public ZlibPayloadParser() {
        this.buffer = new ParsableByteArray();
        this.inflatedBuffer = new ParsableByteArray();
        this.sectionParser = new SectionParser();
    }

    @Override
    public final void parse(byte[] bufferBytes, int bufferSize, int length, SampleReader ignored, Consumer2 consumer) {
        // Only bytes from bufferSize up to bufferSize + length are parsed; offset 4 and length 10
        // cover positions 4 to 13.
        this.buffer.reset(bufferBytes, bufferSize + length);
        this.buffer.setPosition(bufferSize);

        ParsableByteArray buffer = this.buffer;
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 0x78) {
            // The Inflater is created on the first compressed input and kept for later calls.
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            // If inflation succeeds, parsing goes on over the inflated bytes; if not, the original
            // buffer is parsed.
            if (InflateUtils.inflate(buffer, this.inflatedBuffer, this.inflater)) {
                buffer.reset(this.inflatedBuffer.getData(), this.inflatedBuffer.limit());
            }
        }
        // Sections gathered in an earlier call never carry over into this one.
        this.sectionParser.reset();
        ArrayList subtitles = new ArrayList<>();
        while (true) {
            ParsableByteArray thisBuffer = this.buffer;
            // Three bytes is the smallest segment header, a type plus a two-byte length; fewer
            // bytes left end the loop.
            if (thisBuffer.bytesLeft() < 3) {
                break;
            }
            SectionParser parser = this.sectionParser;

            int limit = thisBuffer.limit();
            int segmentType = thisBuffer.readUnsignedByte();
            int segmentLength = thisBuffer.readUnsignedShort();
            // Position 3 after the header with length 40 puts the next segment at 43.
            int nextSegmentParsePosition = thisBuffer.getPosition() + segmentLength;

            oh9 subtitle = null;
            // A segment that claims more bytes than remain is dropped. Reading jumps to the limit,
            // so the next check ends the loop.
            if (nextSegmentParsePosition > limit) {
                thisBuffer.setPosition(limit);
            }
            else {
                switch (segmentType) {
                    case 20:
                        SectionParser.parseSegmentC(parser, thisBuffer, segmentLength);
                        break;

                    case 21:
                        SectionParser.parseSegmentA(parser, thisBuffer, segmentLength);
                        break;

                    case 22:
                        SectionParser.parseSegmentB(parser, thisBuffer, segmentLength);
                        break;

                    // Closes the current group: a subtitle is built from the gathered sections and
                    // the parser is cleared for the next group.
                    case 128:
                        subtitle = parser.build();
                        parser.reset();
                        break;

                    default:
                        break;
                }
                // The jump to the computed end skips any body bytes the section parser left
                // unread, so the next header is read from the right place.
                thisBuffer.setPosition(nextSegmentParsePosition);
            }

            // Only a non-null subtitle from a type-128 segment is added.
            if (subtitle != null) {
                subtitles.add(subtitle);
            }
        }
        // Start time and duration are left unset.
        consumer.accept(new mf6(subtitles, -9223372036854775807L, -9223372036854775807L));
    }
}
