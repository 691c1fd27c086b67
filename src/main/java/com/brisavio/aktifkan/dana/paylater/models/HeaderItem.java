/*
 * A list row that holds only a header string. getType returns TYPE_HEADER so a list can tell this
 * row apart from other ListItem rows.
 */
package com.brisavio.aktifkan.dana.paylater.models;

public class HeaderItem extends ListItem {

    String header;

    public HeaderItem(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
