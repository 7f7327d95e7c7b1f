/*
 * Collects ad request options through chained setters, and build() turns them into a zzl request
 * object. Each setter stores one field and returns the same builder, so calls can be chained in
 * any order before build(). build() reads the values current at that moment, so a later setter
 * call affects only later builds. Network extras, custom targeting, keywords, neighboring URLs and
 * publisher privacy have no setter and keep the objects or value set in the constructor.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzl;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestBuilder {

    private Bundle mediationExtras;
    private List testDevices;
    private boolean testMode;
    private final Bundle networkExtras;
    private final Bundle customTargeting;
    private final List keywords;
    private int maxAdContent;
    private String contentUrl;
    private final List neighboringUrls;
    private final int publisherPrivacy;
    private int priority;
    private int timeoutMs;
    private long delayMs;

    /**
     * Priority and max ad content start at -1, timeout at 60000 ms (one minute) and delay at 0.
     * Test mode starts off, with no content URL and privacy at the SDK's DEFAULT state.
     */
    public AdRequestBuilder() {
        mediationExtras = new Bundle();
        testDevices = new ArrayList();
        testMode = false;
        priority = -1;
        networkExtras = new Bundle();
        customTargeting = new Bundle();
        keywords = new ArrayList();
        maxAdContent = -1;
        contentUrl = null;
        neighboringUrls = new ArrayList();
        timeoutMs = 60000;
        publisherPrivacy = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT.getValue();
        delayMs = 0L;
    }

    public final zzl build() {
        Bundle networkExtras = this.networkExtras;
        Bundle mediationExtras = this.mediationExtras;
        Bundle customTargeting = this.customTargeting;
        List testDevices = this.testDevices;
        boolean testMode = this.testMode;
        int priority = this.priority;
        int maxAdContent = this.maxAdContent;
        String contentUrl = this.contentUrl;
        List neighboringUrls = this.neighboringUrls;
        int publisherPrivacy = this.publisherPrivacy;
        List keywords = this.keywords;
        int timeoutMs = this.timeoutMs;
        long delayMs = this.delayMs;
        // This is a positional constructor call, so argument order must match zzl's parameters
        // exactly. The fixed values 8, -1L, -1, false and the nulls fill slots this builder does
        // not expose.
        return new zzl(8, -1L, mediationExtras, -1, testDevices, testMode, priority, false, null, null, null, null, networkExtras, customTargeting, keywords, null, null, false, null, maxAdContent, contentUrl, neighboringUrls, timeoutMs, null, publisherPrivacy, delayMs);
    }

    public final AdRequestBuilder setExtras(Bundle bundle) {
        // setExtras and setTestDevices keep the caller's object by reference, so changing it
        // afterwards changes what build() sends.
        this.mediationExtras = bundle;
        return this;
    }

    public final AdRequestBuilder setTimeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public final AdRequestBuilder setTestMode(boolean b) {
        this.testMode = b;
        return this;
    }

    public final AdRequestBuilder setTestDevices(List devices) {
        this.testDevices = devices;
        return this;
    }

    public final AdRequestBuilder setContentUrl(String url) {
        this.contentUrl = url;
        return this;
    }

    public final AdRequestBuilder setDelayMs(long delayMs) {
        this.delayMs = delayMs;
        return this;
    }

    public final AdRequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public final AdRequestBuilder setMaxAdContent(int maxAdContent) {
        this.maxAdContent = maxAdContent;
        return this;
    }
}
