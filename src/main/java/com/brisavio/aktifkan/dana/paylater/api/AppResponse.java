/*
 * Holds the result of the app-list request as an error flag and a list of Apps, both assigned once
 * by the constructor and exposed through getters.
 */
package com.brisavio.aktifkan.dana.paylater.api;

import com.brisavio.aktifkan.dana.paylater.models.Apps;

import java.util.List;

public class AppResponse {

    boolean error;

    public AppResponse(boolean error, List<Apps> apps) {
        this.error = error;
        this.apps = apps;
    }

    public boolean isError() {
        return error;
    }

    public List<Apps> getApps() {
        return apps;
    }

    List<Apps> apps;

}
