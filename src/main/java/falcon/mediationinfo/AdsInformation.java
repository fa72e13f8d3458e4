/*
 * Reads the IronSource mediation SDK's internal state through reflection and reports, for each
 * mediated network in its rewarded-video or interstitial manager, the network name, whether its
 * adapter says it is ready, and its adapter config. Both methods take the same path: get the
 * IronSourceObject singleton, read the manager field, take the mSmashArray collection, then for
 * each entry read name, adapter and config fields and invoke the adapter's readiness method.
 * Records are joined into one string, fields separated by "~~~" and records ended by "$$$", while
 * progress is printed to standard output. Any exception replaces the whole result with its text.
 */
package falcon.mediationinfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

public class AdsInformation  {
    /**
     * For two networks, the first ready and the second without an adapter, the result looks like
     * "0~~~A~~~1~~~cfg$$$1~~~B~~~2~~~null$$$".
     */
    public static String GetAdsInformation() {
        System.out.println("GetAdsInformation**********************************************************************************");
        String text = "";
        int i;
        try {
            // Get a handle for the IronSourceObject class
            Class<?>               IronSourceClass        = Class.forName("com.ironsource.mediationsdk.IronSourceObject");
            // Get a handle for the getInstance method
            Method                 GetInstanceMethod   = IronSourceClass.getMethod("getInstance");

            // Invoke the method and get object instance
            Object                 IronSourceInstance       = GetInstanceMethod.invoke(null);


            String smashName;

            //Get Field: mRewardedVideoManager from the IronSourceObject instance
            Field RewardedVideoManagerField = IronSourceClass.getDeclaredField("mRewardedVideoManager");
            // setAccessible lets the field be read even when it is not public.
            RewardedVideoManagerField.setAccessible(true);

                Object RewardedVideoManager = RewardedVideoManagerField.get(IronSourceInstance);

                //Get Field: mSmashArray from the AbstractAdUnitManager class
                Field SmashArrayField = Class.forName("com.ironsource.mediationsdk.AbstractAdUnitManager").getDeclaredField("mSmashArray");
                SmashArrayField.setAccessible(true);

                    // If the field holds null, the cast and toArray throw NullPointerException,
                    // which the catch turns into the returned text.
                    Object[] SmashArrayValues = ((Collection<?>) SmashArrayField.get(RewardedVideoManager)).toArray();

                    // An empty collection returns a fixed message instead of an empty string.
                    if (SmashArrayValues == null || SmashArrayValues.length == 0) {
                        return "SmashArrayValues null or empty";
                    }

                    Class<?> baseSmashClass = Class.forName("com.ironsource.mediationsdk.AbstractSmash");

                    //Get Field: mNameForReflection from the abstract Smash class
                    Field mNameForReflectionField = baseSmashClass.getDeclaredField("mNameForReflection");
                    mNameForReflectionField.setAccessible(true);

                    //Get Field: mAdapter from the abstract Smash class
                    Field mAdapterField = baseSmashClass.getDeclaredField("mAdapter");
                    mAdapterField.setAccessible(true);

                    //Get Field: mRewardedVideoAdapterConfigs from the Rewarded Video Smash class
                    Field mRewardedVideoAdapterConfigsField = Class.forName("com.ironsource.mediationsdk.RewardedVideoSmash").getDeclaredField("mRewardedVideoAdapterConfigs");
                    mRewardedVideoAdapterConfigsField.setAccessible(true);

                    Object smashArrayItem;
                    Object RewardedVideoAdapterConfigs;
                    Object AdapterClassObject;
                    boolean isRewardedVideoAvailable;
                    // Walk through each mediated network
                    for (i = 0; i < SmashArrayValues.length; i++) {
                        smashArrayItem = SmashArrayValues[i];

                        // A null name throws here and aborts the whole report, not just this
                        // entry.
                        smashName = mNameForReflectionField.get(smashArrayItem).toString();
                        System.out.println(
                                "****************************************************************************************************");
                        System.out.println("Name: " + smashName);

                        RewardedVideoAdapterConfigs = mRewardedVideoAdapterConfigsField.get(smashArrayItem);
                        AdapterClassObject = mAdapterField.get(smashArrayItem);

                        // "2" marks an entry with no adapter, distinct from "1" for ready and "0"
                        // for not ready.
                        String state = "2";

                        if (AdapterClassObject != null) {
                            Class adapterClass = AdapterClassObject.getClass();
                            System.out.println("AdapterClass: " + adapterClass.getName());

                            // getMethod needs a public method whose parameter type matches the
                            // config object's runtime class exactly; a null config throws here on
                            // getClass.
                            Method isReadyMethod = adapterClass.getMethod("isRewardedVideoAvailable",
                                    RewardedVideoAdapterConfigs.getClass());

                            // The Boolean result is unboxed, so a null return throws
                            // NullPointerException.
                            isRewardedVideoAvailable = (Boolean) isReadyMethod.invoke(AdapterClassObject, RewardedVideoAdapterConfigs);
                            System.out.println("State: " + isRewardedVideoAvailable);

                            state = (isRewardedVideoAvailable) ? "1" : "0";
                        } else {
                            System.out.println("State: null");
                        }
                        if (RewardedVideoAdapterConfigs != null) {
                            System.out.println("Configs: " + RewardedVideoAdapterConfigs);
                        }
                        // A null config is written as the text "null" by string concatenation.
                        text += i + "~~~" + smashName + "~~~" + state + "~~~" + RewardedVideoAdapterConfigs + "$$$";

                    }
            }
            catch (Exception e){
                return (e.toString());
            }

        return text;
    }

