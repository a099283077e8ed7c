// Stand-in for Google Mobile Ads' VideoController (the SDK is not served here): only its lifecycle
// callbacks type.
package w3;

public final class s_2 {
    /** VideoLifecycleCallbacks. */
    public abstract static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
