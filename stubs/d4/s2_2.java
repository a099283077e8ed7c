// Stand-in for Google Mobile Ads' initialization-complete listener (the SDK is not served here): marks
// the settings manager initialized and calls the listeners queued on it.
package d4;

import java.util.ArrayList;
import java.util.List;

public final class s2_2 {
    public final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        List<b4.b_2> listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (b4.b_2 listener : listeners) {
            listener.a();
        }
    }
}
