package com.google.android.gms.ads;

/** Stand-in for an ad service's ad request: carries nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    /** The request's builder. */
    public static final class Builder {
        /**
         * The builder takes no options and sets nothing on the request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
