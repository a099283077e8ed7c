// Stand-in for Google Mobile Ads' VideoController (the SDK is not served here).
package advideo;

public final class AdVideoController {
    public Object delegate;
    public w3.s_2.a_2 lifecycleCallbacks;

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public void setLifecycleCallbacks(w3.s_2.a_2 lifecycleCallbacks) {
        this.lifecycleCallbacks = lifecycleCallbacks;
    }
}
