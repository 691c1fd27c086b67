/*
 * Holds the result of the all-articles request as an error flag and a list of Article entries,
 * fixed by the constructor and read back through the two getters.
 */
package com.brisavio.aktifkan.dana.paylater.api;

import com.brisavio.aktifkan.dana.paylater.models.Article;

import java.util.List;

public class ArticleResponse {

    public ArticleResponse(boolean error, List<Article> articles) {
        this.error = error;
        this.articles = articles;
    }

    boolean error;

    public boolean isError() {
        return error;
    }

    public List<Article> getArticles() {
        return articles;
    }

    List<Article> articles;

}
