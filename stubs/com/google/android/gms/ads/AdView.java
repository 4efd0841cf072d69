// Stand-in for the Google Mobile Ads SDK banner view, which no registry here serves. It reaches
// no network: loading with a unit id shows a plain "Ad" label in place of a banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId = "";

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
        setText(adUnitId.isEmpty() ? "" : "Ad");
    }
}
