/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }
}
