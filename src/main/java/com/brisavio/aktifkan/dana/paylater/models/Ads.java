/*
 * Holds one set of ad configuration strings: a default trio, then per-network ids and unit keys.
 * Nothing reassigns the fields after construction. SharedPrefManager.saveAds writes each getter's
 * value under a key equal to its field name, and getAds rebuilds an instance from those keys.
 */
package com.brisavio.aktifkan.dana.paylater.models;

public class Ads {

    String banner;
    String interst;
    String rewards;

    String fan_id;
    String fan_banner;
    String  fan_inter;

    String max_id;
    String max_banner;
    String max_inter;

    String vungle_id;
    String vungle_inter;

    /**
     * All eleven parameters are Strings, so a swapped argument still compiles. Callers must keep
     * this exact order, which getAds in SharedPrefManager follows.
     */
    public Ads(String banner, String interst, String rewards, String fan_id, String fan_banner, String fan_inter, String max_id, String max_banner, String max_inter, String vungle_id, String vungle_inter){
        this.banner = banner;
        this.interst = interst;
        this.rewards = rewards;

        this.fan_id = fan_id;
        this.fan_banner = fan_banner;
        this.fan_inter = fan_inter;

        this.max_id = max_id;
        this.max_banner = max_banner;
        this.max_inter = max_inter;

        this.vungle_id = vungle_id;
        this.vungle_inter = vungle_inter;
    }

    public String getBanner() {
        return banner;
    }

    public String getInterst() {
        return interst;
    }

    public String getRewards() {
        return rewards;
    }

    public String getFan_id() {
        return fan_id;
    }

    public String getFan_banner() {
        return fan_banner;
    }

    public String getFan_inter() {
        return fan_inter;
    }

    public String getMax_id() {
        return max_id;
    }

    public String getMax_banner() {
        return max_banner;
    }

    public String getMax_inter() {
        return max_inter;
    }

    public String getVungle_id() {
        return vungle_id;
    }

    public String getVungle_inter() {
        return vungle_inter;
    }
}
