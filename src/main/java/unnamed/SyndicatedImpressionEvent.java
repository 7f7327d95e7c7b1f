/*
 * Scribe event named syndicated_sdk_impression that adds a language, an AD_ID external id and a
 * device_id_created_at field to the base event's namespace, timestamp and data.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class SyndicatedImpressionEvent extends com.twitter.sdk.android.core.internal.scribe.e {

    @JsonName("language")
    public final String language;

    @JsonName("external_ids")
    public final ExternalIds externalIds;

    @JsonName("device_id_created_at")
    public final long deviceIdCreatedAt;

    public SyndicatedImpressionEvent(ScribeNamespace eventNamespace,
            long timestamp, final String language, final String advertisingId) {
        // The shorter form passes an empty data list.
        this(eventNamespace, timestamp, language, advertisingId, Collections.emptyList());
    }

    public SyndicatedImpressionEvent(ScribeNamespace eventNamespace,
            long timestamp, final String language, final String advertisingId, List<Object> data) {
        super("syndicated_sdk_impression", eventNamespace, timestamp, data);
        this.language = language;
        this.externalIds = new ExternalIds(advertisingId);
        // Always 0 here; no constructor takes a value for it.
        this.deviceIdCreatedAt = 0;
    }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing event.
     */
    public class ExternalIds {
        @JsonName("AD_ID")
        public final String adId;
        public ExternalIds(final String adId) {
            this.adId = adId;
        }
    }
}
