// Stand-in for the ad mediation SDK (an ad service, not rebuilt): one mediated network, with no
// adapter when the network's adapter is missing.
package com.ironsource.mediationsdk;

public abstract class AbstractSmash {
    private final String mNameForReflection;
    private final AdNetworkAdapter mAdapter;

    AbstractSmash(String name, AdNetworkAdapter adapter) {
        mNameForReflection = name;
        mAdapter = adapter;
    }
}
