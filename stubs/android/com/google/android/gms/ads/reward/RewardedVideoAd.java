package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google's rewarded video ad, which no registry serves here. The app only declares a
 * field of this type.
 */
public interface RewardedVideoAd {
}
