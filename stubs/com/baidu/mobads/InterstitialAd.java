// Stand-in for com.baidu.mobads.InterstitialAd, the ad type passed to InterstitialAdListener.onAdClick; never created here.
package com.baidu.mobads;

public class InterstitialAd {
}
