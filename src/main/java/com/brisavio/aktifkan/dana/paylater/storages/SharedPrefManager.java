/*
 * Persists ad settings, a theme flag and a counter in one private SharedPreferences file, which
 * each method opens from the stored Context. saveAds, saveTheme and count write what getAds,
 * getTheme and click read back. Each read falls back to a fixed default for a key that was never
 * written.
 */
package com.brisavio.aktifkan.dana.paylater.storages;

import android.content.Context;
import android.content.SharedPreferences;

import com.brisavio.aktifkan.dana.paylater.models.Ads;

public class SharedPrefManager {
    private static final String SHARE_PREF_NAME = "name";

    private static SharedPrefManager mInstance;
    private Context context;

    public SharedPrefManager(Context context){
        this.context = context;
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances. The Context passed
     * on any later call is ignored.
     */
    public static synchronized SharedPrefManager getInstance(Context context){
        if (mInstance == null){
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;

    }

    /**
     * apply commits the edit to memory at once and writes to disk in the background, so a getAds
     * right after this returns the new values.
     */
    public void saveAds(Ads ads){

        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("banner",ads.getBanner());
        editor.putString("interst",ads.getInterst());
        editor.putString("rewards",ads.getRewards());
        editor.putString("fan_id",ads.getFan_id());
        editor.putString("fan_banner",ads.getFan_banner());
        editor.putString("fan_inter",ads.getFan_inter());
        editor.putString("max_id",ads.getMax_id());
        editor.putString("max_banner",ads.getMax_banner());
        editor.putString("max_inter",ads.getMax_inter());
        editor.putString("vungle_id",ads.getVungle_id());
        editor.putString("vungle_inter",ads.getVungle_inter());
        editor.apply();
    }

    /**
     * Key names must match those used in saveAds; a key that was never saved yields its literal
     * default instead.
     */
    public Ads getAds(){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_NAME,Context.MODE_PRIVATE);
        return new Ads(
                sharedPreferences.getString("banner","a"),
                sharedPreferences.getString("interst","inter"),
                sharedPreferences.getString("rewards","rewsrd"),
                sharedPreferences.getString("fan_id","fanid"),
                sharedPreferences.getString("fan_banner","fanb"),
                sharedPreferences.getString("fan_inter","fani"),
                sharedPreferences.getString("max_id","maxid"),
                sharedPreferences.getString("max_banner","maxb"),
                sharedPreferences.getString("max_inter","maxi"),
                sharedPreferences.getString("vungle_id","vi"),
                sharedPreferences.getString("vungle_inter","vin"));
    }

    public void saveTheme(boolean b){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("theme",b);
        editor.apply();
    }

    /**
     * Returns false until saveTheme has run.
     */
    public boolean getTheme(){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_NAME,Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("theme",false);
    }

    /**
     * Stores b plus one, not b itself, so count(click()) acts as an increment: on a fresh file
     * click returns 1 and count(1) stores 2. At Integer.MAX_VALUE the addition wraps to
     * Integer.MIN_VALUE.
     */
    public void count(int b){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("diamond",b+1);
        editor.apply();
    }

    public int click(){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_NAME,Context.MODE_PRIVATE);
        return sharedPreferences.getInt("diamond",1);
    }


}
