// Stand-in for the ad mediation SDK's singleton (an ad service, not rebuilt): it holds only the
// two ad unit managers that AdsInformation reads by reflection.
package com.ironsource.mediationsdk;

import java.util.Collection;

public final class IronSourceObject {
    private static final IronSourceObject sInstance = new IronSourceObject();

    private AbstractAdUnitManager mRewardedVideoManager;
    private AbstractAdUnitManager mInterstitialManager;

    public static IronSourceObject getInstance() {
        return sInstance;
    }

    /**
     * The game's way in: sets up both ad unit managers afresh, each with the networks it is given.
     */
    public void init(Collection<RewardedVideoSmash> rewardedVideo, Collection<InterstitialSmash> interstitial) {
        mRewardedVideoManager = new AbstractAdUnitManager(rewardedVideo) { };
        mInterstitialManager = new AbstractAdUnitManager(interstitial) { };
    }
}
