package com.google.android.gms.ads;

/**
 * Ad stand-in: the ad request, made by its builder.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Always yields an empty request, and this builder has no setters, unlike the real one,
         * which has setters such as addKeyword.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
