package com.mobgi.ads.api;

/** Stand-in for the Mobgi ad SDK (not rebuilt): a banner's block id and its size in dp. */
public class AdSlot {
    String blockId;
    float widthDp;
    float heightDp;

    public String getBlockId() {
        return blockId;
    }

    public float getExpressViewAcceptedWidth() {
        return widthDp;
    }

    public float getExpressViewAcceptedHeight() {
        return heightDp;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setBlockId(String blockId) {
            slot.blockId = blockId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.widthDp = widthDp;
            slot.heightDp = heightDp;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
