/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final String codeId;
    private final String userID;
    private final int orientation;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final int adCount;
    private final MediationAdSlot mediationAdSlot;

    AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.userID = builder.userID;
        this.orientation = builder.orientation;
        this.imgAcceptedWidth = builder.imgAcceptedWidth;
        this.imgAcceptedHeight = builder.imgAcceptedHeight;
        this.adCount = builder.adCount;
        this.mediationAdSlot = builder.mediationAdSlot;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getUserID() {
        return this.userID;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getImgAcceptedWidth() {
        return this.imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return this.imgAcceptedHeight;
    }

    public int getAdCount() {
        return this.adCount;
    }

    public MediationAdSlot getMediationAdSlot() {
        return this.mediationAdSlot;
    }

    public static class Builder {
        private String codeId;
        private String userID;
        private int orientation;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private int adCount = 1;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
