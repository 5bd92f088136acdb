package com.renrilix.englishwithnour.Utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;

/**
 * Interstitial ads for the screens. Ads load only when the remote config allows them (stored by
 * the splash in Cached) and either the app has been opened OPEN_COUNTER times or all-day ads are
 * on.
 */
public class AdsManager {
    // Google's published test unit for interstitials
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    public InterstitialAd mInterstitialAd;
    private final Activity activity;
    private final Cached cached;

    public AdsManager(Activity activity) {
        this.activity = activity;
        this.cached = new Cached(activity);
    }

    private boolean isAllowed() {
        return cached.getisAdAllowed()
                && (cached.getAds24h() || cached.getAdsStart() >= cached.getOPEN_COUNTER());
    }

    public void loadInterstitial() {
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(activity);
            mInterstitialAd.setAdUnitId(AD_UNIT_ID);
        }
        if (isAllowed() && !mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded())
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitial() {
        if (isAllowed() && mInterstitialAd != null && mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }
}