    /**
     * Mirrors GetAdsInformation for interstitials: same record format, same "2" default, but reads
     * mInterstitialManager, the InterstitialSmash config field and isInterstitialReady.
     */
    public static String GetInterstitialInformation() {
        System.out.println("GetInterstitialInformation*************************************************************************");
        String text = "";
        int i;

        try {

        // Get a handle for the IronSourceObject class
        Class<?>               IronSourceClass        = Class.forName("com.ironsource.mediationsdk.IronSourceObject");

        // Get a handle for the getInstance method
        Method                 GetInstanceMethod   = IronSourceClass.getMethod("getInstance");

        // Invoke the method and get object instance
        Object                 IronSourceInstance       = GetInstanceMethod.invoke(null);


            String smashName;

            //Get Field: mInterstitialManager from the IronSourceObject instance
            Field InterstitialManagerField = IronSourceClass.getDeclaredField("mInterstitialManager");
            InterstitialManagerField.setAccessible(true);
                // The instance comes from getInstance above, so this reads the live singleton's
                // manager.
                Object InterstitialManager = InterstitialManagerField.get(IronSourceInstance);

                //Get Field: mSmashArray from the AbstractAdUnitManager class
                Field SmashArrayField = Class.forName("com.ironsource.mediationsdk.AbstractAdUnitManager").getDeclaredField("mSmashArray");
                SmashArrayField.setAccessible(true);

                        // Reuses the AbstractAdUnitManager field, which also holds the
                        // interstitial entries.
                        Object[] SmashArrayValues = ((Collection<?>) SmashArrayField.get(InterstitialManager)).toArray();

                        if (SmashArrayValues == null || SmashArrayValues.length == 0) {
                            return "SmashArrayValues null or empty";
                        }

                        Class<?> baseSmashClass = Class.forName("com.ironsource.mediationsdk.AbstractSmash");

                        //Get Field: mNameForReflection from the abstract Smash class
                        Field mNameForReflectionField = baseSmashClass.getDeclaredField("mNameForReflection");
                        mNameForReflectionField.setAccessible(true);

                        //Get Field: mAdapter from the abstract Smash class
                        Field mAdapterField = baseSmashClass.getDeclaredField("mAdapter");
                        mAdapterField.setAccessible(true);

                        //Get Field: mInterstitialAdapterConfigs from the Interstitial Smash class
                        Field mInterstitialAdapterConfigsField = Class.forName("com.ironsource.mediationsdk.InterstitialSmash").getDeclaredField("mInterstitialAdapterConfigs");
                        mInterstitialAdapterConfigsField.setAccessible(true);

                        Object smashArrayItem;
                        Object InterstitialAdapterConfigs;
                        Object AdapterClassObject;
                        boolean isInterstitialReady;
                        // Walk through each mediated network
                        for (i = 0; i < SmashArrayValues.length; i++) {
                            smashArrayItem = SmashArrayValues[i];

                            smashName = mNameForReflectionField.get(smashArrayItem).toString();
                            System.out.println(
                                    "****************************************************************************************************");
                            System.out.println("Name: " + smashName);

                            InterstitialAdapterConfigs = mInterstitialAdapterConfigsField.get(smashArrayItem);
                            AdapterClassObject = mAdapterField.get(smashArrayItem);

                            String state = "2";

                            if (AdapterClassObject != null) {
                                Class adapterClass = AdapterClassObject.getClass();
                                System.out.println("AdapterClass: " + adapterClass.getName());

                                // As with rewarded video, the lookup uses the config object's
                                // runtime class, so a null config fails here.
                                Method isReadyMethod = adapterClass.getMethod("isInterstitialReady",
                                        InterstitialAdapterConfigs.getClass());

                                isInterstitialReady = (Boolean) isReadyMethod.invoke(AdapterClassObject, InterstitialAdapterConfigs);
                                System.out.println("State: " + isInterstitialReady);

                                state = (isInterstitialReady) ? "1" : "0";
                            } else {
                                System.out.println("State: null");
                            }
                            if (InterstitialAdapterConfigs != null) {
                                System.out.println("Configs: " + InterstitialAdapterConfigs);
                            }
                            // Each record is appended even when the adapter is null, keeping
                            // indexes continuous.
                            text += i + "~~~" + smashName + "~~~" + state + "~~~" + InterstitialAdapterConfigs + "$$$";
                        }

                }
              catch (Exception e){
                // Partial records are dropped in favour of the exception text.
                return (e.toString());
                }
        return text;

    }

}
