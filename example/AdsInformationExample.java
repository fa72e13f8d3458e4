// Example: does the game engine's part. It sets up the SDK stand-in's networks from the command
// line (NAME:ready, NAME:loading, or NAME:none for a network with no adapter), each on both ad
// units, then calls both reports as the game does and prints them.
import com.ironsource.mediationsdk.AdNetworkAdapter;
import com.ironsource.mediationsdk.InterstitialSmash;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.RewardedVideoSmash;
import falcon.mediationinfo.AdsInformation;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class AdsInformationExample {
    public static void main(String[] args) {
        List<RewardedVideoSmash> rewardedVideo = new ArrayList<RewardedVideoSmash>();
        List<InterstitialSmash> interstitial = new ArrayList<InterstitialSmash>();
        for (String arg : args) {
            // A limit of 2 keeps everything after the first colon as the state. An argument with
            // no colon is neither ready nor none, so it gets a not-ready adapter like loading.
            String[] network = arg.split(":", 2);
            boolean ready = network.length > 1 && network[1].equals("ready");
            boolean none = network.length > 1 && network[1].equals("none");
            // One adapter object serves both units, so "ready" makes the network ready for
            // rewarded video and interstitial alike.
            AdNetworkAdapter adapter = none ? null : new AdNetworkAdapter(ready, ready);
            rewardedVideo.add(new RewardedVideoSmash(network[0], adapter, new JSONObject()));
            interstitial.add(new InterstitialSmash(network[0], adapter, new JSONObject()));
        }
        // Each init replaces both managers. The reports below read these networks, so init has to
        // run first.
        IronSourceObject.getInstance().init(rewardedVideo, interstitial);

        String rewardedVideoReport = AdsInformation.GetAdsInformation();
        String interstitialReport = AdsInformation.GetInterstitialInformation();
        System.out.println("Rewarded video: " + rewardedVideoReport);
        System.out.println("Interstitial: " + interstitialReport);
    }
}
