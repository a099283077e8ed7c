// Stand-in for Google Mobile Ads' ad initiator kinds.
package com.google.android.gms.internal.ads;

public enum AdInitiator {
    AD_INITIATER_UNSPECIFIED, BANNER, INTERSTITIAL, AD_LOADER, REWARD_BASED_VIDEO_AD
}
