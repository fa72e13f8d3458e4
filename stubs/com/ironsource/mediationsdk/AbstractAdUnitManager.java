// Stand-in for the ad mediation SDK (an ad service, not rebuilt): the base of both ad unit
// managers, holding their mediated networks.
package com.ironsource.mediationsdk;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractAdUnitManager {
    private final Collection<AbstractSmash> mSmashArray;

    AbstractAdUnitManager(Collection<? extends AbstractSmash> smashes) {
        mSmashArray = new ArrayList<AbstractSmash>(smashes);
    }
}
