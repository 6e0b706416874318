// Stand-in for the Tencent GDT ad SDK's UnifiedInterstitialAD (ads are not rebuilt).
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
