package com.zalvefen.grapesimages.fruitwallpaper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened for a result by solo before an ad is shown; answers RESULT_OK to its opener.
 */
public class existing extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
