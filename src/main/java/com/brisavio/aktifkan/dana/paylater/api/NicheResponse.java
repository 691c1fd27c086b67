/*
 * Wraps the result of the niche and category requests as an error flag and a list of Niche
 * entries, assigned in the constructor and returned by the getters.
 */
package com.brisavio.aktifkan.dana.paylater.api;

import com.brisavio.aktifkan.dana.paylater.models.Niche;

import java.util.List;

public class NicheResponse {

    boolean error;

    public NicheResponse(boolean error, List<Niche> niches) {
        this.error = error;
        this.niches = niches;
    }

    public boolean isError() {
        return error;
    }

    public List<Niche> getNiches() {
        return niches;
    }

    List<Niche> niches;

}
