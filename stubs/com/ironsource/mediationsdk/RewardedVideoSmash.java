// Stand-in for the ad mediation SDK (an ad service, not rebuilt): a rewarded video network.
package com.ironsource.mediationsdk;

import org.json.JSONObject;

public class RewardedVideoSmash extends AbstractSmash {
    private final JSONObject mRewardedVideoAdapterConfigs;

    public RewardedVideoSmash(String name, AdNetworkAdapter adapter, JSONObject configs) {
        super(name, adapter);
        mRewardedVideoAdapterConfigs = configs;
    }
}
