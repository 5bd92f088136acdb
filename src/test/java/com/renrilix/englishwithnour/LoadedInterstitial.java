/*
 * Robolectric shadow of InterstitialAd whose state sits in static fields shared by every instance,
 * so a test sets loaded and reads shown or listener directly. loadAd() does nothing and
 * isLoading() always gives false. show() clears loaded and counts one showing, so a second showing
 * needs the test to mark it loaded again.
 */
package com.renrilix.englishwithnour;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** An interstitial that a test marks loaded; show() only counts the showing. */
@Implements(InterstitialAd.class)
public class LoadedInterstitial {
    static AdListener listener;
    static int shown;
    static boolean loaded;

    @Implementation
    protected void loadAd(AdRequest request) {
    }

    @Implementation
    protected boolean isLoaded() {
        return loaded;
    }

    @Implementation
    protected boolean isLoading() {
        return false;
    }

    @Implementation
    protected void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    @Implementation
    protected void show() {
        loaded = false;
        shown++;
    }
}
