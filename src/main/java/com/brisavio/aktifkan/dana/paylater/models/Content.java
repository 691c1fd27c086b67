/*
 * Describes one content entry: naming and id fields, display text, icon and image strings, two
 * boolean flags, and action and link strings. Fields are only assigned in the constructor, so an
 * instance does not change after creation. It implements Serializable with only String and boolean
 * fields. ContentItem wraps it to place it in a list of mixed ListItem kinds.
 */
package com.brisavio.aktifkan.dana.paylater.models;

import java.io.Serializable;

public class Content implements Serializable {

    String name;
    String nid;
    String nname;
    String id;
    String category;
    String title;
    String subtitle;
    String desk;
    String content;
    String icon;
    String image;
    boolean hasaction;
    boolean haswebview;
    String action;
    String link;

    /**
     * Fifteen positional parameters, thirteen of them Strings. A swapped pair of Strings, or of
     * the two booleans, still compiles, so callers must follow this order exactly.
     */
    public Content(String name, String nid, String nname, String id, String category, String title, String subtitle, String desk, String content, String icon, String image, boolean hasaction, boolean haswebview, String action, String link){
        this.name = name;
        this.nid = nid;
        this.nname = nname;
        this.id = id;
        this.category = category;
        this.title = title;
        this.subtitle = subtitle;
        this.desk = desk;
        this.content = content;
        this.icon = icon;
        this.image = image;
        this.hasaction = hasaction;
        this.haswebview = haswebview;
        this.action = action;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getNid() {
        return nid;
    }

    public String getNname() {
        return nname;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDesk() {
        return desk;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public boolean isHasaction() {
        return hasaction;
    }

    public boolean isHaswebview() {
        return haswebview;
    }

    public String getAction() {
        return action;
    }

    public String getLink() {
        return link;
    }
}
