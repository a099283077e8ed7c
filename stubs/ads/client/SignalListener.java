// Stand-in for Google Mobile Ads' signal listener.
package ads.client;

public interface SignalListener {
    void onSignal(SignalData data);
}
