/*
 * Drives the messaging service by starting it on an Intent that carries title and body extras,
 * then inspects what the shadow notification manager holds. The tests check that a titled message
 * posts one custom-layout notification on a high-importance channel, and that this notification
 * opens the splash screen. They also check that a later message replaces it and that an Intent
 * without extras posts nothing.
 */
package jalralia.hearingaid.audiblevoice.firebaseservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Both fields are built for each test instance, so the notification count starts from that
     * test's own pushes.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Delivers a push as the messaging service gets it: an Intent started on the service. */
    private void push(Intent message) {
        // create followed by a single start command, with start id 1, hands the intent to the
        // service.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private String text(Notification notification, int id) {
        // Inflates the RemoteViews so the title and message set on them can be read back as text.
        View view = notification.contentView.apply(context, null);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aMessageWithANotificationPostsOneThatOpensSplashAndTheNextReplacesIt() {
        push(new Intent().putExtra("title", "Hello").putExtra("body", "First"));
        push(new Intent().putExtra("title", "Hello again").putExtra("body", "Second"));

        // The second push replaces the first rather than adding to it, so a single notification
        // holds the newer texts.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(0);
        assertEquals("notification_channel", notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                notifications.getNotificationChannels().get(0).getImportance());
        assertEquals(R.layout.notification, notification.contentView.getLayoutId());
        assertEquals("Hello again", text(notification, R.id.title));
        assertEquals("Second", text(notification, R.id.message));
        // Auto-cancel removes the notification when it is tapped; only-alert-once keeps an update
        // from alerting again.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertTrue((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);

        // The content intent is an activity PendingIntent, and its saved Intent targets
        // SplashActivity.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutANotificationPostsNothing() {
        push(new Intent());
        assertEquals(0, notifications.size());
    }
}
