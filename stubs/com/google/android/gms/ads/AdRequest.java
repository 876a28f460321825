// Stand-in for the Google Mobile Ads SDK (AdMob): an ad request, built as solo builds it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
