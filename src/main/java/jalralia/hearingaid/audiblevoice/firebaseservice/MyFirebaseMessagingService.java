/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into a local
 * notification. The title and body go into a custom RemoteViews layout, and tapping the
 * notification opens SplashActivity. On Android 8.0 and later the channel is created before
 * posting, since the builder targets that same channel id.
 */
package jalralia.hearingaid.audiblevoice.firebaseservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // When remoteMessage.getNotification() is null, no notification is posted.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();

            Intent intent = new Intent(this, SplashActivity.class);
            // CLEAR_TOP removes activities above an existing SplashActivity in the task rather
            // than stacking another instance on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_IMMUTABLE is required for apps targeting Android 12 and later, and
            // FLAG_ONE_SHOT lets the intent be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel");
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setAutoCancel(true);
            // The pattern is in milliseconds, alternating wait and vibrate: wait 1000, vibrate
            // 1000, wait 1000, and so on.
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            notificationBuilder.setOnlyAlertOnce(true);
            notificationBuilder.setContentIntent(pendingIntent);

            RemoteViews remoteViewsSmall = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification);
            remoteViewsSmall.setTextViewText(R.id.title, title);
            remoteViewsSmall.setTextViewText(R.id.message, body);
            remoteViewsSmall.setImageViewResource(R.id.icon, R.mipmap.ic_launcher);
            notificationBuilder.setContent(remoteViewsSmall);

            NotificationManager mNotificationManagerSound = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Creating a channel whose id already exists does not add a duplicate, so this can
                // run on every message.
                mNotificationManagerSound.createNotificationChannel(new NotificationChannel("notification_channel", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            }

            // The id is always 0, so each new message replaces the previous notification instead
            // of adding another.
            mNotificationManagerSound.notify(0, notificationBuilder.build());

        }
    }
}
