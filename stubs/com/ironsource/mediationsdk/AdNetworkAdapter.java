// Stand-in for the ad mediation SDK (an ad service, not rebuilt): a network's adapter, whose
// readiness for each ad kind its creator sets.
package com.ironsource.mediationsdk;

import org.json.JSONObject;

public class AdNetworkAdapter {
    private final boolean mRewardedVideoReady;
    private final boolean mInterstitialReady;

    public AdNetworkAdapter(boolean rewardedVideoReady, boolean interstitialReady) {
        mRewardedVideoReady = rewardedVideoReady;
        mInterstitialReady = interstitialReady;
    }

    public boolean isRewardedVideoAvailable(JSONObject config) {
        return mRewardedVideoReady;
    }

    public boolean isInterstitialReady(JSONObject config) {
        return mInterstitialReady;
    }
}
