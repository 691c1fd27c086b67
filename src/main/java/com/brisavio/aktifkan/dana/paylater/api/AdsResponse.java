/*
 * Holds the result of an ads request as an error flag and one Ads value, both set by the
 * constructor and read through getters.
 */
package com.brisavio.aktifkan.dana.paylater.api;

import com.brisavio.aktifkan.dana.paylater.models.Ads;

public class AdsResponse {
    boolean error;

    public AdsResponse(boolean error, Ads ads) {
        this.error = error;
        this.ads = ads;
    }

    public boolean isError() {
        return error;
    }

    public Ads getAds() {
        return ads;
    }

    Ads ads;

}
