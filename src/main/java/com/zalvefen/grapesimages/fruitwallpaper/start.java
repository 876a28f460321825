package com.zalvefen.grapesimages.fruitwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * Launcher activity. Ships the default "expedia" settings, sets solo going, forwards the result
 * of existing to solo and releases the ads when it is destroyed.
 */
public class start extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.setDefaultValues(this, "expedia", MODE_PRIVATE, R.xml.expedia, false);
        solo.akalpa(this);
        solo.different(getSharedPreferences("expedia", MODE_PRIVATE).getString("network", ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        solo.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        solo.wsop(this);
        super.onDestroy();
    }
}
