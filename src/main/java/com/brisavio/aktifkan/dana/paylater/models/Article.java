/*
 * Holds one article text with two id-and-name pairs, all Strings set once in the constructor.
 * Unlike Apps and Content, it is not Serializable.
 */
package com.brisavio.aktifkan.dana.paylater.models;

public class Article {

    String aid;
    String article;
    String nid;
    String niche;

    public Article(String aid, String article, String nid, String niche){
        this.aid = aid;
        this.article = article;
        this.nid = nid;
        this.niche = niche;
    }

    public String getAid() {
        return aid;
    }

    public String getArticle() {
        return article;
    }

    public String getNid() {
        return nid;
    }

    public String getNiche() {
        return niche;
    }
}
