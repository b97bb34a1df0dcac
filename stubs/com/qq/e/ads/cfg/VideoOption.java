// Stand-in for the GDT ad SDK (com.qq.e): video play settings.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
