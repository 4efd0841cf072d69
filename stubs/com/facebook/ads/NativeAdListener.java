// Stand-in for the Facebook Audience Network SDK interface of this name, which no registry here
// serves; only the two callbacks that the stand-in NativeAd makes.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
