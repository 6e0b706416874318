// Stand-in for the Tencent GDT ad SDK's RewardVideoAD (ads are not rebuilt).
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
