/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation side of a loaded ad: ready until shown or destroyed; rendered by the SDK itself. */
public class MediationBaseManager {
    private boolean ready = true;

    public boolean isReady() {
        return this.ready;
    }

    public boolean isExpress() {
        // Always true here; the SDK's answer depends on the loaded ad.
        return true;
    }

    public void destroy() {
        this.ready = false;
    }
}
