// Stand-in for a Google Mobile Ads internal holder (the SDK is not served here): timings is told the
// elapsed times of the steps.
package ads.client;

public class TimingsHolder {
    public final Timings timings;

    public TimingsHolder(Timings timings) {
        this.timings = timings;
    }

    public interface Timings {
        void onElapsed(int type, long elapsedMillis);

        void onElapsed(int type, long elapsedMillis, Object a, Object b, String payload);
    }
}
