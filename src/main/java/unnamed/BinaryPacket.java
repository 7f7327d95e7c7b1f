/*
 * Plain mutable holder for a packet's header, declared data size and data bytes. sizeOfData is
 * stored apart from data, so the two agree only if callers set both.
 */
package unnamed;

public class BinaryPacket extends BaseRecord {

    private long header;
    private int sizeOfData;
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public long getHeader() {
        return header;
    }

    public int getSizeOfData() {
        return sizeOfData;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setHeader(long header) {
        this.header = header;
    }

    public void setSizeOfData(int sizeOfData) {
        this.sizeOfData = sizeOfData;
    }

}
