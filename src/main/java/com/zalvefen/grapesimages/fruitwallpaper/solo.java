/*
 * Loads and shows interstitial ads from AdMob, Facebook Audience Network or Unity Ads. The network
 * is chosen by comparing the lowercase name given to different with names that akalpa reads from
 * the "expedia" preferences. All state is static and shared across activities, so akalpa and then
 * different must run before the loading and showing methods, whose string comparisons otherwise
 * meet null. kart preloads an ad that plunge checks and telephones shows, while payload loads an
 * ad and shows it as soon as it is ready, going through wearing for AdMob. Shows are counted per
 * day under "plasma" keys read by deployment and summaries, clicks and finished Unity ads under
 * "favorites" keys read by fracture, and a nonzero behaviorId defers a show to an activity started
 * for result that handleActivityResult completes.
 */
package com.zalvefen.grapesimages.fruitwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class solo {

    /**
     * Incremented by every payload and kart call and reset to 0 by the first akalpa; plunge
     * answers false while it is still 0, so it counts load requests, not successful loads.
     */
    private static int loadCount = 0;

    private static String exceptionsDefault;
    /**
     * Set to "-" by akalpa and stripped from java.sql.Date strings to build the day keys; while it
     * is still null, every key built with replace(dateDash, emptyDefault) throws
     * NullPointerException.
     */
    private static String dateDash;
    private static String emptyDefault;
    /**
     * Lowercased selector set by different; each branch compares it with the three stored names
     * using equals, so a stored name containing capitals never matches and the unknown-network
     * branch runs instead.
     */
    private static String adNetwork;
    private static String facebookNetwork;
    private static String admobNetwork;
    private static String unityNetwork;
    /**
     * Request code for the result activity started by telephones and wearing; handleActivityResult
     * shows the pending ad only for this code, and it stays 0 until akalpa parses one.
     */
    private static int adRequestCode = 0;
    /**
     * Set only by telephones; showPendingAd and telephones toast through it.
     */
    private static Context appContext = null;
    /**
     * Context for toasts raised from the ad listeners, replaced by each payload and kart call.
     */
    private static Context toastContext = null;
    /**
     * Activity of the latest payload or kart call; plunge and telephones go on only when the
     * caller has the same local class name, and showPendingAd starts Unity ads on it.
     */
    private static Activity currentActivity = null;
    /**
     * Caller of telephones, which starts the result activity from it.
     */
    private static Activity pendingActivity = null;
    /**
     * Replaced by nearly every method with the "expedia" store of its activity argument; the
     * listeners read whichever instance is current when they fire.
     */
    private static SharedPreferences prefs = null;

    /**
     * AdMob ad loaded by payload; showPendingAd shows it when useAlternate is true, and wsop nulls
     * it.
     */
    private static com.google.android.gms.ads.InterstitialAd admobAdAlt = null;
    /**
     * Facebook ad loaded by payload, shown by its own onAdLoaded, or by showPendingAd when
     * useAlternate is true.
     */
    private static InterstitialAd facebookAd = null;

    /**
     * Read from "volt"; appended to error codes and messages in the logs and toasts.
     */
    private static String errorSuffix;
    /**
     * Class name of the latest show, set by telephones and wearing.
     */
    public static String necessary;
    /**
     * Selects which ad showPendingAd displays: telephones sets it false for the ads kart loaded,
     * wearing sets it true for the ads payload loaded.
     */
    private static boolean useAlternate = false;

    /**
     * Facebook ad preloaded by kart; plunge checks isAdLoaded on it and showPendingAd shows it
     * when useAlternate is false.
     */
    private static InterstitialAd facebookAdKart = null;
    /**
     * kart stores the Unity game id in constantly and the placement id in glitter; payload keeps
     * its own pair in grooming and franchises, so both loaders can hold a placement at once.
     */
    public static String constantly = "";
    public static String glitter = "";
    public static String grooming = "";
    public static String franchises = "";
    /**
     * Class name from kart, read by kart's listeners when they build click counter keys.
     */
    public static String mambo;


    /**
     * AdMob ad preloaded by kart; plunge reports whether it has loaded and showPendingAd shows it
     * when useAlternate is false.
     */
    public static com.google.android.gms.ads.InterstitialAd ghosts = null;
    /**
     * Shared by both loaders; each AdMob load builds a fresh request into it.
     */
    private static AdRequest adRequest = null;
    /**
     * Class name from payload, read by payload's listeners when they fire, so a later payload call
     * changes the key an earlier ad's clicks are counted under.
     */
    public static String parashuram;
    public static String seoul;

    /**
     * Reads the network names, the error suffix and the request code once per process. Once
     * facebookNetwork is set, later calls do nothing, even from another activity. The request code
     * comes from "exceptions", falling back to "accidents". If the result is not an integer,
     * parseInt throws NumberFormatException, and since facebookNetwork is already assigned the
     * block is not run again. dateDash is set before it, so the daily keys still work.
     */
    public static void akalpa(Activity currentActivity) {
        if (facebookNetwork == null) {
            // Only the first call opens the store here; every later method reopens "expedia" from
            // its own activity argument.
            prefs = currentActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
            loadCount = 0;
            emptyDefault = "";
            errorSuffix = prefs.getString("volt", emptyDefault);
            exceptionsDefault = prefs.getString("accidents", emptyDefault);
            facebookNetwork = prefs.getString("hewitt", emptyDefault);
            admobNetwork = prefs.getString("vertices", emptyDefault);
            unityNetwork = prefs.getString("anarghya", emptyDefault);
            // A java.sql.Date string has the form yyyy-mm-dd, so removing the dashes leaves eight
            // digits and each day key changes at local midnight.
            dateDash = "-";
            adRequestCode = Integer.parseInt(prefs.getString("exceptions", exceptionsDefault));
        }
    }

    /**
     * Must run before payload, kart, plunge or showPendingAd; a null value throws
     * NullPointerException here, and toLowerCase uses the default locale.
     */
    public static void different(String value) {
        adNetwork = value.toLowerCase();
    }

    /**
     * Today's show count for className, written by telephones and wearing under "plasma" plus the
     * dashless date plus className, e.g. "plasma" + eight digits + "Home"; 0 when nothing was
     * shown today. Needs akalpa to have set dateDash and emptyDefault first.
     */
    public static long deployment(Activity gameActivity, String className) {
        String key = "plasma" + new Date(System.currentTimeMillis()).toString().replace(dateDash, emptyDefault) + className;
        prefs = gameActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    /**
     * Today's click count for className, written under "favorites" by the listeners of payload and
     * kart on clicks, leaving the app, or completed or failed Unity ads; 0 when none.
     */
    public static long fracture(Activity gameActivity, String className) {
        String key = "favorites" + new Date(System.currentTimeMillis()).toString().replace(dateDash, emptyDefault) + className;
        prefs = gameActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    // Counts the calls for this class and tells whether an ad is due now.
    public static Boolean summaries(Activity gameActivity, String className,
                                    Long offset, Long periodicity, Long dailyLimit) {
        prefs = gameActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // This total has no date in its key, so the periodic rhythm carries across days while the
        // daily limit from deployment restarts each day.
        String key = "cavalier" + className;
        // The count is raised and saved before the test, so the first call tests 1 and every call
        // is counted whether or not an ad then follows.
        long count = prefs.getLong(key, 0);
        ++count;
        editor.putLong(key, count);
        editor.apply();
        long dailyCount = deployment(gameActivity, className);
        // Example: offset 2 and periodicity 3 give true on calls 3, 6 and 9 (modRem 0, 3, 6), as
        // long as today's shown count from deployment is under dailyLimit. A periodicity of 0 throws
        // ArithmeticException, and a null argument throws on unboxing.
        long modRem = count - offset - 1;
        return count > offset && modRem % periodicity == 0 && dailyCount < dailyLimit;
    }

    /**
     * Loads an interstitial for keyName on the selected network and shows it once ready, without
     * waiting for plunge. AdMob goes through wearing, which records the show and may defer it
     * behind the result activity when behaviorId is nonzero; Facebook shows in onAdLoaded; Unity
     * shows when its placement reports ready. Any exception is printed and, when "bars" is true,
     * toasted.
     */
    public static void payload(final String keyName, Activity gameActivity, final Long behaviorId, final String className) {
        // Opened before the try block so the catch block can read "bars" even when the work fails
        // early.
        prefs = gameActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
        try {
            // Shared with the listeners below, which read these fields when they fire rather than
            // when they are created.
            currentActivity = gameActivity;
            toastContext = gameActivity;
            parashuram = className;
            seoul = className;
            ++loadCount;
            // A null adNetwork throws NullPointerException here, which the catch block below
            // reports.
            if (adNetwork.equals(admobNetwork)) {
                admobAdAlt = new com.google.android.gms.ads.InterstitialAd(gameActivity);
                admobAdAlt.setAdUnitId(keyName);
                adRequest = new AdRequest.Builder().build();
                admobAdAlt.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // wsop nulls this field, so an ad released before its load finishes is not
                        // shown.
                        if (admobAdAlt != null) {
                            // Passes currentActivity instead of gameActivity, so if payload or
                            // kart ran again meanwhile, the show is counted and deferred on that
                            // newer activity.
                            wearing(currentActivity, behaviorId, className);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode + errorSuffix);
                        // The "bars" flag gates every toast in this class; without it errors only
                        // reach standard output or the log.
                        if (prefs.getBoolean("bars", false)) {
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Counts a click twice for today: once under this payload's class name and
                        // once under the name stored at "washed". Both puts read the committed
                        // value, so if the two names are equal the key rises by 1, not 2.
                        SharedPreferences.Editor editorObject = prefs.edit();
                        String dateString = new Date(System.currentTimeMillis()).toString();
                        String gameClassName = "favorites" + dateString.replace(dateDash, emptyDefault) + parashuram;
                        Long currentCount = prefs.getLong(gameClassName, 0);
                        currentCount = 1 + currentCount;
                        editorObject.putLong(gameClassName, currentCount);
                        String gameClass = "favorites" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
                        currentCount = prefs.getLong(gameClass, 0);
                        currentCount = 1 + currentCount;
                        editorObject.putLong(gameClass, currentCount);
                        editorObject.apply();
                        // Reopens the store from currentActivity after the write, so later
                        // listeners use that activity's handle.
                        prefs = currentActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                admobAdAlt.loadAd(adRequest);
            } else if (adNetwork.equals(facebookNetwork)) {
                // For Facebook, keyName is used as the placement id.
                facebookAd = new InterstitialAd(gameActivity, keyName);
                facebookAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if (prefs.getBoolean("bars", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor editorObject = prefs.edit();
                        String dateString = new Date(System.currentTimeMillis()).toString();
                        String gameClassName = "favorites" + dateString.replace(dateDash, emptyDefault) + parashuram;
                        Long currentCount = prefs.getLong(gameClassName, 0);
                        currentCount = 1 + currentCount;
                        editorObject.putLong(gameClassName, currentCount);
                        String gameClass = "favorites" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
                        currentCount = prefs.getLong(gameClass, 0);
                        currentCount = 1 + currentCount;
                        editorObject.putLong(gameClass, currentCount);
                        editorObject.apply();
                        prefs = currentActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (facebookAd != null) {
                            // Shown straight from the listener, so no "plasma" counter and no
                            // "recurrence" value are written for this ad.
                            facebookAd.show();
                        }
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }
                });
                facebookAd.loadAd();
            } else if (adNetwork.equals(unityNetwork)) {
                // The key holds "gameId#placementId".
                String[] payloadList = keyName.split("#");
                grooming = "";
                franchises = "";
                // Only a key with exactly one '#' is used; "a#b#c" or a key without '#' reaches
                // the else branch, which toasts the "spending" text when "bars" is true.
                if (payloadList.length == 2) {
                    grooming = payloadList[0];
                    franchises = payloadList[1];
                    // If the placement is already ready, nothing is initialized and this call
                    // shows nothing.
                    if (!UnityAds.isReady(franchises)) {
                        UnityAds.initialize(currentActivity, grooming, new IUnityAdsListener() {
                                    @Override
                                    public void onUnityAdsReady(String placementId) {
                                        // Readiness of other placements is ignored; only payload's
                                        // placement is shown, on currentActivity.
                                        if (placementId.equals(franchises)) {
                                            UnityAds.show(currentActivity, franchises);
                                        }
                                    }

                                    @Override
                                    public void onUnityAdsStart(String placementId) {
                                    }

                                    @Override
                                    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                                        // COMPLETED and ERROR both add to the "favorites" counters
                                        // exactly like a click, with the same double count;
                                        // SKIPPED records nothing.
                                        if (finishState == UnityAds.FinishState.COMPLETED) {
                                            SharedPreferences.Editor editorObject = prefs.edit();
                                            String dateString = new Date(System.currentTimeMillis()).toString();
                                            String gameClassName = "favorites" + dateString.replace(dateDash, emptyDefault) + parashuram;
                                            Long currentCount = prefs.getLong(gameClassName, 0);
                                            currentCount = 1 + currentCount;
                                            editorObject.putLong(gameClassName, currentCount);
                                            String gameClass = "favorites" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
                                            currentCount = prefs.getLong(gameClass, 0);
                                            currentCount = 1 + currentCount;
                                            editorObject.putLong(gameClass, currentCount);
                                            editorObject.apply();
                                            prefs = currentActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
                                        } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                        } else if (finishState == UnityAds.FinishState.ERROR) {
                                            SharedPreferences.Editor editorObject = prefs.edit();
                                            String dateString = new Date(System.currentTimeMillis()).toString();
                                            String gameClassName = "favorites" + dateString.replace(dateDash, emptyDefault) + parashuram;
                                            Long currentCount = prefs.getLong(gameClassName, 0);
                                            currentCount = 1 + currentCount;
                                            editorObject.putLong(gameClassName, currentCount);
                                            String gameClass = "favorites" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
                                            currentCount = prefs.getLong(gameClass, 0);
                                            currentCount = 1 + currentCount;
                                            editorObject.putLong(gameClass, currentCount);
                                            editorObject.apply();
                                            prefs = currentActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
                                        }
                                    }

                                    @Override
                                    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
                                        System.out.println(message);
                                        if (prefs.getBoolean("bars", false)) {
                                            Toast.makeText(toastContext, message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                },
                                prefs.getBoolean("bars", false));
                    }
                } else {
                    if (prefs.getBoolean("bars", false)) {
                        Toast.makeText(toastContext, prefs.getString("spending", emptyDefault), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception exceptionObject) {
            System.out.println(exceptionObject.getMessage());
            if (prefs.getBoolean("bars", false)) {
                Toast.makeText(toastContext, exceptionObject.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Preloads an interstitial without showing it; plunge later says whether it is ready and
     * telephones shows it. It mirrors payload but fills the kart slots ghosts, facebookAdKart,
     * constantly, glitter and mambo, so an ad from payload and one from kart can be held together.
     */
    public static void kart(final String keyName, Activity gameActivity, final String className) {
        prefs = gameActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
        try {
            currentActivity = gameActivity;
            toastContext = gameActivity;
            mambo = className;
            seoul = className;
            ++loadCount;
            if (adNetwork.equals(admobNetwork)) {
                ghosts = new com.google.android.gms.ads.InterstitialAd(gameActivity);
                ghosts.setAdUnitId(keyName);
                adRequest = new AdRequest.Builder().build();
                ghosts.setAdListener(new AdListener() {
                    // A loaded ad waits here until telephones calls showPendingAd with
                    // useAlternate false.
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Logged under the tag "powerful" with errorSuffix appended.
                        Log.e("powerful", errorCode + errorSuffix);
                        if (prefs.getBoolean("bars", false)) {
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Same double click count as payload's listener, keyed with kart's class
                        // name mambo.
                        SharedPreferences.Editor editorObject = prefs.edit();
                        String dateString = new Date(System.currentTimeMillis()).toString();
                        String gameClassName = "favorites" + dateString.replace(dateDash, emptyDefault) + mambo;
                        Long currentCount = prefs.getLong(gameClassName, 0);
                        currentCount = 1 + currentCount;
                        editorObject.putLong(gameClassName, currentCount);
                        String gameClass = "favorites" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
                        currentCount = prefs.getLong(gameClass, 0);
                        currentCount = 1 + currentCount;
                        editorObject.putLong(gameClass, currentCount);
                        editorObject.apply();
                        prefs = currentActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                ghosts.loadAd(adRequest);
            } else if (adNetwork.equals(facebookNetwork)) {
                facebookAdKart = new InterstitialAd(gameActivity, keyName);
                facebookAdKart.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("powerful", adError.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("bars", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor editorObject = prefs.edit();
                        String dateString = new Date(System.currentTimeMillis()).toString();
                        String gameClassName = "favorites" + dateString.replace(dateDash, emptyDefault) + mambo;
                        Long currentCount = prefs.getLong(gameClassName, 0);
                        currentCount = 1 + currentCount;
                        editorObject.putLong(gameClassName, currentCount);
                        String gameClass = "favorites" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
                        currentCount = prefs.getLong(gameClass, 0);
                        currentCount = 1 + currentCount;
                        editorObject.putLong(gameClass, currentCount);
                        editorObject.apply();
                        prefs = currentActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }
                });
                facebookAdKart.loadAd();
            } else if (adNetwork.equals(unityNetwork)) {
                // The key holds "gameId#placementId".
                String[] kartList = keyName.split("#");
                constantly = "";
                glitter = "";
                if (kartList.length == 2) {
                    constantly = kartList[0];
                    glitter = kartList[1];
                    if (!UnityAds.isReady(glitter)) {
                        // This listener shows nothing when ready; plunge polls
                        // UnityAds.isReady(glitter) and showPendingAd shows it.
                        UnityAds.initialize(currentActivity, constantly, new IUnityAdsListener() {
                                    @Override
                                    public void onUnityAdsReady(String placementId) {
                                    }

                                    @Override
                                    public void onUnityAdsStart(String placementId) {
                                    }

                                    @Override
                                    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                                        // COMPLETED and ERROR count as clicks under mambo; SKIPPED
                                        // records nothing.
                                        if (finishState == UnityAds.FinishState.COMPLETED) {
                                            SharedPreferences.Editor editorObject = prefs.edit();
                                            String dateString = new Date(System.currentTimeMillis()).toString();
                                            String gameClassName = "favorites" + dateString.replace(dateDash, emptyDefault) + mambo;
                                            Long currentCount = prefs.getLong(gameClassName, 0);
                                            currentCount = 1 + currentCount;
                                            editorObject.putLong(gameClassName, currentCount);
                                            String gameClass = "favorites" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
                                            currentCount = prefs.getLong(gameClass, 0);
                                            currentCount = 1 + currentCount;
                                            editorObject.putLong(gameClass, currentCount);
                                            editorObject.apply();
                                            prefs = currentActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
                                        } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                        } else if (finishState == UnityAds.FinishState.ERROR) {
                                            SharedPreferences.Editor editorObject = prefs.edit();
                                            String dateString = new Date(System.currentTimeMillis()).toString();
                                            String gameClassName = "favorites" + dateString.replace(dateDash, emptyDefault) + mambo;
                                            Long currentCount = prefs.getLong(gameClassName, 0);
                                            currentCount = 1 + currentCount;
                                            editorObject.putLong(gameClassName, currentCount);
                                            String gameClass = "favorites" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
                                            currentCount = prefs.getLong(gameClass, 0);
                                            currentCount = 1 + currentCount;
                                            editorObject.putLong(gameClass, currentCount);
                                            editorObject.apply();
                                            prefs = currentActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
                                        }
                                    }

                                    @Override
                                    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
                                        System.out.println(message);
                                        if (prefs.getBoolean("bars", false)) {
                                            Toast.makeText(toastContext, message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                },
                                prefs.getBoolean("bars", false));
                    }
                }
            } else {
                // Unlike in payload, this else follows the network chain, so it fires for an
                // unknown adNetwork; a Unity key without exactly one '#' just leaves both ids
                // empty without a toast.
                if (prefs.getBoolean("bars", false)) {
                    Toast.makeText(toastContext, toastContext.getSharedPreferences("expedia", Context.MODE_PRIVATE).getString("spending", emptyDefault), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception exceptionObject) {
            System.out.println(exceptionObject.getMessage());
            Log.e("powerful", exceptionObject.getMessage() + errorSuffix);
            if (prefs.getBoolean("bars", false)) {
                Toast.makeText(toastContext, exceptionObject.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Tells whether kart's ad for the selected network is ready to show in gameActivity. Returns
     * false when no payload or kart call has set currentActivity, when gameActivity is null, or
     * when its local class name differs from currentActivity's. For an unknown network it toasts
     * the "spending" text when "bars" is true and returns false, as it does on any exception.
     */
    public static boolean plunge(Activity gameActivity) {
        if (currentActivity == null) {
            return false;
        }
        if (gameActivity == null) {
            return false;
        }
        prefs = gameActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
        if (!currentActivity.getLocalClassName().equals(gameActivity.getLocalClassName())) {
            return false;
        }
        try {
            // payload calls also raise loadCount, so after only payload this check passes, but the
            // AdMob and Facebook branches still fail on a null kart ad.
            if (loadCount == 0) {
                return false;
            }
            if (adNetwork.equals(admobNetwork)) {
                if (ghosts == null) {
                    return false;
                } else {
                    return ghosts.isLoaded();
                }
            } else if (adNetwork.equals(facebookNetwork)) {
                if (facebookAdKart == null) {
                    return false;
                } else {
                    return facebookAdKart.isAdLoaded();
                }
            } else if (adNetwork.equals(unityNetwork)) {
                // Clears payload's Unity ids; readiness is checked only for kart's placement
                // glitter.
                grooming = "";
                franchises = "";
                return UnityAds.isReady(glitter);
            } else {
                if (prefs.getBoolean("bars", false)) {
                    Toast.makeText(gameActivity, prefs.getString("spending", emptyDefault), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception exceptionObject) {
            Log.e("powerful", exceptionObject.getMessage() + errorSuffix);
            if (prefs.getBoolean("bars", false)) {
                Toast.makeText(gameActivity, exceptionObject.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

    /**
     * Shows kart's ad in gameActivity after adding to today's "plasma" counters. The caller's
     * local class name must match currentActivity; otherwise the "multiplied" text is toasted when
     * "bars" is true and nothing is counted or shown. A nonzero behaviorId waits for the result
     * activity and handleActivityResult, and 0 shows at once.
     */
    public static void telephones(Activity gameActivity, long behaviorId, final String className) {
        prefs = gameActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
        // Set before the try block, so showPendingAd picks kart's ads even after an early return.
        useAlternate = false;
        try {
            pendingActivity = gameActivity;
            // appContext is set before the class check so its toasts have a context; a null
            // currentActivity throws NullPointerException at the check, which the catch block
            // logs.
            appContext = gameActivity.getApplicationContext();
            if (!currentActivity.getLocalClassName().equals(pendingActivity.getLocalClassName())) {
                if (prefs.getBoolean("bars", false)) {
                    Toast.makeText(appContext, prefs.getString("multiplied", emptyDefault), Toast.LENGTH_LONG).show();
                }
                return;
            }
            necessary = className;
            SharedPreferences.Editor editorObject = prefs.edit();
            String dateString = new Date(System.currentTimeMillis()).toString();
            // Same double count as the click counters: the caller's class name and the "washed"
            // name each gain 1, or the key gains 1 once when the two are equal.
            String plasmaName = "plasma" + dateString.replace(dateDash, emptyDefault) + className;
            Long currentCount = prefs.getLong(plasmaName, 0);
            currentCount = 1 + currentCount;
            editorObject.putLong(plasmaName, currentCount);
            String plasmaNameSeg = "plasma" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
            currentCount = prefs.getLong(plasmaNameSeg, 0);
            currentCount = 1 + currentCount;
            editorObject.putLong(plasmaNameSeg, currentCount);
            editorObject.apply();
            if (behaviorId != 0) {
                // The result activity receives behaviorId under "behaviors" and the stored "auth"
                // value under "auth".
                Intent intent = new Intent(appContext, existing.class);
                intent.putExtra("behaviors", behaviorId);
                intent.putExtra("auth", prefs.getString("auth", emptyDefault));
                // Started with adRequestCode, which handleActivityResult must see together with
                // RESULT_OK before the ad is shown.
                pendingActivity.startActivityForResult(intent, adRequestCode);
            } else {
                showPendingAd();
            }
        } catch (Exception exceptionObject) {
            Log.e("powerful", exceptionObject.getMessage() + errorSuffix);
            if (prefs.getBoolean("bars", false)) {
                Toast.makeText(appContext, exceptionObject.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Counts and shows payload's ad, called from the AdMob onAdLoaded listener. Unlike telephones
     * it skips the class-name check and starts the result activity from currentActivity with
     * toastContext, ignoring gameActivity for that step.
     */
    public static void wearing(Activity gameActivity, long behaviorId, final String className) {
        prefs = gameActivity.getSharedPreferences("expedia", Context.MODE_PRIVATE);
        // true makes showPendingAd use payload's slots: admobAdAlt, facebookAd or franchises.
        useAlternate = true;
        try {
            necessary = className;
            SharedPreferences.Editor editorObject = prefs.edit();
            String dateString = new Date(System.currentTimeMillis()).toString();
            String plasmaName = "plasma" + dateString.replace(dateDash, emptyDefault) + className;
            Long currentCount = prefs.getLong(plasmaName, 0);
            currentCount = 1 + currentCount;
            editorObject.putLong(plasmaName, currentCount);
            String plasmaNameSeg = "plasma" + dateString.replace(dateDash, emptyDefault) + prefs.getString("washed", emptyDefault);
            currentCount = prefs.getLong(plasmaNameSeg, 0);
            currentCount = 1 + currentCount;
            editorObject.putLong(plasmaNameSeg, currentCount);
            editorObject.apply();
            if (behaviorId != 0) {
                SharedPreferences.Editor editor = prefs.edit();
                // "recurrence" holds the "stretched" value while the result activity runs;
                // showPendingAd overwrites it with the "merrill" value if the ad is then shown.
                editor.putString("recurrence", prefs.getString("stretched", emptyDefault));
                editor.apply();
                Intent intent = new Intent(toastContext, existing.class);
                intent.putExtra("behaviors", behaviorId);
                intent.putExtra("auth", prefs.getString("auth", emptyDefault));
                currentActivity.startActivityForResult(intent, adRequestCode);
            } else {
                showPendingAd();
            }
        } catch (Exception exceptionObject) {
            // Exceptions here are only toasted when "bars" is true, not logged.
            if (prefs.getBoolean("bars", false)) {
                Toast.makeText(toastContext, exceptionObject.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Releases both ads of the selected network: AdMob references are set to null, Facebook ads
     * are destroyed, and Unity has nothing to release. Does nothing while adNetwork is null, and
     * an unknown network only toasts the "spending" text.
     */
    public static void wsop(Activity gameActivity) {
        try {
            if (adNetwork != null) {
                if (adNetwork.equals(admobNetwork)) {
                    if (ghosts != null) {
                        ghosts = null;
                    }
                    if (admobAdAlt != null) {
                        admobAdAlt = null;
                    }
                } else if (adNetwork.equals(facebookNetwork)) {
                    if (facebookAdKart != null) {
                        facebookAdKart.destroy();
                    }
                    if (facebookAd != null) {
                        facebookAd.destroy();
                    }
                } else if (adNetwork.equals(unityNetwork)) {
                } else {
                    if (prefs.getBoolean("bars", false)) {
                        Toast.makeText(gameActivity, prefs.getString("spending", emptyDefault), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception exceptionObject) {
            Log.e("powerful", exceptionObject.getMessage());
            if (prefs.getBoolean("bars", false)) {
                Toast.makeText(gameActivity, exceptionObject.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Completes a deferred show only when requestCode equals adRequestCode and resultCode is
     * RESULT_OK; a canceled result or another code shows nothing.
     */
    static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == adRequestCode && resultCode == Activity.RESULT_OK) {
            showPendingAd();
        }
    }

    /**
     * Shows the ad chosen by adNetwork and useAlternate, first writing the "merrill" value to
     * "recurrence". For AdMob and Facebook a null slot skips both the write and the show. For
     * Unity both happen without a readiness check, on payload's placement franchises or kart's
     * glitter.
     */
    static void showPendingAd() {
        try {

            String customId = prefs.getString("merrill", emptyDefault);
            if (adNetwork.equals(admobNetwork)) {
                if (useAlternate) {
                    if (admobAdAlt != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("recurrence", customId);
                        editor.apply();
                        admobAdAlt.show();
                    }
                } else {
                    if (ghosts != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("recurrence", customId);
                        editor.apply();
                        ghosts.show();
                    }
                }
            } else if (adNetwork.equals(facebookNetwork)) {
                if (useAlternate) {
                    if (facebookAd != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("recurrence", customId);
                        editor.apply();
                        facebookAd.show();
                    }
                } else {
                    if (facebookAdKart != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("recurrence", customId);
                        editor.apply();
                        facebookAdKart.show();
                    }
                }
            } else if (adNetwork.equals(unityNetwork)) {
                if (useAlternate) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("recurrence", customId);
                    editor.apply();

                    UnityAds.show(currentActivity, franchises);
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("recurrence", customId);
                    editor.apply();
                    UnityAds.show(currentActivity, glitter);
                }
            } else {
                if (prefs.getBoolean("bars", false)) {
                    Toast.makeText(appContext, prefs.getString("spending", emptyDefault), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception exceptionObject) {
            Log.e("powerful", exceptionObject.getMessage());
            if (prefs.getBoolean("bars", false)) {
                Toast.makeText(appContext, exceptionObject.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
