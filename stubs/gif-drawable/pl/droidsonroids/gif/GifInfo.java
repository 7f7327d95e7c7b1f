/*
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose decoder is native code that a
 * desktop JVM can't load. Written from the app's callers: the GIF's size and frame count are read
 * from its blocks and it shows its first frame, decoded by android.graphics.BitmapFactory; it does
 * not animate.
 */
package pl.droidsonroids.gif;

import java.io.IOException;

/** Size and frame count, read by walking the blocks of a GIF file. */
final class GifInfo {
    final int width;
    final int height;
    final int frames;

    private GifInfo(int width, int height, int frames) {
        this.width = width;
        this.height = height;
        this.frames = frames;
    }

    static GifInfo read(byte[] b) throws IOException {
        if (b.length < 13 || b[0] != 'G' || b[1] != 'I' || b[2] != 'F') {
            throw new IOException("not a GIF");
        }
        int width = (b[6] & 0xff) | (b[7] & 0xff) << 8;
        int height = (b[8] & 0xff) | (b[9] & 0xff) << 8;
        int p = 13;
        if ((b[10] & 0x80) != 0) {
            p += 3 << ((b[10] & 7) + 1);
        }
        int frames = 0;
        while (p < b.length) {
            int block = b[p++] & 0xff;
            if (block == 0x3b) {
                break;
            } else if (block == 0x21) {
                p = skipSubBlocks(b, p + 1);
            } else if (block == 0x2c) {
                if (p + 9 > b.length) {
                    break;
                }
                int flags = b[p + 8] & 0xff;
                p += 9;
                if ((flags & 0x80) != 0) {
                    p += 3 << ((flags & 7) + 1);
                }
                p = skipSubBlocks(b, p + 1);
                frames++;
            } else {
                throw new IOException("bad GIF block 0x" + Integer.toHexString(block));
            }
        }
        if (frames == 0) {
            throw new IOException("GIF without frames");
        }
        return new GifInfo(width, height, frames);
    }

    private static int skipSubBlocks(byte[] b, int p) {
        while (p < b.length) {
            int size = b[p] & 0xff;
            p += 1 + size;
            if (size == 0) {
                break;
            }
        }
        return p;
    }
}
