// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): an ad request's slot settings.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;
    public int adCount;
    public int imageWidth;
    public int imageHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
