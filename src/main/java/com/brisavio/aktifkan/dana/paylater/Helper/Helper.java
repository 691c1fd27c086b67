/*
 * Static helpers for activities: status bar styling, snackbar and clipboard shortcuts, and share
 * intents that point at this app's Play Store page. They also manage one shared progress dialog
 * and build AdMob banner sizes and requests. The only shared state is the progress dialog
 * reference, which the show and hide methods keep in step.
 */
package com.brisavio.aktifkan.dana.paylater.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.snackbar.Snackbar;

public class Helper {


    /**
     * color is a color resource id resolved through the Activity's resources. The system-bar
     * background flag must be set and the translucent flag cleared for setStatusBarColor to take
     * effect.
     */
    public static void setSystemBarColor(Activity act, int color) {
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(act.getResources().getColor(color));
    }
    public static void setSystemBarLight(Activity act) {
        View view = act.findViewById(android.R.id.content);
        // ORing the flag in keeps the visibility bits already set; a light status bar gets dark
        // icons.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    public static void showSnackBar(Context ctx, String msg) {
        try {
            // The catch also absorbs the ClassCastException thrown when ctx is not an Activity, so
            // in that case the message is silently dropped.
            Snackbar.make(((Activity) ctx).findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void copyTextToClipboard(Context ctx, String text){
        try {
            ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", text);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void shareOnTwitter(Activity act) {
        try {
            // The link is built from the package name, so it always points at this app's own
            // listing.
            String app_url = "https://play.google.com/store/apps/details?id=" + act.getPackageName();
            String tweetUrl = "https://www.twitter.com/intent/tweet?url=" + app_url + "&text=Receive temporary otp online for free";
            // ACTION_VIEW lets a browser or the Twitter app handle the link; if nothing can open
            // it, the exception is caught and only printed.
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse(tweetUrl));
            act.startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static void shareOnFacebook(Activity act) {
        try {
            String app_url = "https://play.google.com/store/apps/details?id=" + act.getPackageName();
            String facebookUrl = "https://www.facebook.com/sharer/sharer.php?u=" + app_url;
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            facebookIntent.setData(Uri.parse(facebookUrl));
            act.startActivity(facebookIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void shareOnWhatsapp(Activity act) {
        String app_url = "https://play.google.com/store/apps/details?id=" + act.getPackageName();
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        // setPackage limits the intent to WhatsApp. If it is not installed, startActivity throws
        // ActivityNotFoundException and WhatsApp's own store page opens instead.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, app_url);
        try {
            act.startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")));
        }
    }

    /**
     * A single shared dialog. Each show first hides the one still on screen, then replaces the
     * reference, so hide reaches every dialog shown.
     */
    private static Dialog progress_dialog;
    public static void showProgressDialog(Activity act, String msg, boolean cancelable) {
        hideProgressDialog(act);
        progress_dialog = new Dialog(act);
        progress_dialog.setOwnerActivity(act);
        progress_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must run before show, because window features cannot be requested once content has been
        // added.
        progress_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress_dialog.setCancelable(cancelable);
        // The params are prepared from the current window attributes with a wrap-content size and
        // applied only after show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(progress_dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Showing on a finishing Activity would fail to add the window, so in that case the dialog
        // is created but never shown.
        if (!progress_dialog.isShowing() && !act.isFinishing()) {
            progress_dialog.show();
            progress_dialog.getWindow().setAttributes(lp);
        }
    }
    public static void hideProgressDialog(Activity act) {
        // act serves only as a null guard; the check below uses the dialog's owner Activity.
        if(act == null) return;
        // Once the dialog's own Activity is destroyed, its window is gone and cancel would throw.
        if (progress_dialog != null && progress_dialog.isShowing() && !progress_dialog.getOwnerActivity().isDestroyed()) {
            progress_dialog.cancel();
        }
    }

    public static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates the result; for example, 1080 px at density 2.75
        // gives 392.7, so 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
    public static AdRequest getAdRequest(){
        // Returns a fresh request with no extras on each call; AdManager's interstitial load uses
        // it.
        return new AdRequest.Builder().build();
    }

}
