package com.facebook.ads;

/** Plain stand-in for an ad service's banner sizes. */
public enum AdSize {
    BANNER_HEIGHT_50
}
