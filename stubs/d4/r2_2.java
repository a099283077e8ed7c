// Stand-in for Google Mobile Ads' initialization task (the SDK is not served here).
package d4;

import android.content.Context;

public final class r2_2 implements Runnable {
    public final t2_2 manager;
    public final Context context;

    public r2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
