/*
 * Telemetry sink bound to an ApiKey that accepts TelemetryData records asynchronously.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public interface TelemetryLogger extends HasApiKey {
	@Override
	@NonNull
	ApiKey getApiKey();

	/**
	 * Returns a Task whose Void result only marks completion; the annotation makes no claim on
	 * whether callers may ignore it.
	 */
	@ResultIgnorabilityUnspecified
	@NonNull
	Task<Void> log(@NonNull TelemetryData data);
}
