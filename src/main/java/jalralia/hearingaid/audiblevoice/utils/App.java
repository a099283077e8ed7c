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
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AppOpenAdLoadListener;
import com.google.android.gms.internal.ads.ClientSwitch;

import ads.client.AdLoadRequest;
import ads.client.AdManager;
import ads.client.AdRequestParcel;
import ads.client.AdSizeParcel;
import ads.client.AppOpenAdLoadTask;
import ads.client.AppOpenAdManagerFactory;
import ads.client.ClientApi;
import ads.client.ClientHolder;
import ads.client.ClientSettings;
import ads.client.InitializationCompleteCallback;
import ads.client.InitializationTask;
import ads.client.MobileAdsSettingManager;

import ads.concurrent.ClientExecutors;

import ads.logging.Logger;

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
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Only the first caller starts the initialization, which runs outside the state lock
        boolean startInitialization = false;
        synchronized (settingManager.stateLock) {
            // When isInitializing is already set, the listener joins the queue pendingListeners. When
            // isInitialized is set, the listener is not queued and getInitializationStatus() runs
            // instead.
            if (settingManager.isInitializing) {
                settingManager.pendingListeners.add(initListener);
            } else if (settingManager.isInitialized) {
                settingManager.getInitializationStatus();
            } else {
                settingManager.isInitializing = true;
                settingManager.pendingListeners.add(initListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (settingManager.initLock) {
                // A RemoteException here is only logged, and the start still goes on to one of the
                // three branches below.
                try {
                    settingManager.connectToClient(this);
                    settingManager.client.setInitializationListener(new InitializationCompleteCallback(settingManager));
                    settingManager.client.setAdapterCreator(new AdapterCreator());
                    settingManager.g.getClass();
                    settingManager.g.getClass();
                } catch (RemoteException e) {
                    Logger.error("MobileAdsSettingManager initialization failed", e);
                }
                AdFlags.initialize(this);
                // Both flags must be true to run on executor a, and the second pair selects
                // executor b. Otherwise the start runs synchronously inside onCreate while initLock is
                // still held.
                if (((Boolean) ClientSwitch.a.get()).booleanValue() && ((Boolean) ClientSettings.instance.values.get(AdFlags.BACKGROUND_INIT)).booleanValue()) {
                    Logger.info("Initializing on bg thread");
                    ClientExecutors.a.execute(new InitializationTask(settingManager, this));
                } else if (((Boolean) ClientSwitch.b.get()).booleanValue() && ((Boolean) ClientSettings.instance.values.get(AdFlags.BACKGROUND_INIT)).booleanValue()) {
                    ClientExecutors.b.execute(new InitializationTask(settingManager, this));
                } else {
                    Logger.info("Initializing on calling thread");
                    settingManager.initialize(this);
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
            String adUnitId = App.this.getString(R.string.admob_open_id);
            AdLoadCallback loadCallback = new AdLoadCallback(this);
            if (activity == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            AdFlags.initialize(activity);
            // With both flags on, the request is handed to executor b and the callback reports
            // later. Otherwise the loader is built and started on this thread.
            if (((Boolean) ClientSwitch.d.get()).booleanValue() && ((Boolean) ClientSettings.instance.values.get(AdFlags.BACKGROUND_APP_OPEN_LOAD)).booleanValue()) {
                ClientExecutors.b.execute(new AppOpenAdLoadTask(activity, adUnitId, adRequest, loadCallback));
                return;
            }
            AdRequestParcel adRequestParcel = adRequest.requestParcel;
            AdapterCreator adapterCreator = new AdapterCreator();
            try {
                AdSizeParcel adSize = AdSizeParcel.appOpen();
                ClientApi clientApi = ClientHolder.instance.clientApi;
                clientApi.getClass();
                AdManager adLoader = (AdManager) new AppOpenAdManagerFactory(clientApi, activity, adSize, adUnitId, adapterCreator).create(activity, false);
                // If no loader is returned, no callback fires for this attempt.
                if (adLoader != null) {
                    adLoader.setAppOpenAdLoadListener(new AppOpenAdLoadListener(loadCallback, adUnitId));
                    adLoader.loadAd(AdLoadRequest.create(activity, adRequestParcel));
                } else {
                    this.isLoading = false;
                }
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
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
        NoOpAdDismissListener noOpAdDismissListener = new NoOpAdDismissListener();
        if (adManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!adManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // With no fresh ad, this call only starts a load, and a later call to onStart can show it.
            adManager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback is set and isShowingAd is raised before show. This way, activity starts
            // during the ad are not recorded, and a repeated onStart does not show the ad twice.
            adManager.loadedAd.setFullScreenContentCallback(new FullScreenAdCallback(adManager, noOpAdDismissListener, activity));
            adManager.isShowingAd = true;
            adManager.loadedAd.show(activity);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}
}
