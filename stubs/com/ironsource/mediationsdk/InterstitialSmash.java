// Stand-in for the ad mediation SDK (an ad service, not rebuilt): an interstitial network.
package com.ironsource.mediationsdk;

import org.json.JSONObject;

public class InterstitialSmash extends AbstractSmash {
    private final JSONObject mInterstitialAdapterConfigs;

    public InterstitialSmash(String name, AdNetworkAdapter adapter, JSONObject configs) {
        super(name, adapter);
        mInterstitialAdapterConfigs = configs;
    }
}
