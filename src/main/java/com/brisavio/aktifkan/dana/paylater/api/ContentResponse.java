/*
 * Wraps the result of the content, for-you, trends and sub-category requests as an error flag and
 * a list of Content items. Both are fixed by the constructor and read back through the getters.
 */
package com.brisavio.aktifkan.dana.paylater.api;

import com.brisavio.aktifkan.dana.paylater.models.Content;

import java.util.List;

public class ContentResponse {

    boolean error;

    public ContentResponse(boolean error, List<Content> contents) {
        this.error = error;
        this.contents = contents;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Every content fragment reads its items through this getter.
     */
    public List<Content> getContents() {
        return contents;
    }

    List<Content> contents;


}
