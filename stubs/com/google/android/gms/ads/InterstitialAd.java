// Stand-in for the Google Mobile Ads interstitial, an ad service that is not served here.
// Group only declares a field of this type, so the type is all there is.
package com.google.android.gms.ads;

/**
 * Empty, unlike the Google Mobile Ads class, which loads and shows ads.
 */
public class InterstitialAd {
}
