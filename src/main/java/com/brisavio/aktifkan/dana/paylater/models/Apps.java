/*
 * Carries one app record of eight string fields, set once in the constructor and read through
 * getters. It implements Serializable and every field is a String, so a whole instance can go
 * through Java serialization as is.
 */
package com.brisavio.aktifkan.dana.paylater.models;

import java.io.Serializable;

public class Apps implements Serializable {

    String id;
    String name;
    String packagename;
    String icon;
    String godev;
    String created;
    String niche;
    String article;

    /**
     * Eight Strings in positional order: a swapped argument compiles silently, so keep the order
     * matching the getters.
     */
    public Apps(String id, String name, String packagename, String icon, String godev, String created, String niche, String article){
        this.id = id;
        this.name = name;
        this.packagename = packagename;
        this.icon = icon;
        this.godev = godev;
        this.created = created;
        this.niche = niche;
        this.article = article;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getIcon() {
        return icon;
    }

    public String getGodev() {
        return godev;
    }

    public String getCreated() {
        return created;
    }

    public String getNiche() {
        return niche;
    }

    public String getArticle() {
        return article;
    }
}
