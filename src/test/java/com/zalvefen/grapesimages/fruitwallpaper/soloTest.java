/*
 * Exercises solo's static ad helpers against the network chosen with different. summaries paces
 * requests, kart preloads, telephones and payload show, deployment and fracture read the counts,
 * and wsop releases. A fresh start activity before each test primes solo with the shipped
 * defaults. solo keeps static fields between calls, so each test names the network it needs before
 * relying on it.
 */
package com.zalvefen.grapesimages.fruitwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class soloTest {

    private start activity;

    @Before
    public void launch() {
        // Creating start here runs akalpa and different with the default "expedia" values before
        // every test.
        activity = Robolectric.buildActivity(start.class).setup().get();
    }

    @Test
    public void summariesPacesAdsUnderTheDailyLimit() {
        // With these arguments three calls in a row answer false, true, false. After one show has
        // been counted, the next call stays false as well.
        assertFalse(solo.summaries(activity, "Level", 1L, 2L, 1L));
        assertTrue(solo.summaries(activity, "Level", 1L, 2L, 1L));
        assertFalse(solo.summaries(activity, "Level", 1L, 2L, 1L));

        solo.kart("admob-unit", activity, "Level");
        solo.telephones(activity, 0, "Level");
        assertEquals(1, solo.deployment(activity, "Level"));
        assertFalse(solo.summaries(activity, "Level", 1L, 2L, 1L));
    }

    @Test
    public void aMissingRequestCodeStillLeavesTheDailyCounts() throws Exception {
        // The test nulls these private static fields by reflection, and nulls facebookNetwork
        // again before the second call, treating it as the guard that lets akalpa run once more.
        Field guard = solo.class.getDeclaredField("facebookNetwork");
        Field dash = solo.class.getDeclaredField("dateDash");
        guard.setAccessible(true);
        dash.setAccessible(true);
        guard.set(null, null);
        dash.set(null, null);
        // With "exceptions" removed, akalpa must throw NumberFormatException. deployment must
        // still read 0 afterwards, so the daily counts survive the failure.
        activity.getSharedPreferences("expedia", Context.MODE_PRIVATE).edit().remove("exceptions").commit();
        try {
            solo.akalpa(activity);
            fail();
        } catch (NumberFormatException expected) {
        }
        assertEquals(0, solo.deployment(activity, "Level"));

        guard.set(null, null);
        // Putting back "7", the shipped default that startTest checks, lets akalpa finish without
        // throwing.
        activity.getSharedPreferences("expedia", Context.MODE_PRIVATE).edit().putString("exceptions", "7").commit();
        solo.akalpa(activity);
    }

    @Test
    public void payloadShowsTheAdOnEachNetwork() {
        // A delay of 0 on AdMob shows at once: one dialog and one counted show.
        solo.payload("admob-unit", activity, 0L, "Game");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(1, solo.deployment(activity, "Game"));

        // A delay of 5 goes through existing first. No new dialog appears until the OK result
        // arrives, and then the second one does.
        solo.payload("admob-unit", activity, 5L, "Game");
        IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(existing.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // different accepts the network name in any case: "Facebook" here, lower case in the other
        // tests.
        solo.different("Facebook");
        solo.payload("facebook-placement", activity, 0L, "Game");
        assertEquals(3, ShadowDialog.getShownDialogs().size());

        solo.different("Unity");
        // A Unity id with one '#' is accepted, and fracture counts its finished play once. The
        // two-'#' id in payloadErrorsShowNothing counts nothing.
        solo.payload("game#payload-placement", activity, 0L, "Game");
        assertEquals(1, solo.fracture(activity, "Game"));
    }

    @Test
    public void payloadErrorsShowNothing() {
        // With "bars" set, each failed load shows a toast. An empty id fails on AdMob and then on
        // Facebook, giving two toasts and no dialog.
        activity.getSharedPreferences("expedia", Context.MODE_PRIVATE).edit().putBoolean("bars", true).commit();
        solo.payload("", activity, 0L, "Game");
        assertEquals(1, ShadowToast.shownToastCount());

        solo.different("facebook");
        solo.payload("", activity, 0L, "Game");
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());

        solo.different("unity");
        // Two '#' separators make the Unity id unusable, so fracture stays at 0.
        solo.payload("game#odd#placement", activity, 0L, "Game");
        assertEquals(0, solo.fracture(activity, "Game"));
    }

    @Test
    public void kartCreditsFinishedUnityPlaysToItsOwnClass() {
        solo.different("unity");
        // With Unity, plunge reports the kart placement ready at once. telephones then plays it,
        // and fracture credits it to "Level".
        solo.kart("game#kart-placement", activity, "Level");
        assertTrue(solo.plunge(activity));
        solo.telephones(activity, 0, "Level");
        assertEquals(1, solo.fracture(activity, "Level"));
    }

    @Test
    public void wsopReleasesThePreloadedAds() {
        // wsop must leave the public static ghosts null and plunge false. This is checked first
        // with AdMob and then with a loaded Facebook ad.
        solo.kart("admob-unit", activity, "Game");
        solo.wsop(activity);
        assertNull(solo.ghosts);
        assertFalse(solo.plunge(activity));

        solo.different("facebook");
        solo.kart("facebook-placement", activity, "Game");
        assertTrue(solo.plunge(activity));
        solo.wsop(activity);
        assertFalse(solo.plunge(activity));
    }
}
