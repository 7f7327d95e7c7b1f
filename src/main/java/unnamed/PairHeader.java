/*
 * Holds two ints read in order from a ParsableByteArray plus a remaining counter; readFrom reads
 * the two ints and sets remaining back to 0.
 */
package unnamed;

final class PairHeader {
    public int firstValue;
    public int secondValue;
    public int remaining;

    private PairHeader() {
        throw null;
    }

    public final void readFrom(ParsableByteArray parsableByteArray) {
        this.firstValue = parsableByteArray.readNextInt();
        this.secondValue = parsableByteArray.readNextInt();
        this.remaining = 0;
    }

    PairHeader(PairHeaderTag tag) {
    }
}
