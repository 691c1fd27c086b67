package com.brisavio.aktifkan.dana.paylater.models;

import java.io.Serializable;

/**
 * A category of contents. It travels as the "niche" extra, so it stays Serializable.
 */
public class Niche implements Serializable {

    String id;
    String title;
    String image;

    public Niche(String id, String title, String image){
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
