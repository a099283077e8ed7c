// Stand-in for a Google Mobile Ads internal holder (the SDK is not served here): C is told the
// elapsed times of the steps.
package c4;

public class i_2 {
    public final Timings C;

    public i_2(Timings C) {
        this.C = C;
    }

    public interface Timings {
        void d(int type, long elapsedMillis);

        void e(int type, long elapsedMillis, Object a, Object b, String payload);
    }
}
