/*
 * Base for data sources that report transfer progress to registered TransferListener objects.
 * Subclasses call transferInitializing, then transferStarted on open, bytesTransferred while
 * reading and transferEnded on close. The DataSpec saved at start is the one passed to the
 * byte-count and end callbacks, and it is cleared at the end.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class BaseDataSource implements HttpDataSource {
	private final ArrayList listeners;
	private final boolean isNetwork;
	@Nullable
	private DataSpec dataSpec;
	/**
	 * Matches the list size, because it grows only when a listener is actually added.
	 */
	private int listenerCount;

	protected BaseDataSource(boolean isNetwork) {
		this.isNetwork = isNetwork;
		listeners = new ArrayList(1);
	}

	protected final void transferInitializing(DataSpec dataSpec) {
		for (int i = 0; i < listenerCount; i++) {
			((TransferListener) listeners.get(i)).onTransferInitializing(this, dataSpec, isNetwork);
		}
	}

	protected final void transferStarted(DataSpec dataSpec) {
		this.dataSpec = dataSpec;
		for (int i = 0; i < listenerCount; i++) {
			((TransferListener) listeners.get(i)).onTransferStart(this, dataSpec, isNetwork);
		}
	}

	protected final void transferEnded() {
		// Listeners get the spec saved by transferStarted, or null if no transfer was started.
		DataSpec dataSpec = this.dataSpec;
		int i = InflateUtils.sdkInt;
		for (int i2 = 0; i2 < listenerCount; i2++) {
			((TransferListener) listeners.get(i2)).onTransferEnd(this, dataSpec, isNetwork);
		}
		// Once this is cleared, any bytesTransferred call after the end reports a null spec.
		this.dataSpec = null;
	}

	@Override
	public abstract void close() throws IOException;
	@Override
	public abstract long open(DataSpec dataSpec) throws IOException;
	@Override
	@Nullable
	public abstract Uri getUri();
	@Override
	public abstract int read(byte[] bArr, int i, int i2) throws IOException;

	@Override
	public Map getResponseHeaders() {
		return Collections.emptyMap();
	}

	@Override
	public final void addTransferListener(TransferListener listener) {
		// getClass forces a NullPointerException for a null listener. A listener already in the
		// list is not added again, so it is notified once per event.
		listener.getClass();
		if (!listeners.contains(listener)) {
			listeners.add(listener);
			listenerCount++;
		}
	}

	protected final void bytesTransferred(int bytesRead) {
		DataSpec dataSpec = this.dataSpec;
		int i = InflateUtils.sdkInt;
		for (int i2 = 0; i2 < listenerCount; i2++) {
			((TransferListener) listeners.get(i2)).onBytesTransferred(this, dataSpec, isNetwork, bytesRead);
		}
	}
}
