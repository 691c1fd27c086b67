/*
 * Declares the Retrofit endpoints, each returning an unstarted Call that the caller runs with
 * enqueue or execute. The GET methods send no parameters. Each POST method is form-encoded and
 * sends one field: the package name, except getSubCategories, which sends a niche.
 */
package com.brisavio.aktifkan.dana.paylater.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {

    @GET("getApps")
    Call<AppResponse> getApps();

    /**
     * Categories come back in a NicheResponse, so callers read them through getNiches.
     */
    @POST("getCategories")
    @FormUrlEncoded
    Call<NicheResponse> getCategories(@Field("packageName") String packageName);

    @GET("getNiches")
    Call<NicheResponse> getNiches();

    /**
     * Sub-categories arrive as a ContentResponse, that is, a list of Content items.
     */
    @POST("getSubCategories")
    @FormUrlEncoded
    Call<ContentResponse> getSubCategories(@Field("niche") String niche);

    @POST("ads")
    @FormUrlEncoded
    Call<AdsResponse> getAds(@Field("packageName") String packageName);

    @POST("getContent")
    @FormUrlEncoded
    Call<ContentResponse> getContents(@Field("packageName") String packageName);

    @POST("getForYou")
    @FormUrlEncoded
    Call<ContentResponse> getForYou(@Field("packageName") String packageName);

    @POST("getTrends")
    @FormUrlEncoded
    Call<ContentResponse> getTrends(@Field("packageName") String packageName);

    @GET("getAllArticles")
    Call<ArticleResponse> getArticles();


}
