/*
 * Reads UDP datagrams as a byte stream for callers that pull data in chunks. open binds a socket
 * to the host and port of the DataSpec URI, joins the group when the address is multicast, and
 * reports the opening and opened events around that work. read receives one datagram at a time
 * into a shared 2000-byte buffer and serves it across as many calls as needed. close leaves any
 * group, releases the socket and resets state so the source can be opened again.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzif;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Objects;

/**
 * A data source that reads UDP packets.
 */
public final class UdpDataSource extends BaseDataSource {

    private final DatagramPacket packet;
    private final byte[] packetBuffer;
    private MulticastSocket multicastSocket;
    private InetAddress groupAddress;
    private DatagramSocket socket;
    private Uri uri;
    private int remainingBytes;
    private boolean opened;

    /** Always fails with a NullPointerException. */
    public UdpDataSource() {
        super(false);
        throw null;
    }

    public UdpDataSource(int ignored) {
        super(true);
        // Datagrams longer than 2000 bytes are truncated to the buffer size by
        // DatagramSocket.receive.
        packetBuffer = new byte[2000];
        packet = new DatagramPacket(packetBuffer, 0, 2000);
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws zzif {
        // A zero-length read returns 0 without receiving, so no datagram is consumed.
        if (readLength == 0) {
            return 0;
        } else {
            // A new datagram is received only after the previous one is fully handed out, and
            // receive blocks for up to the 8000 ms timeout set in open.
            if (remainingBytes == 0) {
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    // Timeouts are wrapped with code 2002 and other I/O errors with code 2001.
                    throw new zzif(e, 2002);
                } catch (IOException e) {
                    throw new zzif(e, 2001);
                }
                remainingBytes = packet.getLength();
                notifyBytesRead(remainingBytes);
            }
            // The copy starts after the part already served: for a 1500-byte datagram with 900
            // bytes left, copying starts at offset 600.
            int packetRemainingBytes = packet.getLength();
            int bytesToRead = Math.min(remainingBytes, readLength);
            System.arraycopy(
                    packetBuffer,
                    packetRemainingBytes - remainingBytes,
                    buffer,
                    offset,
                    bytesToRead);
            remainingBytes -= bytesToRead;
            return bytesToRead;
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws zzif {
        // The URI must have a host, and its port is used as is.
        uri = dataSpec.uri;
        String host = Objects.requireNonNull(uri.getHost());
        int port = uri.getPort();

        notifyOpening(dataSpec);

        try {
            groupAddress = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(groupAddress, port);
            // A multicast address gets a MulticastSocket bound to it and joined to the group. Any
            // other address gets a plain DatagramSocket bound to that address and port.
            if (groupAddress.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(groupAddress);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            // A SecurityException maps to code 2006 and other I/O failures to 2001; in both cases
            // opened is not set.
            throw new zzif(e, 2006);
        } catch (IOException e) {
            throw new zzif(e, 2001);
        }

        opened = true;
        notifyOpened(dataSpec);
        // Returns -1 instead of a byte length.
        return -1L;
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() {
        uri = null;
        // Errors from leaving the group are ignored so that the socket is still closed below.
        if (multicastSocket != null) {
            try {
                multicastSocket.leaveGroup(Objects.requireNonNull(groupAddress));
            } catch (IOException e) {
                // Do nothing.
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        groupAddress = null;
        remainingBytes = 0;
        // notifyClosed fires only after a successful open, and once per open, because opened is
        // cleared first.
        if (opened) {
            opened = false;
            notifyClosed();
        }
    }
}
