// Stand-in for Firebase Cloud Messaging's RemoteMessage (no messaging server here): a message with a
// notification when it has a title or a body.
package p8;

public final class b0_2 {
    private final Notification notification;

    public b0_2(String title, String body) {
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    /** getNotification. */
    public Notification e() {
        return notification;
    }

    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
