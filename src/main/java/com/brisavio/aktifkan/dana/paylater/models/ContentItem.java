/*
 * Wraps one Content as a list entry that always reports TYPE_CONTENT from getType.
 */
package com.brisavio.aktifkan.dana.paylater.models;

public class ContentItem extends ListItem {

    Content contents;

    public ContentItem(Content contents) {
        this.contents = contents;
    }

    public Content getContents() {
        return contents;
    }

    @Override
    public int getType() {
        return TYPE_CONTENT;
    }
}
