/*
 * Checks the round trip in which solo opens existing for a result before it shows a preloaded ad.
 * The ad SDK classes in this build load for any non-empty id and show the ad as a blank dialog, so
 * ShadowDialog tells whether an ad appeared. Only a RESULT_OK that carries the request code solo
 * used lets the ad show.
 */
package com.zalvefen.grapesimages.fruitwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class existingTest {

    @Test
    public void existingAnswersOkAndThePreloadedAdIsShown() {
        // setup runs start.onCreate, which sets solo going with the stored settings that kart and
        // telephones read.
        start activity = Robolectric.buildActivity(start.class).setup().get();
        solo.kart("admob-unit", activity, "Game");
        // A value of 5 sends the show through existing: it must come back as the long extra
        // "behaviors", and no dialog may appear yet.
        solo.telephones(activity, 5, "Game");

        IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(existing.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(5L, opened.intent.getLongExtra("behaviors", 0));
        assertTrue(opened.intent.hasExtra("auth"));
        assertNull(ShadowDialog.getLatestDialog());

        // existing finishes inside onCreate with RESULT_OK, so its result code and intent can be
        // handed straight back to start.
        existing gate = Robolectric.buildActivity(existing.class, opened.intent).setup().get();
        assertTrue(gate.isFinishing());
        shadowOf(activity).receiveResult(opened.intent, shadowOf(gate).getResultCode(), shadowOf(gate).getResultIntent());

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Showing uses up the preloaded ad, so plunge turns false, and deployment counts one show
        // for "Game".
        assertFalse(solo.plunge(activity));
        assertEquals(1, solo.deployment(activity, "Game"));
    }

    @Test
    public void cancelOrOtherRequestCodeShowsNothing() {
        start activity = Robolectric.buildActivity(start.class).setup().get();
        solo.kart("admob-unit", activity, "Game");
        solo.telephones(activity, 5, "Game");
        IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();

        // A canceled result with the right request code and an OK result with a different code
        // must both leave the ad unshown and still loaded.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(opened.requestCode + 1, Activity.RESULT_OK, null);

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(solo.plunge(activity));
    }
}
