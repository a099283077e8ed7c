/*
 * Back-press handling for MainActivity that chooses between leaving quietly and calling
 * AppRater.checkLaunch. The choice uses counters and timestamps kept in the app_rater preferences,
 * where missing counters read as 1 and missing timestamps as 0.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import androidx.activity.OnBackPressedCallback;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.MainActivity;

import app.dialogs.AppRater;

public final class MainBackPressCallback extends OnBackPressedCallback {
    public final MainActivity activity;
    public MainBackPressCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }
    @Override
    public final void handleOnBackPressed() {
        MainActivity activity = this.activity;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
        int launchCount = sharedPreferences.getInt("total_launch_count", 1);
        int neverCount = sharedPreferences.getInt("never_count", 1);
        int rateCount = sharedPreferences.getInt("rate_count", 1);
        long firstLaunchTime = sharedPreferences.getLong("first_launch_date_time", 0);
        long lastLaunchTime = sharedPreferences.getLong("launch_date_time", 0);
        // A zero first-launch time means none was ever stored; the rating check then runs on every
        // back press, whatever the counters hold.
        if (firstLaunchTime != 0) {
            // Leave without the rating prompt within a day of the last launch or once the counters ran out.
            if (System.currentTimeMillis() < lastLaunchTime + DateUtils.DAY_IN_MILLIS || launchCount > 5 || neverCount > 2 || rateCount > 2) {
                // Any one of these conditions is enough to skip the prompt.
                activity.moveTaskToBack(true);
                return;
            }
            // This is reached only when the last launch is at least a day old, launchCount is at
            // most 5, and neverCount and rateCount are each at most 2. For example, a last launch
            // two days back with counts 3, 1 and 1 arrives here, while a last launch ten hours
            // back leaves through moveTaskToBack.
            MainActivity context = activity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            AppRater.checkLaunch(context, activity.getString(R.string.email_feedback));
            return;
        }
        MainActivity context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        AppRater.checkLaunch(context, activity.getString(R.string.email_feedback));
    }
}
