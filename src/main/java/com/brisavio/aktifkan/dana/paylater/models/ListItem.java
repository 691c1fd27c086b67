/*
 * Base for list entries whose int getType tells header from content entries.
 */
package com.brisavio.aktifkan.dana.paylater.models;

public abstract class ListItem {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CONTENT =  1;

    public abstract int getType();
}
