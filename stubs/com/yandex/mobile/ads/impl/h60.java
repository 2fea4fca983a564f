// Stand-in for Yandex Mobile Ads' bundled player media format h60 (R8-renamed): MIME type, codecs, encoder delay and padding, and a() to copy it.
package com.yandex.mobile.ads.impl;

public final class h60 {
    public final String m;
    public final String j;
    public final int C;
    public final int D;

    public h60(String sampleMimeType, String codecs, int encoderDelay, int encoderPadding) {
        this.m = sampleMimeType;
        this.j = codecs;
        this.C = encoderDelay;
        this.D = encoderPadding;
    }

    public Builder a() {
        return new Builder(this);
    }

    public static final class Builder {
        private final h60 from;
        private int encoderDelay;
        private int encoderPadding;

        Builder(h60 from) {
            this.from = from;
            this.encoderDelay = from.C;
            this.encoderPadding = from.D;
        }

        public Builder d(int encoderDelay) {
            this.encoderDelay = encoderDelay;
            return this;
        }

        public Builder e(int encoderPadding) {
            this.encoderPadding = encoderPadding;
            return this;
        }

        public h60 a() {
            return new h60(from.m, from.j, encoderDelay, encoderPadding);
        }
    }
}
