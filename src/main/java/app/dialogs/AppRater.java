/*
 * Decides on each launch whether to offer a rating dialog, and runs that dialog, keeping its
 * counters in the private "app_rater" preferences. checkLaunch loads the launch and rate counters
 * into static fields and records launch times. During the first five counted launches it calls
 * showRateDialog, either on the first launch or once a day has passed since the stored launch
 * time. showRateDialog reads the static rateCount that checkLaunch loads, so calling it first
 * leaves rateCount at its initial 0. A low star rating opens an e-mail chooser; a higher one opens
 * the store page or, after enough store visits, stops future prompts.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.view.RatingBar;

public final class AppRater {


    /**
     * Set by checkLaunch; being static, it holds whichever context was passed last.
     */
    public static Context context;

    /**
     * Kept in memory only and reset to 1 whenever the class loads; it rises from 1 to 6 at most,
     * so launch_date_time is updated no more than five times per process.
     */
    public static int launchDays = 1;
    public static int totalLaunchCount = 0;
    public static int rateCount = 0;

    /**
     * Holds the stored launch_date_time as read before checkLaunch may overwrite it, so the later
     * one-day test still compares against the previous launch.
     */
    public static Long launchDateTime;


    public static void checkLaunch(final Context context, final String email) {
        AppRater.context = context;
        final SharedPreferences sp =
                context.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        // Defaults to 1, so the very first launch reads 1 and stores 2.
        totalLaunchCount = sp.getInt("total_launch_count", 1);
        sp.getInt("never_count", 1);
        rateCount = sp.getInt("rate_count", 1);
        if (sp.getBoolean("do_not_show_again", false)) {
            return;
        }
        // Only queued here; one of the commit calls below writes it.
        if (Long.valueOf(sp.getLong("first_launch_date_time", 0)) == 0)
            editor.putLong("first_launch_date_time",
                    System.currentTimeMillis()
            );

        launchDateTime = sp.getLong("launch_date_time", 0);

        if (System.currentTimeMillis() >= launchDateTime + DateUtils.DAY_IN_MILLIS
                && launchDays <= 5) {
            editor.putLong("launch_date_time", System.currentTimeMillis());
            launchDays++;
        }
        // Reads of 1 to 5 pass, so at most the first five launches can prompt; a read of 5 stores
        // 6, and later launches skip this block.
        if (totalLaunchCount <= 5) {
            if (editor != null) {
                editor.putInt("total_launch_count",
                        totalLaunchCount + 1);
                editor.commit();
            }

            // With launchDateTime at its default 0, the time test is also true on a first run.
            if (totalLaunchCount == 1 || System.currentTimeMillis() >= launchDateTime + DateUtils.DAY_IN_MILLIS) {
                showRateDialog(AppRater.context, email);

            }
        }
        // Needed when the count check fails, so the launch times queued above are still saved.
        editor.commit();
    }


    public static void showRateDialog(final Context context, final String email) {
        final SharedPreferences sp =
                context.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Requires context to be an Activity; any other Context throws ClassCastException here.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view_rate_us = inflater.inflate(R.layout.rateus_layout_only_rate, null);
        final LinearLayout rate_now = (LinearLayout) view_rate_us.findViewById(R.id.rate_now);
        View rate_later = (LinearLayout) view_rate_us.findViewById(R.id.remindme);
        final RatingBar ratingbar = (RatingBar) view_rate_us.findViewById(
                R.id.rating_bar
        );
        final TextView rate_now_text = (TextView) view_rate_us.findViewById(
                R.id.rate_now_text
        );

        rate_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                dialog.dismiss();
            }
        });

        // Stays disabled until the rating bar reports a rating above zero.
        rate_now.setEnabled(false);
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(RatingBar ratingBar, float rating) {
                rate_now.setEnabled(rating > 0);
            }
        });

        rate_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final double rating = ratingbar.getRating();
                // ratings from 1 to 3 go to e-mail feedback, the rest to the store
                if (!(rating >= 1.0 && ratingbar.getRating() <= 3.0)) {
                    // Ratings above 3, and nonzero ratings below 1, reach this branch. rateCount
                    // loads with a default of 1, so stored counts of 1 and 2 open the store; once
                    // it exceeds 2, the dialog is marked do_not_show_again instead.
                    if (rateCount <= 2) {

                        if (editor != null) {
                            editor.putInt("rate_count", rateCount + 1);
                            editor.commit();
                        }
                        final Uri marketUri = Uri.parse("market://details?id=" + context
                                .getPackageName());
                        final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        try {
                            context.startActivity(marketIntent);
                        } catch (final ActivityNotFoundException e) {
                            // Falls back to the web store page when no app handles the market
                            // scheme.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "http://play.google.com/store/apps/details?id="
                                            + context.getPackageName())));
                            Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG)
                                    .show();
                        }
                    } else {

                        if (editor != null) {
                            editor.putBoolean("do_not_show_again", true);
                            editor.commit();
                        }
                    }
                    dialog.dismiss();


                } else {

                    // Feedback goes to the address passed in as email, through the mail app the
                    // user picks.
                    final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"
                            + email));

                    context.startActivity(Intent.createChooser(
                            emailIntent,
                            "Chooser Title"
                    ));
                    dialog.dismiss();
                }

            }
        });

        dialog.setContentView(view_rate_us);
        dialog.show();
    }


}
