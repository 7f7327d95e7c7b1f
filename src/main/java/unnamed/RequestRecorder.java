/*
 * Collects details of one ad request into a RecordedRequest. Callers set fields through the with
 * methods or the synchronized setters, bracket the request with startRecording and stopRecording,
 * then call build. markStarted captures a score, the screen orientation and a start timestamp, and
 * markEnded an end timestamp from the same elapsed-realtime clock. build works only once: it fills
 * in a missing start or end and hands the recorder itself to the RecordedRequest constructor. The
 * extra string and the error details are kept only while the DETAILED_RECORDING flag is on.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzfmu;
import com.google.android.gms.internal.ads.zzfmw;
import com.google.android.gms.internal.ads.zzfmy;
import com.google.android.gms.internal.ads.zzfnc;

import java.util.List;

public final class RequestRecorder implements Recording {
    private final Context context;
    private final zzfmu info;

    private long startTime = 0;
    /**
     * An endTime of -1 means not ended yet; build tests for a negative value to decide whether to
     * call markEnded.
     */
    private long endTime = -1;

    private boolean enabled = false;

    /**
     * Enum fields start at their unknown or unspecified values and keep them unless a setter
     * changes them.
     */
    private zzfmw format = zzfmw.FORMAT_UNKNOWN;
    private zzfmy orientation = zzfmy.ORIENTATION_UNKNOWN;

    private int score = 0;

    /**
     * String fields start empty rather than null.
     */
    private String source = "";
    private String adId = "";
    private String category = "";
    private String label = "";

    private zzfnc requestType = zzfnc.SCAR_REQUEST_TYPE_UNSPECIFIED;

    private String errorMessage = "";
    private String stackTrace = "";
    private String extra = "";

    /**
     * built makes build single-use; started records whether markStarted ran, since startTime alone
     * stays 0 until then.
     */
    private boolean built = false;
    private boolean started = false;

    RequestRecorder(Context context, zzfmu info) {
        this.context = context;
        this.info = info;
    }

    public synchronized RequestRecorder markStarted() {
        // The score is computed again on each markStarted call, so a restart replaces the earlier
        // value.
        this.score = ErrorReporter2.getUtils().computeScore(context);

        Resources resources = context.getResources();
        zzfmy orientation;
        // Orientation falls back to unknown when resources or configuration is null, and any value
        // other than landscape counts as portrait; for example config.orientation 2
        // (ORIENTATION_LANDSCAPE) gives landscape, while 0 (undefined) gives portrait.
        if (resources == null) {
            orientation = zzfmy.ORIENTATION_UNKNOWN;
        } else {
            Configuration config = resources.getConfiguration();
            if (config == null) {
                orientation = zzfmy.ORIENTATION_UNKNOWN;
            } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientation = zzfmy.ORIENTATION_LANDSCAPE;
            } else {
                orientation = zzfmy.ORIENTATION_PORTRAIT;
            }
        }
        this.orientation = orientation;

        // The timestamp is taken after the score and orientation work, so that work is not counted
        // in the recorded duration.
        this.startTime = ErrorReporter2.getClock().elapsedRealtime();
        this.started = true;
        return this;
    }

    public synchronized RequestRecorder markEnded() {
        // Each call overwrites endTime, so the last call wins, and nothing stops it from running
        // before markStarted.
        this.endTime = ErrorReporter2.getClock().elapsedRealtime();
        return this;
    }

    /**
     * The with methods forward to the synchronized setters, so calls made through the interface
     * take the same lock.
     */
    @Override public Recording withRequestInfo(zze info) {
        return setRequestInfo(info);
    }

    @Override public Recording withAdResponse(AdResponse response) {
        return setAdResponse(response);
    }

    @Override public Recording withExtra(String extra) {
        return setExtra(extra);
    }

    @Override public Recording withFormat(zzfmw format) {
        return setFormat(format);
    }

    @Override public Recording withCategory(String category) {
        return setCategory(category);
    }

    @Override public Recording withLabel(String label) {
        return setLabel(label);
    }

    @Override public Recording withRequestType(zzfnc requestType) {
        return setRequestType(requestType);
    }

    @Override public Recording withEnabled(boolean enabled) {
        return setEnabled(enabled);
    }

    @Override public Recording withError(Throwable t) {
        return setError(t);
    }

    @Override public Recording startRecording() {
        return markStarted();
    }

    @Override public Recording stopRecording() {
        return markEnded();
    }

    @Override public synchronized boolean isStarted() {
        return this.started;
    }

    /**
     * Null and empty categories both count as absent.
     */
    @Override public boolean hasCategory() {
        return !TextUtils.isEmpty(this.category);
    }

    @Nullable @Override
    public synchronized RecordedRequest build() {
        // A second build returns null instead of another RecordedRequest, so callers must check
        // for null.
        if (this.built) {
            return null;
        }
        this.built = true;

        // A recorder that was never started or stopped still yields start and end times, both
        // taken here at build time.
        if (!this.started) {
            markStarted();
        }
        if (this.endTime < 0) {
            markEnded();
        }

        return new RecordedRequest(this);
    }

    public synchronized RequestRecorder setRequestInfo(zze info) {
        // Source and adId replace earlier values only when non-empty, so an empty value leaves
        // what was there before.
        if (info.e != null) {
            AppInfo appInfo = (AppInfo) info.e;
            String source = appInfo.getSource();
            if (!TextUtils.isEmpty(source)) {
                this.source = source;
            }
            String adId = appInfo.getAdId();
            if (!TextUtils.isEmpty(adId)) {
                this.adId = adId;
            }
        }
        return this;
    }

    public synchronized RequestRecorder setAdResponse(AdResponse response) {
        // The adId comes from the first entry whose adId is non-empty; for entries with adIds "",
        // "x", "y" the result is "x".
        if (!TextUtils.isEmpty(response.responseInfo.source)) {
            this.source = response.responseInfo.source;
        }

        List<SignalContext> responses = response.entries;
        for (SignalContext adResponseInfo : responses) {
            if (!TextUtils.isEmpty(adResponseInfo.adId)) {
                this.adId = adResponseInfo.adId;
                break;
            }
        }
        return this;
    }

    public synchronized RequestRecorder setExtra(String extra) {
        // With DETAILED_RECORDING off the call is ignored and extra keeps its earlier value, which
        // starts empty.
        if ((Boolean) FlagRegistry.getReader().getValue(Flags.DETAILED_RECORDING)) {
            this.extra = extra;
        }
        return this;
    }

    public synchronized RequestRecorder setFormat(zzfmw format) {
        this.format = format;
        return this;
    }

    public synchronized RequestRecorder setCategory(String category) {
        this.category = category;
        return this;
    }

    public synchronized RequestRecorder setLabel(String label) {
        this.label = label;
        return this;
    }

    public synchronized RequestRecorder setRequestType(zzfnc requestType) {
        this.requestType = requestType;
        return this;
    }

    public synchronized RequestRecorder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public synchronized RequestRecorder setError(Throwable t) {
        if ((Boolean) FlagRegistry.getReader().getValue(Flags.DETAILED_RECORDING)) {
            // With the flag off, both stackTrace and errorMessage keep their earlier values.
            this.stackTrace = ErrorReporter.getStackTrace(t);
            String errorMessage = ErrorReporter.getMessage(t);
            // Keep only the first line of the message
            this.errorMessage = Splitter.on(CharMatcher.is('\n')).split(errorMessage).iterator().next();
        }
        return this;
    }

    /**
     * The package-private getters take no lock and return whatever the setters and markStarted or
     * markEnded last stored.
     */
    zzfmu getInfo() {
        return info;
    }

    zzfmw getFormat() {
        return format;
    }

    zzfmy getOrientation() {
        return orientation;
    }

    zzfnc getRequestType() {
        return requestType;
    }

    String getAdId() {
        return adId;
    }

    String getExtra() {
        return extra;
    }

    String getSource() {
        return source;
    }

    String getCategory() {
        return category;
    }

    String getLabel() {
        return label;
    }

    String getStackTrace() {
        return stackTrace;
    }

    String getErrorMessage() {
        return errorMessage;
    }

    boolean isEnabled() {
        return enabled;
    }

    int getScore() {
        return score;
    }

    /**
     * startTime and endTime are elapsed-realtime readings, so their difference is the recorded
     * duration; endTime stays -1 until markEnded runs.
     */
    long getStartTime() {
        return startTime;
    }

    long getEndTime() {
        return endTime;
    }
}
