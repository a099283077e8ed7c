package jalralia.hearingaid.audiblevoice.utils;


import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.tq;

import d4.b4_2;
import d4.c4_2;
import d4.g_2;
import d4.l0_2;
import d4.l2_2;
import d4.n_2;
import d4.p_2;
import d4.q2_2;
import d4.r2_2;
import d4.r_2;
import d4.s2_2;
import d4.t2_2;

import ads.client.AppOpenAdLoadTask;

import h4.j_2;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;

import java.util.Date;

/**
 * Records the most recently started activity. In onStart it either shows a cached app open ad over that
 * activity or starts loading one.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public Activity currentActivity;
    public AppOpenAdManager adManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered in onCreate, so every activity start, including the first, reaches
        // onActivityStarted.
        registerActivityLifecycleCallbacks(this);
        InitListener initListener = new InitListener();
        t2_2 settingManager = t2_2.c();
        // Only the first caller starts the initialization, which runs outside the state lock
        boolean startInitialization = false;
        synchronized (settingManager.a) {
            // When c is already set, the listener joins the queue b. When d is set, the listener
            // is not queued and b() runs instead.
            if (settingManager.c) {
                settingManager.b.add(initListener);
            } else if (settingManager.d) {
                settingManager.b();
            } else {
                settingManager.c = true;
                settingManager.b.add(initListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (settingManager.e) {
                // A RemoteException here is only logged, and the start still goes on to one of the
                // three branches below.
                try {
                    settingManager.a(this);
                    settingManager.f.U0(new s2_2(settingManager));
                    settingManager.f.U2(new az());
                    settingManager.g.getClass();
                    settingManager.g.getClass();
                } catch (RemoteException e) {
                    j_2.h("MobileAdsSettingManager initialization failed", e);
                }
                gp.a(this);
                // Both flags must be true to run on executor a, and the second pair selects
                // executor b. Otherwise the start runs synchronously inside onCreate while e is
                // still held.
                if (((Boolean) tq.a.d()).booleanValue() && ((Boolean) r_2.d.c.a(gp.S9)).booleanValue()) {
                    j_2.b("Initializing on bg thread");
                    h4.c_2.a.execute(new q2_2(settingManager, this));
                } else if (((Boolean) tq.b.d()).booleanValue() && ((Boolean) r_2.d.c.a(gp.S9)).booleanValue()) {
                    h4.c_2.b.execute(new r2_2(settingManager, this));
                } else {
                    j_2.b("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // onActivityStarted and onStart both dereference adManager, so it must be set before any
        // activity starts. Android finishes Application.onCreate before that happens.
        adManager = new AppOpenAdManager();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // Activities started while an ad is showing are not recorded, so currentActivity stays the
        // one the ad was shown over.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    public final class AppOpenAdManager {
        public boolean isLoading;
        public boolean isShowingAd;
        public AppOpenAd loadedAd;
        public long loadTime;

        public AppOpenAdManager() {
            this.loadedAd = null;
            this.isLoading = false;
            this.isShowingAd = false;
            this.loadTime = 0L;
        }

        // A loaded ad is only used within four hours of loading
        public final boolean isAdAvailable() {
            // 14400000 ms = 4 h × 3600 s × 1000 ms.
            return this.loadedAd != null && new Date().getTime() - this.loadTime < 14400000;
        }

        /**
         * Does nothing while a load is pending or a fresh ad is cached. isLoading is reset by
         * AdLoadCallback, or here when the load can't start.
         */
        public final void loadAd(Activity activity) {
            if (this.isLoading || isAdAvailable()) {
                return;
            }
            this.isLoading = true;
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            String string = App.this.getString(R.string.admob_open_id);
            AdLoadCallback loadCallback = new AdLoadCallback(this);
            if (activity == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            Preconditions.checkNotNull(string, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            gp.a(activity);
            // With both flags on, the request is handed to executor b and the callback reports
            // later. Otherwise the loader is built and started on this thread.
            if (((Boolean) tq.d.d()).booleanValue() && ((Boolean) r_2.d.c.a(gp.T9)).booleanValue()) {
                h4.c_2.b.execute(new AppOpenAdLoadTask(activity, string, adRequest, loadCallback));
                return;
            }
            l2_2 adRequestParcel = adRequest.requestParcel;
            az adapterCreator = new az();
            try {
                c4_2 adSize = c4_2.e();
                n_2 clientApi = p_2.f.b;
                clientApi.getClass();
                l0_2 adLoader = (l0_2) new g_2(clientApi, activity, adSize, string, adapterCreator).d(activity, false);
                // If no loader is returned, no callback fires for this attempt.
                if (adLoader != null) {
                    adLoader.R1(new fk(loadCallback, string));
                    adLoader.t3(b4_2.a(activity, adRequestParcel));
                } else {
                    this.isLoading = false;
                }
            } catch (RemoteException e) {
                j_2.i("#007 Could not call remote method.", e);
                this.isLoading = false;
            }
        }
    }

    /**
     * Has no methods, and dismiss handling only holds an instance of it.
     */
    public interface AdDismissListener {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Activity activity = currentActivity;
        // No ad is shown or loaded while MyRecordingActivity is the recorded activity.
        if (activity instanceof MyRecordingActivity) {
            return;
        }
        AppOpenAdManager appOpenAdManager = adManager;
        NoOpAdDismissListener noOpAdDismissListener = new NoOpAdDismissListener();
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!appOpenAdManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // With no fresh ad, this call only starts a load, and a later call to onStart can show it.
            appOpenAdManager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback is set and isShowingAd is raised before show. This way, activity starts
            // during the ad are not recorded, and a repeated onStart does not show the ad twice.
            appOpenAdManager.loadedAd.setFullScreenContentCallback(new FullScreenAdCallback(appOpenAdManager, noOpAdDismissListener, activity));
            appOpenAdManager.isShowingAd = true;
            appOpenAdManager.loadedAd.show(activity);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}
}
