/*
 * Checks that the manifest launches start and that its onCreate ships the default "expedia" values
 * and primes solo. It also checks what happens when the showing activity or the network does not
 * match the stored settings.
 */
package com.zalvefen.grapesimages.fruitwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class startTest {

    @Test
    public void startSetsSoloGoingAndPreloadedAdShowsAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent comes from the merged manifest, so this fails if another activity
        // takes the launcher entry.
        assertEquals(start.class.getName(), launch.getComponent().getClassName());
        start activity = Robolectric.buildActivity(start.class, launch).setup().get();
        // "7" is the shipped default of "exceptions", written by setDefaultValues from
        // R.xml.expedia in onCreate.
        assertEquals("7", activity.getSharedPreferences("expedia", Context.MODE_PRIVATE).getString("exceptions", ""));

        solo.kart("admob-unit", activity, "Game");
        assertTrue(solo.plunge(activity));
        // A delay of 0 with a loaded ad shows it at once. plunge then turns false, and one show is
        // counted.
        solo.telephones(activity, 0, "Game");

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(solo.plunge(activity));
        assertEquals(1, solo.deployment(activity, "Game"));
    }

    @Test
    public void otherActivityClassOrUnknownNetworkShowsNothing() {
        start activity = Robolectric.buildActivity(start.class).setup().get();
        // "multiplied" and "spending" hold the toast texts for a wrong activity class and for an
        // unknown network, and "bars" turns those toasts on.
        activity.getSharedPreferences("expedia", Context.MODE_PRIVATE).edit().putBoolean("bars", true)
                .putString("multiplied", "other screen").putString("spending", "no such network").commit();
        solo.kart("admob-unit", activity, "Game");

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // An activity that is not start gets the "multiplied" toast, no dialog and no counted
        // show.
        solo.telephones(other, 0, "Game");
        assertEquals("other screen", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, solo.deployment(activity, "Game"));

        // An unknown network name makes kart toast the "spending" text and load nothing.
        solo.different("Nowhere");
        solo.kart("admob-unit", activity, "Game");
        assertEquals("no such network", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
