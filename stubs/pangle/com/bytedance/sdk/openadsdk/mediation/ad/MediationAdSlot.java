/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private final String rewardName;
    private final int rewardAmount;
    private final boolean bidNotify;
    private final MediationNativeToBannerListener nativeToBannerListener;
    private final MediationSplashRequestInfo splashRequestInfo;

    MediationAdSlot(Builder builder) {
        this.rewardName = builder.rewardName;
        this.rewardAmount = builder.rewardAmount;
        this.bidNotify = builder.bidNotify;
        this.nativeToBannerListener = builder.nativeToBannerListener;
        this.splashRequestInfo = builder.splashRequestInfo;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public boolean isBidNotify() {
        return this.bidNotify;
    }

    public MediationNativeToBannerListener getMediationNativeToBannerListener() {
        return this.nativeToBannerListener;
    }

    public MediationSplashRequestInfo getMediationSplashRequestInfo() {
        return this.splashRequestInfo;
    }

    public static class Builder {
        private String rewardName;
        private int rewardAmount;
        private boolean bidNotify;
        private MediationNativeToBannerListener nativeToBannerListener;
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setMediationNativeToBannerListener(MediationNativeToBannerListener listener) {
            this.nativeToBannerListener = listener;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
