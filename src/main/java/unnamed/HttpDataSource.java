/*
 * Contract for reading over HTTP: open a DataSpec to get a length, read bytes into a buffer,
 * attach transfer listeners and read the response headers.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

public interface HttpDataSource extends DataSource2 {
    @Nullable
    Uri getUri();

    long open(DataSpec dataSpec) throws IOException;

    @Override
    int read(byte[] buffer,int offset, int readLength) throws IOException;

    void addTransferListener(TransferListener transferListener);

    Map getResponseHeaders();

    void close() throws IOException;
}
