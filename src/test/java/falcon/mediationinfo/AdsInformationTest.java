package falcon.mediationinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.AdNetworkAdapter;
import com.ironsource.mediationsdk.InterstitialSmash;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.RewardedVideoSmash;
import java.util.Arrays;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;

public class AdsInformationTest {
    /**
     * Serialized unchanged into each record as {"appKey":"k1"}.
     */
    private static final JSONObject CONFIGS = new JSONObject("{\"appKey\":\"k1\"}");

    // Readiness differs by ad kind, and the units hold different networks, so reading the wrong
    // manager or the wrong readiness call gives another report.
    private static void initBothUnits() {
        // C has neither an adapter nor configs, and the report still writes it as status 2 with
        // "null" rather than failing.
        IronSourceObject.getInstance().init(
                Arrays.asList(
                        new RewardedVideoSmash("A", new AdNetworkAdapter(true, false), CONFIGS),
                        new RewardedVideoSmash("B", new AdNetworkAdapter(false, true), CONFIGS),
                        new RewardedVideoSmash("C", null, null)),
                Arrays.asList(
                        new InterstitialSmash("X", new AdNetworkAdapter(false, true), CONFIGS),
                        new InterstitialSmash("Y", new AdNetworkAdapter(true, false), CONFIGS),
                        new InterstitialSmash("Z", null, CONFIGS)));
    }

    @Test
    public void rewardedVideoReportHasOneRecordPerNetwork() {
        initBothUnits();
        // A is ready only for rewarded video, so it gets 1, B gets 0 and C gets 2; the last record
        // also ends with "$$$".
        assertEquals("0~~~A~~~1~~~{\"appKey\":\"k1\"}$$$"
                + "1~~~B~~~0~~~{\"appKey\":\"k1\"}$$$"
                + "2~~~C~~~2~~~null$$$", AdsInformation.GetAdsInformation());
    }

    @Test
    public void interstitialReportHasOneRecordPerNetwork() {
        initBothUnits();
        // The interstitial flag is the adapter's second argument, so X gets 1 and Y gets 0, the
        // reverse of the rewarded order.
        assertEquals("0~~~X~~~1~~~{\"appKey\":\"k1\"}$$$"
                + "1~~~Y~~~0~~~{\"appKey\":\"k1\"}$$$"
                + "2~~~Z~~~2~~~{\"appKey\":\"k1\"}$$$", AdsInformation.GetInterstitialInformation());
    }

    @Test
    public void aUnitWithNoNetworkGivesTheFixedMessage() {
        IronSourceObject.getInstance().init(Collections.<RewardedVideoSmash>emptyList(),
                Arrays.asList(new InterstitialSmash("X", null, CONFIGS)));
        // The other unit holds a network, so the message depends only on the unit being read.
        assertEquals("SmashArrayValues null or empty", AdsInformation.GetAdsInformation());

        IronSourceObject.getInstance().init(Arrays.asList(new RewardedVideoSmash("A", null, CONFIGS)),
                Collections.<InterstitialSmash>emptyList());
        assertEquals("SmashArrayValues null or empty", AdsInformation.GetInterstitialInformation());
    }

    @Test
    public void anAdapterWithNullConfigsGivesOnlyTheExceptionString() {
        IronSourceObject.getInstance().init(
                Arrays.asList(
                        new RewardedVideoSmash("A", new AdNetworkAdapter(true, true), CONFIGS),
                        new RewardedVideoSmash("B", new AdNetworkAdapter(true, true), null)),
                Collections.<InterstitialSmash>emptyList());
        String report = AdsInformation.GetAdsInformation();
        // B has an adapter but null configs, and A's valid record is dropped along with B's,
        // leaving only the exception text.
        assertTrue(report, report.startsWith("java.lang.NullPointerException"));
        assertTrue(report, !report.contains("$$$"));
    }
}
